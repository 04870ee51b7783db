package de.schlichtherle.a;

/**
 * Description: Stand-in, not the licensing library's own class, for the helper that hides the
 * code's own strings. It decodes nothing: toString() gives the encoded parts as hex text, joined.
 */
public class a
{
    private final long[] obfuscated;

    public a(long[] obfuscated)
    {
        this.obfuscated = obfuscated;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        for (long part : obfuscated)
        {
            builder.append(Long.toHexString(part));
        }

        return builder.toString();
    }
}
