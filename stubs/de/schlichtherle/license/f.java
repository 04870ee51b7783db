package de.schlichtherle.license;

import java.util.prefs.Preferences;

/**
 * Description: Adapter, not the licensing library's own class: the license parameter under the
 * name the code imports, handed on to the served LicenseParam.
 */
public interface f extends LicenseParam
{
    String a();

    Preferences b();

    p c();

    g d();

    @Override
    default String getSubject()
    {
        return a();
    }

    @Override
    default Preferences getPreferences()
    {
        return b();
    }

    @Override
    default KeyStoreParam getKeyStoreParam()
    {
        return c();
    }

    @Override
    default CipherParam getCipherParam()
    {
        return d();
    }
}
