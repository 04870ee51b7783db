/*
 * Checked exception for licensing failures; only this package can construct it.
 */
package com.prirovan.licensing;

public class LicensingException extends Exception
{
    LicensingException()
    {
    }

    LicensingException(String message)
    {
        super(message);
    }
}
