import com.prirovan.licensing.IPriroVanLicenseManager;
import com.prirovan.licensing.LicenseInfoVO;
import com.prirovan.licensing.LicensingException;
import com.prirovan.licensing.PriroVanLicenseManager;
import com.prirovan.licensing.ProductCode;

import java.io.File;

/**
 * Description: What a PriroVan product does at start: installs the given license file, if any,
 * then reports the installed license or the trial and checks it against this machine.
 */
public class Example
{
    /**
     * Only a failed install is caught here; errors from reading or checking the license end the
     * program.
     */
    public static void main(String[] args) throws LicensingException
    {
        IPriroVanLicenseManager manager = new PriroVanLicenseManager();

        if (args.length > 0)
        {
            try
            {
                manager.installLicenseKey(new File(args[0]));
            }
            catch (LicensingException ex)
            {
                // A file that cannot be installed is only reported, and start-up goes on to report
                // the license already installed, or the trial.
                System.out.println(ex.getMessage());
            }
        }

        LicenseInfoVO license = manager.getLicenseInfo();
        System.out.println("Product: " + license.getProductCode());
        System.out.println("Licensed users: " + license.getLicensedUsers());
        System.out.println("Total users: " + license.getTotalUsers());

        // The trial is not checked against this machine's MAC address or computer name.
        if (license.getProductCode() != ProductCode.TRIAL)
        {
            System.out.println("MAC address accepted: " + manager.validateMacAddress(license.getMacAddress()));
            System.out.println("Server name accepted: " + manager.validateServerName(license.getComputerName()));
        }
    }
}
