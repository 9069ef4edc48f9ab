/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class W1 extends E0 {
    public static final W1 b = new W1();
}
