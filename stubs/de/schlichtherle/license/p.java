package de.schlichtherle.license;

import java.io.IOException;
import java.io.InputStream;

/**
 * Description: Adapter, not the licensing library's own class: the key store parameter under the
 * name the code imports, handed on to the served KeyStoreParam.
 */
public interface p extends KeyStoreParam
{
    InputStream a() throws IOException;

    String b();

    String c();

    String d();

    @Override
    default InputStream getStream() throws IOException
    {
        return a();
    }

    @Override
    default String getAlias()
    {
        return b();
    }

    @Override
    default String getStorePwd()
    {
        return c();
    }

    @Override
    default String getKeyPwd()
    {
        return d();
    }
}
