/*
 * Issues, installs, removes and reads licenses through the schlichtherle LicenseManager, building
 * a fresh manager from LicenseParamImpl on each call. Key generation uses the private key role,
 * while installation, removal and lookup use the public role, whose parameters point at the system
 * preferences root where the installed license is kept. Generation turns a LicenseInfoVO into
 * LicenseContent via LicenseContentBuilder; install and lookup turn content back into a
 * LicenseInfoVO via licenseVOAssembler, which reads the semicolon-separated info string in the
 * order the builder writes it. Failures are rethrown as LicensingException carrying only the
 * cause's message.
 */
package com.prirovan.licensing;

import com.prirovan.licensing.core.KeyRole;
import com.prirovan.licensing.core.LicenseContentBuilder;
import com.prirovan.licensing.core.LicenseParamImpl;

import de.schlichtherle.license.LicenseContent;
import de.schlichtherle.license.LicenseManager;
import de.schlichtherle.license.NoLicenseInstalledException;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Description: PriroVan implementation of IPriroVanLicenseManager interface.
 */
public class PriroVanLicenseManager implements IPriroVanLicenseManager
{
    /**
     * User count given as both licensed and total users when no license is installed.
     */
    private static final int TRIAL_USERS = 20;

    @Override
    public byte[] generateLicenceKey(LicenseInfoVO licenseInfo) throws LicensingException
    {
        LicenseManager licenseManager;
        try
        {
            // The private role is the one built with a key password; the public role passes null
            // instead.
            LicenseParamImpl param = new LicenseParamImpl(KeyRole.PRIVATE);
            licenseManager = new LicenseManager(param);
            LicenseContent content = new LicenseContentBuilder(licenseInfo).build();

            return licenseManager.create(content);
        }
        catch (Exception ex)
        {
            // Any failure, including builder errors, becomes a LicensingException; only the
            // message is kept, not the cause.
            throw new LicensingException("Could not create license key: " + ex.getMessage());
        }
    }

    @Override
    public LicenseInfoVO installLicenseKey(File certFile) throws LicensingException
    {
        // Placeholder only: it is replaced on success, and on failure the catch rethrows so it is
        // never returned.
        LicenseInfoVO licenseInfo = new LicenseInfoVO();
        try
        {
            LicenseParamImpl param = new LicenseParamImpl(KeyRole.PUBLIC);
            LicenseManager licenseManager = new LicenseManager(param);

            //Install the certificate
            LicenseContent licContent = licenseManager.install(certFile);

            //Assembly the license VO
            licenseInfo = licenseVOAssembler(licContent);
        }
        catch (Exception ex)
        {
            throw new LicensingException("Could not install license certificate: " + ex.getMessage());
        }

        return licenseInfo;
    }

    @Override
    public void uninstallLicenseKey() throws LicensingException
    {
        LicenseManager licenseManager;

        try
        {
            // Uses the public role so it works on the same preferences node that installation
            // writes to.
            LicenseParamImpl param = new LicenseParamImpl(KeyRole.PUBLIC);
            licenseManager = new LicenseManager(param);

            //Uninstall the current license
            licenseManager.uninstall();

        }
        catch (Exception ex)
        {
            throw new LicensingException("Could not uninstall license certificate: " + ex.getMessage());
        }
    }

    @Override
    public LicenseInfoVO getLicenseInfo() throws LicensingException
    {
        // Starts empty so the trial branch can set just the product code and user counts, leaving
        // other fields at their defaults.
        LicenseInfoVO licenseInfo = new LicenseInfoVO();

        // Built before the try, so any runtime error from these constructors is not wrapped in
        // LicensingException.
        LicenseParamImpl param = new LicenseParamImpl(KeyRole.PUBLIC);
        LicenseManager licenseManager = new LicenseManager(param);

        try
        {
            // The content from verify goes through the same assembler as installation.
            licenseInfo = licenseVOAssembler(licenseManager.verify());
        }
        catch (NoLicenseInstalledException ex)
        {
            // Having no license installed is not an error: the caller gets a TRIAL result with
            // TRIAL_USERS for both counts.
            licenseInfo.setProductCode(ProductCode.TRIAL);
            licenseInfo.setLicensedUsers(TRIAL_USERS);
            licenseInfo.setTotalUsers(TRIAL_USERS);
        }
        catch (Exception ex)
        {
            // Any other exception from verify or the assembler, for example an unknown consumer
            // type, is wrapped here.
            throw new LicensingException("Error retreiving the PriroVan user license. Error: " + ex.getMessage());
        }

        return licenseInfo;
    }

    @Override
    public boolean validateMacAddress(String licenseMacAdress) throws LicensingException
    {
        // Compares with the MAC as Util formats it, uppercase hex without separators, so the
        // license value must use the same form.
        if (licenseMacAdress.equals(Util.getAddressMAC()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean validateServerName(String licenseServerName) throws LicensingException
    {
        // Exact, case-sensitive match against the local host name from Util.
        if (licenseServerName.equals(Util.getServerName()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Inverse of LicenseContentBuilder: maps consumer type and amount to product code and total
     * users, then unpacks the info string when it is present and non-empty.
     */
    private LicenseInfoVO licenseVOAssembler(LicenseContent licContent)
    {
        // ProductCode.valueOf needs the consumer type to be exactly an enum constant name, as the
        // builder writes it with name(); anything else throws IllegalArgumentException.
        LicenseInfoVO licenseVO = new LicenseInfoVO();

        //Recollect the license info
        licenseVO.setProductCode(ProductCode.valueOf(licContent.getConsumerType()));
        licenseVO.setTotalUsers(licContent.getConsumerAmount());

        //Process Other Info...
        if ((licContent.getInfo() != null) && (!licContent.getInfo().isEmpty()))
        {
            // Fields are read by position, so no value may contain a semicolon, and fewer than
            // seven fields throws ArrayIndexOutOfBoundsException. Example:
            // "2;FULL;10;Customer;001A2B3C4D5E;host1;<date>" gives version 2, key type FULL and 10
            // licensed users; version and licensed users must parse as int.
            String[] moreInfo = licContent.getInfo().split(";");

            int index = 0;
            //Version
            licenseVO.setVersion(Integer.parseInt(moreInfo[index++]));

            //Type
            licenseVO.setKeyType(moreInfo[index++]);

            //Licensed Users
            licenseVO.setLicensedUsers(Integer.parseInt(moreInfo[index++]));

            //Customer
            licenseVO.setCustomerName(moreInfo[index++]);

            //Computer Id (MAC Address)
            licenseVO.setMacAddress(moreInfo[index++]);

            //Computer Name
            licenseVO.setComputerName(moreInfo[index++]);

            //Expiration Date
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // A date that does not match the pattern is only logged, so the VO is returned without
            // an expiration date rather than failing.
            try
            {
                licenseVO.setExpirationDate(format.parse(moreInfo[index++]));
            }
            catch (ParseException ex)
            {
                Logger.getLogger(PriroVanLicenseManager.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return licenseVO;
    }
}
