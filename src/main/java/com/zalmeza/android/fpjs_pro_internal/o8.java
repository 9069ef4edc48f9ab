package com.zalmeza.android.fpjs_pro_internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON object; an absent or null field reads as null.
 */
public final class o8 {
    private o8() {
    }

    public static Long b(String key, JSONObject object) throws JSONException {
        return object.isNull(key) ? null : object.getLong(key);
    }

    public static Integer c(String key, JSONObject object) throws JSONException {
        return object.isNull(key) ? null : object.getInt(key);
    }

    public static String d(String key, JSONObject object) throws JSONException {
        return object.isNull(key) ? null : object.getString(key);
    }
}
