package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton; callers reuse this instance rather than constructing new ones.
 */
public final class n5 extends E0 {
    public static final n5 b = new n5();
}
