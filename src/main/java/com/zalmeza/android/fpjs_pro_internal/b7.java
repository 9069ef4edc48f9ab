/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class b7 extends E0 {
    public static final b7 b = new b7();
}
