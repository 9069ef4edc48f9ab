package com.zalmeza.android.fpjs_pro_internal;

/**
 * Shared singleton; callers reuse this instance rather than constructing new ones.
 */
public final class l6 extends E0 {
    public static final l6 b = new l6();
}
