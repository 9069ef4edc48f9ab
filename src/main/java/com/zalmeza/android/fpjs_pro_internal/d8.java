package com.zalmeza.android.fpjs_pro_internal;

/**
 * Pairs a T7 value with an L value; neither is checked for null.
 */
public final class d8 {
    public final T7 a;
    public final L b;

    public d8(T7 a, L b) {
        this.a = a;
        this.b = b;
    }
}
