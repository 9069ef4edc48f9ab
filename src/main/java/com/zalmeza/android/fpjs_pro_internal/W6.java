/*
 * Exposes a shared instance of this h7 subclass through static field a.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class W6 extends h7 {
    public static final W6 a = new W6();
}
