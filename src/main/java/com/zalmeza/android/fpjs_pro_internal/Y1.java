/*
 * Exposes a shared instance of this E0 subclass through static field b.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class Y1 extends E0 {
    public static final Y1 b = new Y1();
}
