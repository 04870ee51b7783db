package de.schlichtherle.license;

/**
 * Description: Adapter, not the licensing library's own class: the served
 * NoLicenseInstalledException under the name the code catches.
 */
public class l extends NoLicenseInstalledException
{
    public l(String subject)
    {
        super(subject);
    }
}
