/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class d5 extends E0 {
    public static final d5 b = new d5();
}
