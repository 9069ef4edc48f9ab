package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton of this RequestMethod subtype.
 */
public final class W3 extends RequestMethod {
    public static final W3 a = new W3();
}
