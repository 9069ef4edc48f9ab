package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton; callers reuse this instance rather than constructing new ones.
 */
public final class r3 extends E0 {
    public static final r3 b = new r3();
}
