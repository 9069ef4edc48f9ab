/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class U5 extends E0 {
    public static final U5 b = new U5();
}
