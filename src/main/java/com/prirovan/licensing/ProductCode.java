package com.prirovan.licensing;

/**
 * Description: This enumerator represents all products that we have on PriroVan.
 */
public enum ProductCode
{
    BCAL(656),
    BMREN(657),
    BCAS(658),
    BSREN(659),
    RES(54),
    RESREN(55),
    PARS(406),
    PARG(560),
    TRIAL(0);

    private int id;

    private ProductCode(int id)
    {
        this.id = id;
    }

    /**
     * <p>
     * Retrieve the Id for each elements
     * </p>
     *
     * @return the product id
     */
    public final int getId()
    {
        return id;
    }

    /**
     * Maps an id back to a product. TRIAL (0) is not mapped, so parseType(0) throws like any
     * unknown id.
     */
    public static ProductCode parseType(int id)
    {
        switch(id)
        {
            case 54:
                return ProductCode.RES;
            case 55:
                return ProductCode.RESREN;
            case 406:
                return ProductCode.PARS;
            case 560:
                return ProductCode.PARG;
            case 656:
                return ProductCode.BCAL;
            case 657:
                return ProductCode.BMREN;
            case 658:
                return ProductCode.BCAS;
            case 659:
                return ProductCode.BSREN;
            default:
                // Unchecked, so callers that catch only LicensingException do not catch this.
                throw new RuntimeException("Invalid Product Code Id:" + id);
        }
    }
}
