package com.prirovan.licensing.core;

import de.schlichtherle.a.a;
import de.schlichtherle.license.CipherParam;

/**
 * Description: Parameter for the Cipher used in license encryption
 */
public final class DefaultCipherParam implements CipherParam
{
    /**
     * Returns a fixed value, so keys generated and read with these parameters share it.
     */
    @Override
    public final String getKeyPwd()
    {
        return new a(new long[]{-1848502281244161402L,
                                426307904520781689L, 
                                -6227872611169108099L}).toString();
    }
}
