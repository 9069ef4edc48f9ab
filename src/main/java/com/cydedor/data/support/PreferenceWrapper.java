/*
 * Wraps the app's default SharedPreferences. Typed getters fall back to fixed defaults, and
 * setters commit synchronously. It also stores objects as JSON through ObjectParser and reads
 * bundled asset files. Most writes reuse the one Editor created in the constructor, while
 * clearValue and putStringSet open a fresh one. Each write ends in commit, whose boolean result
 * reports whether the values reached storage.
 */
package com.cydedor.data.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.cydedor.data.parser.ObjectParser;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import javax.inject.Inject;

public class PreferenceWrapper {

    /**
     * These defaults are returned for absent keys, so a stored -1, -1L, 0.0f or empty string can't
     * be told apart from a missing key.
     */
    private final static int DEFAULT_INT_VALUE = -1;

    private final static long DEFAULT_LONG_VALUE = -1L;

    private final static float DEFAULT_FLOAT_VALUE = 0.0f;

    private final static String DEFAULT_STRING_VALUE = "";

    private final AssetManager assetManager;

    private final SharedPreferences.Editor editor;

    private final SharedPreferences sharedPreference;

    private final ObjectParser objectParser;

    @Inject
    public PreferenceWrapper(@ApplicationContext Context context, ObjectParser objectParser) {
        assetManager = context.getAssets();
        this.sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = sharedPreference.edit();
        this.objectParser = objectParser;
    }

    /**
     * The buffer is sized from available() and filled with a single read, then decoded with the
     * platform default charset. An IOException is thrown if the asset is absent.
     */
    public String assetFile(String name) throws IOException {
        InputStream inputStream = assetManager.open(name);
        int size = inputStream.available();
        byte[] buffer = new byte[size];
        inputStream.read(buffer);
        inputStream.close();
        return new String(buffer);
    }

    public void clearAll() {
        // This removes every key in the default preferences, not only keys written through this
        // wrapper.
        editor.clear().commit();
    }

    public void clearValue(String name) {
        sharedPreference.edit().remove(name).commit();
    }

    public boolean contains(String key) {
        return sharedPreference.contains(key);
    }

    public boolean getBool(String name) {
        return sharedPreference.getBoolean(name, false);
    }

    /**
     * Reads a String-typed value and parses it: only "true", in any case, gives true, and a
     * missing key gives "" and so false. Values written by putBool must be read with getBool,
     * because SharedPreferences throws ClassCastException when a key holds the other type.
     */
    public boolean getBoolean(String name) {
        String value = sharedPreference.getString(name, "");
        return Boolean.parseBoolean(value);
    }

    public float getFloat(String name) {
        return sharedPreference.getFloat(name, DEFAULT_FLOAT_VALUE);
    }

    public int getInt(String name) {
        return sharedPreference.getInt(name, DEFAULT_INT_VALUE);
    }

    public long getLong(String name) {
        return sharedPreference.getLong(name, DEFAULT_LONG_VALUE);
    }

    /**
     * A missing key passes the empty default string on to ObjectParser.deserialize.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String value = getString(key);
        return objectParser.deserialize(value, clazz);
    }

    public <T> T getObject(String key, TypeReference<T> valueTypeRef) {
        String value = getString(key);
        return objectParser.deserialize(value, valueTypeRef);
    }

    public String getString(String name) {
        return sharedPreference.getString(name, DEFAULT_STRING_VALUE);
    }

    /**
     * Returns null, not an empty set, when the key is absent.
     */
    public Set<String> getStringSet(String name) {
        return sharedPreference.getStringSet(name, null);
    }

    public boolean putBool(String name, boolean value) {
        return editor.putBoolean(name, value).commit();
    }

    public boolean putFloat(String name, float value) {
        return editor.putFloat(name, value).commit();
    }

    public boolean putInt(String name, int value) {
        return editor.putInt(name, value).commit();
    }

    public boolean putLong(String name, long value) {
        return editor.putLong(name, value).commit();
    }

    /**
     * The object is stored as its serialized string, so getObject with a matching class or
     * TypeReference can read it back.
     */
    public boolean putObject(String key, Object object) {
        String value = objectParser.serialize(object);
        return editor.putString(key, value).commit();
    }

    public boolean putString(String name, String value) {
        return editor.putString(name, value).commit();
    }

    public boolean putStringSet(String name, Set<String> value) {
        return sharedPreference.edit().putStringSet(name, value).commit();
    }


}
