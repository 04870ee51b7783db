package com.prirovan.licensing;

import java.io.File;

/**
 * Description: interface to manager PriroVan licenses
 */
public interface IPriroVanLicenseManager
{
    /**
     * Generate a encrypted byte array with the content in license info
     * @param licenseInfo ebject with proposed values
     * @return a byte array with the encrypted license info
     * @throws LicensingException Custom licensing exception
     */
    byte[] generateLicenceKey(LicenseInfoVO licenseInfo) throws LicensingException;

    /**
     * Installs a file that contains a encrypted license info
     * @param certFile the file to install
     * @return a object with the info of the installed License
     * @throws LicensingException Custom licensing exception
     */
    LicenseInfoVO installLicenseKey(File certFile) throws LicensingException;

    /**
     * Performs the uninstall of the License
     * @throws LicensingException Custom licensing exception
     */
    void uninstallLicenseKey() throws LicensingException;

    /**
     * Returns the VO with the info of the current License installed
     * @return a LicenseInfoVO reference
     * @throws LicensingException Custom licensing exception
     */
    LicenseInfoVO getLicenseInfo() throws LicensingException;

    //Custom Extensions validations
    /**
     * Test if the MAC address of the caller machine is the same as the sent
     * @param macAddress the Mac address of license store info
     * @return true if is the same, false otherwise
     * @throws LicensingException Custom licensing exception
     */
    boolean validateMacAddress(final String macAddress) throws LicensingException;

    /**
     * Validates if the server name of the caller machine is the same as the sent
     * @param serverName the server name of the license store info
     * @return true if is the same, false otherwise
     * @throws LicensingException Custom licensing exception
     */
    boolean validateServerName(final String serverName) throws LicensingException;
}
