package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base for J2 subtypes built from a byte array.
 */
public abstract class X4 extends J2 {
    public X4(byte[] value) {
        super(value);
    }
}
