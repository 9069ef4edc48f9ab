/*
 * Wraps one SharedPreferences file, by default the private "application_preference" pool, behind
 * typed getters and setters that return fixed defaults for missing keys. Lists are stored as one
 * string joined with "~!~" and split again on read, so a list is read back with the getter
 * matching its setter under the same key. String, list, remove and clear writes use commit and
 * wait for the result, while int, long and boolean writes use apply and return at once. Most
 * methods are synchronized on the instance.
 */
package com.cydedor.vfl;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PreferenceUtils {
    private static String DEFAULT_PREFERENCE_POOL = "application_preference";
    private static int PREFERENCE_MODE_PRIVATE = Context.MODE_PRIVATE;
    public static final String DEFAULT_STRING = "";
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_LONG = 0;
    public static final boolean DEFAULT_BOOL = false;
    private SharedPreferences preferenceInstance;
    /**
     * An element containing this separator would come back as several elements on read.
     */
    private String DELIMITER = "~!~";

    /**
     * Both shorter constructors chain to the three-argument one, filling in the default pool name
     * and private mode.
     */
    public PreferenceUtils(Context context) {
        this(context, DEFAULT_PREFERENCE_POOL);
    }

    public PreferenceUtils(Context context, String preference) {
        this(context, preference, PREFERENCE_MODE_PRIVATE);
    }

    public PreferenceUtils(Context context, String preference, int mode) {
        preferenceInstance = context.getSharedPreferences(preference, mode);
    }

    public synchronized String getString(String key) {
        return preferenceInstance.getString(key, DEFAULT_STRING);
    }

    public synchronized int getInt(String key) {
        return preferenceInstance.getInt(key, DEFAULT_INT);
    }

    public synchronized int getInt(String key, int defaultValue) {
        return preferenceInstance.getInt(key, defaultValue);
    }

    public synchronized long getLong(String key) {
        return preferenceInstance.getLong(key, DEFAULT_LONG);
    }

    public synchronized boolean getBoolean(String key) {
        return preferenceInstance.getBoolean(key, DEFAULT_BOOL);
    }

    public synchronized void putString(String key, String value) {
        // commit writes synchronously; the boolean it returns is not checked.
        preferenceInstance.edit().putString(key, value).commit();
    }

    public synchronized void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background.
        preferenceInstance.edit().putInt(key, value).apply();
    }

    public synchronized void putLong(String key, long value) {
        preferenceInstance.edit().putLong(key, value).apply();
    }

    public synchronized void putBoolean(String key, boolean value) {
        preferenceInstance.edit().putBoolean(key, value).apply();
    }

    /**
     * [3, 10, 42] is stored as "3~!~10~!~42"; an empty list stores "", which reads back as an
     * empty list.
     */
    public synchronized void putList(String key, List<Long> list) {
        Long[] listLong = list.toArray(new Long[list.size()]);
        String value = TextUtils.join(DELIMITER, listLong);
        preferenceInstance.edit().putString(key, value).commit();
    }

    public synchronized void putStringList(String key, List<String> list) {
        String[] listLong = list.toArray(new String[list.size()]);
        String value = TextUtils.join(DELIMITER, listLong);
        preferenceInstance.edit().putString(key, value).commit();
    }

    public synchronized void putList(String key, List<Long> list, String delimit) {
        Long[] listInteger = list.toArray(new Long[list.size()]);
        String value = TextUtils.join(DELIMITER, listInteger);
        preferenceInstance.edit().putString(key, value).commit();
    }

    /**
     * A missing key reads as "" and gives an empty list. Every element goes through
     * Long.parseLong, so a non-numeric entry, such as one stored by putStringList, throws
     * NumberFormatException.
     */
    public synchronized List<Long> getList(String key) {
        String joinedString = preferenceInstance.getString(key, DEFAULT_STRING);
        String[] arrayString = TextUtils.split(joinedString, DELIMITER);
        ArrayList<String> listString = new ArrayList<String>(Arrays.asList(arrayString));
        List<Long> listLong = new ArrayList<Long>();

        for (int i = 0, s = listString.size(); i < s; i++) {
            listLong.add(Long.parseLong(listString.get(i)));
        }

        return listLong;
    }

    /**
     * Same split as getList, but without parsing, and unlike most methods it is not synchronized.
     */
    public ArrayList<String> getStringList(String key) {
        String joinedString = preferenceInstance.getString(key, DEFAULT_STRING);
        String[] arrayString = TextUtils.split(joinedString, DELIMITER);
        ArrayList<String> listString = new ArrayList<String>(Arrays.asList(arrayString));

        return listString;
    }

    public synchronized List<Long> getList(String key, String delimit) {
        String joinedString = preferenceInstance.getString(key, DEFAULT_STRING);
        String[] arrayString = TextUtils.split(joinedString, DELIMITER);
        ArrayList<String> listString = new ArrayList<String>(Arrays.asList(arrayString));
        List<Long> listLong = new ArrayList<Long>();

        for (int i = 0, s = listString.size(); i < s; i++) {
            listLong.add(Long.parseLong(listString.get(i)));
        }

        return listLong;
    }

    public synchronized void removeKey(String key) {
        preferenceInstance.edit().remove(key).commit();
    }

    /**
     * Removes every key in this pool, including ones not written through this class.
     */
    public synchronized void clear() {
        preferenceInstance.edit().clear().commit();
    }

    /**
     * Unlike getLong(key), which falls back to 0, this returns the caller's default for a missing
     * key, and it is not synchronized.
     */
    public long getLong(String key, long defaultLong) {
        return preferenceInstance.getLong(key, defaultLong);
    }

}
