package com.google.android.gms.b;

/**
 * One mixing round over a shared j. The rounds leave both byte arrays untouched.
 */
public interface k {
    void c(byte[] in, byte[] out);
}
