package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton; callers reuse this instance rather than constructing new ones.
 */
public final class w2 extends E0 {
    public static final w2 b = new w2();
}
