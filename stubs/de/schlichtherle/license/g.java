package de.schlichtherle.license;

/**
 * Description: Adapter, not the licensing library's own class: the cipher parameter under the
 * name the code imports, handed on to the served CipherParam.
 */
public interface g extends CipherParam
{
    /**
     * @return the password of the key that encrypts the license data
     */
    String a();

    @Override
    default String getKeyPwd()
    {
        return a();
    }
}
