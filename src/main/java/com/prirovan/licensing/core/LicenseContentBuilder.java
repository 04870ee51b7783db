/*
 * Turns a LicenseInfoVO into the LicenseContent that the private-role LicenseManager signs when a
 * key is generated. Product code and total users go into the consumer fields, and the remaining
 * properties are packed into one semicolon-separated info string whose field order
 * PriroVanLicenseManager.licenseVOAssembler reads back by position.
 */
package com.prirovan.licensing.core;

import com.prirovan.licensing.LicenseInfoVO;

import de.schlichtherle.a.a;
import de.schlichtherle.license.LicenseContent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.security.auth.x500.X500Principal;

/**
 * Description: License Content Builder (for generation)
 */
public class LicenseContentBuilder
{
    /**
     * Read each time build runs, so changes made to this VO show up in later builds.
     */
    private LicenseInfoVO licenseBase;

    public LicenseContentBuilder(LicenseInfoVO licenseBase)
    {
        this.licenseBase = licenseBase;
    }

    /**
     * Issuer and subject must match what the public-role side expects. The subject uses the same
     * value that LicenseParamImpl.getSubject() returns.
     */
    public LicenseContent build()
    {
        LicenseContent authContent = new LicenseContent();

        authContent.setIssuer(new X500Principal(new a(new long[]{3140537127905403291L,
                                                                -7640719558160254058L, 
                                                                -4678700995547898774L, 
                                                                2285151114187285018L, 
                                                                6390850902206886893L, 
                                                                -4739703890138699037L,
                                                                -7556193204789686298L, 
                                                                5345351242081559629L, 
                                                                8764719708923160171L, 
                                                                -1596918251449686138L}).toString()));                                                             

        // Total users become the consumer amount, which the assembler restores as total users;
        // licensed users travel separately in the info string.
        authContent.setConsumerAmount(this.licenseBase.getTotalUsers());
        // Stored as the enum constant name so ProductCode.valueOf can read it back on install.
        authContent.setConsumerType(licenseBase.getProductCode().name());

        authContent.setInfo(buildAdditionalInfo());
        authContent.setSubject(new a(new long[]{5789213875640727L,
                                               -6019685741705376478L, 
                                               -5895068464218125172L}).toString());

        return authContent;
    }

    /**
     * Writes seven fields in a fixed order, joined by semicolons with none after the last; this
     * order must stay in step with licenseVOAssembler, and values must not contain semicolons.
     * Null strings are appended as the text "null".
     */
    private String buildAdditionalInfo()
    {
        StringBuilder builder = new StringBuilder();

        //Key Version
        builder.append(licenseBase.getVersion());
        builder.append(";");

        //Key Type
        builder.append(licenseBase.getKeyType());
        builder.append(";");

        //Licensed Users
        builder.append(licenseBase.getLicensedUsers());
        builder.append(";");

        //Customer
        builder.append(licenseBase.getCustomerName());
        builder.append(";");

        //Computer Id (MAC Address)
        builder.append(licenseBase.getMacAddress());
        builder.append(";");

        //Computer Name
        builder.append(licenseBase.getComputerName());
        builder.append(";");

        //Expiration Date
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Same pattern the assembler parses, with no time zone, so the date is written and read in
        // each machine's default zone.
        builder.append(format.format(licenseBase.getExpirationDate()));

        return builder.toString();
    }
}
