package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton of this i4 subtype.
 */
public final class W3 extends i4 {
    public static final W3 a = new W3();
}
