package com.zalmeza.android.fpjs_pro_internal;

/**
 * Pairs a T7 value with an X0 value; neither is checked for null.
 */
public final class d8 {
    public final T7 a;
    public final X0 b;

    public d8(T7 a, X0 b) {
        this.a = a;
        this.b = b;
    }
}
