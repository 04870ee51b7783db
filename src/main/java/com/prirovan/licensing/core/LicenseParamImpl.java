package com.prirovan.licensing.core;

import de.schlichtherle.a.a;
import de.schlichtherle.license.CipherParam;
import de.schlichtherle.license.KeyStoreParam;
import de.schlichtherle.license.LicenseParam;

import java.util.prefs.Preferences;

/**
 * Description: This class serves as interface of parameter implementation
 */
public final class LicenseParamImpl implements LicenseParam
{
    private Preferences preferences;
    private KeyStoreParam keyStoreParam;

    /**
     * <p>Initialize the resources depending of the role</p>
     * @param role The role associated to the key. 
     */
    public LicenseParamImpl(KeyRole role)
    {
        //The private role generates licenses and needs no preferences node
        if(role.equals(KeyRole.PRIVATE))
        {
            this.preferences = null;

            this.keyStoreParam = new KeyStoreParamImpl(new a(new long[]{3696566349382220564L,
                                                                        -5626957040527004536L, 
                                                                        7114705047949913077L}).toString(),
                                                       new a(new long[]{7711100954251015559L,
                                                                        -8925190675721602677L, 
                                                                        3180612563057195655L}).toString(),
                                                       new a(new long[]{7136038788237857434L,
                                                                        -4823754146911832412L, 
                                                                        -4618775741603631058L}).toString(),
                                                       new a(new long[]{1567292470461472945L,
                                                                        -3511090223011283777L, 
                                                                        -1337416280399914133L, 
                                                                        7996598865417260626L}).toString());
        }
        else
        {
            // The public role stores the installed license under the system preferences root,
            // which may need elevated rights to write.
            this.preferences = Preferences.systemRoot();

            // The key password is null here; only the private role passes one.
            this.keyStoreParam = new KeyStoreParamImpl(new a(new long[]{-4408618252115311700L,
                                                                        8059032597282600764L, 
                                                                        2240157962445018721L}).toString(),
                                                       new a(new long[]{7711100954251015559L,
                                                                        -8925190675721602677L, 
                                                                        3180612563057195655L}).toString(), null,
                                                       new a(new long[]{-1038836843143465495L,
                                                                        801044643666656558L, 
                                                                        -3208659771936578363L,
                                                                        -7565915093436283368L}).toString());
        }
    }

    /**
     * <p>Gets the expected license subject string.</p>
     *
     * @return The expected license subject string.
     */
    @Override
    public final String getSubject()
    {
        return new a(new long[]{5789213875640727L,
                                -6019685741705376478L, 
                                -5895068464218125172L}).toString();
    }

    /**
     * <p>Gets the {@link Preferences} node for the application where the
     * installed license is preserved.</p>
     *
     * @return The {@link Preferences} node, or null for the private role.
     */
    @Override
    public final Preferences getPreferences()
    {
        return this.preferences;
    }

    /**
     * <p>Gets the parameter of the {@link KeyStoreParam} which shall be
     * used to access the repository for public and private keys and their
     * certificates.</p>
     *
     * @return The parameter of the {@link KeyStoreParam} which shall
     *         be used to access the repository for keys and certificates.
     */
    @Override
    public final KeyStoreParam getKeyStoreParam()
    {
        return this.keyStoreParam;
    }

    /**
     * <p>Gets the parameterized {@link CipherParam cipher} which shall
     * be used to encrypt sensitive data.</p>
     *
     * @return A new parameterized {@link CipherParam cipher}.
     */
    @Override
    public final CipherParam getCipherParam()
    {
        // A new instance each call; it carries no state, so every instance returns the same value.
        return new DefaultCipherParam();
    }
}
