package com.prirovan.licensing.core;

/**
 * Description: Determine the type of key access
 */
public enum KeyRole
{
    /**
     * PRIVATE selects the key store used to generate licenses. PUBLIC selects the key store used
     * to install and read them.
     */
    PRIVATE,
    PUBLIC
}
