/*
 * Holds the alias, passwords and classpath location of a keystore for the licensing library, which
 * reads the store through getStream.
 */
package com.prirovan.licensing.core;

import de.schlichtherle.license.KeyStoreParam;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Description: Keystore parameter for license encryption
 */
public final class KeyStoreParamImpl implements KeyStoreParam
{
    private String alias;
    private String storePassword;
    private String keyPassword;
    private String resourcePath;

    public KeyStoreParamImpl(String alias, String storePassword, String keyPassword, String resourcePath)
    {
        this.alias = alias;
        this.storePassword = storePassword;
        this.keyPassword = keyPassword;
        this.resourcePath = resourcePath;
    }

    @Override
    public final InputStream getStream() throws IOException
    {
        // Resolved as Class.getResourceAsStream does: relative to this class's package unless the
        // path starts with "/".
        InputStream in = getClass().getResourceAsStream(resourcePath);
        if (in == null)
        {
            // A missing resource surfaces as FileNotFoundException naming the path instead of a
            // null stream.
            throw new FileNotFoundException(resourcePath);
        }

        // Each call opens a new stream; closing it is left to the caller.
        return in;
    }

    @Override
    public final String getAlias()
    {
        return alias;
    }

    @Override
    public final String getStorePwd()
    {
        return storePassword;
    }

    @Override
    public final String getKeyPwd()
    {
        // Null for the public role, which LicenseParamImpl builds without a key password.
        return keyPassword;
    }
}
