package de.schlichtherle.license;

import java.io.File;

/**
 * Description: Adapter, not the licensing library's own class: the served LicenseManager under
 * the name and method names the code calls.
 */
public class e extends LicenseManager
{
    public e(f param)
    {
        super(param);
    }

    /**
     * Creates a license key for the given content.
     */
    public byte[] b(LicenseContent content) throws Exception
    {
        return create(content);
    }

    /**
     * Installs the license key in the given file.
     */
    public LicenseContent a(File keyFile) throws Exception
    {
        return install(keyFile);
    }

    /**
     * Verifies the installed license; where none is installed it throws {@link l}.
     */
    public LicenseContent c() throws Exception
    {
        try
        {
            return verify();
        }
        catch (NoLicenseInstalledException ex)
        {
            throw new l(getLicenseParam().getSubject());
        }
    }

    /**
     * Uninstalls the installed license.
     */
    public void d() throws Exception
    {
        uninstall();
    }
}
