package com.zalmeza.android.fpjs_pro_internal;

/**
 * Base type of shared singletons; its subtypes carry no state.
 */
public abstract class p7 {
}
