package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton; callers reuse this instance rather than constructing new ones.
 */
public final class k1 extends E0 {
    public static final k1 b = new k1();
}
