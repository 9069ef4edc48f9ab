package com.zalmeza.android.fpjs_pro_internal;

/**
 * Class with no members.
 */
public final class Y5 {
}
