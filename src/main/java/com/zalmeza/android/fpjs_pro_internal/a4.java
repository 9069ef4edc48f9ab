/*
 * Declares one abstract method a() that returns an Object.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class a4 {
    public abstract Object a();
}
