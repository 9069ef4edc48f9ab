package com.zalmeza.android.fpjs_pro_internal;

/**
 * Lock object of a {@link LazyValue}: whoever delivers the value holds it while checking and
 * releasing the latch, so only the first delivery counts.
 */
public final class f0 {
}
