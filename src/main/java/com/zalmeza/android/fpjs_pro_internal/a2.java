/*
 * Stores a key, an R1 and a value normalised by JSONObject.wrap. JSONObject.NULL is substituted
 * when wrap returns null, so c is never null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.json.JSONObject;

public class a2 {
    public final String a;

    public final R1 b;

    public final Object c;

    public a2(String key, Object value, R1 listener) {
        this.a = key;
        this.b = listener;
        Object wrappedValue = JSONObject.wrap(value);
        if (wrappedValue == null) {
            wrappedValue = JSONObject.NULL;
        }
        this.c = wrappedValue;
    }
}
