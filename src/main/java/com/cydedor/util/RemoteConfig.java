/*
 * Reads configuration values from the default SharedPreferences and falls back to same-named app
 * resources when a key has no stored value. The constructor seeds one boolean key from a resource
 * the first time it runs. put stores strings, and getValue returns whatever object is stored, or
 * else a resource value or a type default.
 */
package com.cydedor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

public class RemoteConfig {

    /**
     * These constants pick which resource type getValue reads; the lookup switches on the constant
     * itself, not on its int.
     */
    public enum ValueType {
        StringValue(1),
        IntegerValue(2),
        LongValue(3),
        BooleanValue(4);

        private final int value;
        ValueType(int value) {
            this.value = value;
        }
    }

    private SharedPreferences preferences;
    private Context context;

    public RemoteConfig(Context context) {
        this.context = context;

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The key is seeded only when absent, so a value written later survives each new
        // RemoteConfig.
        if(!preferences.contains("ticket_qr_promotion")) {
            boolean ticketQrPromotion = context.getResources().getBoolean(2131034149);
            preferences.edit()
                    .putBoolean("ticket_qr_promotion", ticketQrPromotion)
                    .apply();
        }
    }

    public void put(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        // commit writes to storage before returning, unlike the apply used in the constructor.
        edit.commit();
    }

    public Object getString(String key) {
        return getValue(key, ValueType.StringValue);
    }

    /**
     * A stored Boolean is returned as is; a stored String is parsed; "true" in any case gives true, anything
     * else false.
     */
    public boolean getBoolean(String key) {
        // Values written by put are Strings and so reach the parse branch; a resource fallback
        // arrives as a Boolean.
        Object val = getValue(key, ValueType.BooleanValue);
        if(val instanceof Boolean)
            return (Boolean) val;
        else
            return Boolean.parseBoolean((String) val);
    }

    /**
     * A stored value always wins. If none is stored, the value comes from a resource with the
     * same name. If the lookup fails, the type's default is used: "", 0 or false.
     */
    public Object getValue(String key, ValueType type) {
        // A stored value comes back with its stored type whatever type is requested, so a String
        // saved by put is returned as a String even for IntegerValue.
        Object string = preferences.getAll().get(key);
        if (string == null) {
            try {
                Resources r = context.getResources();

                switch (type) {
                    case StringValue:
                        // getIdentifier returns 0 when no resource has that name; the getter then
                        // throws, and the catch below supplies the default.
                        int identifier = r.getIdentifier(key, "string", context.getPackageName());
                        string = r.getString(identifier);
                        break;
                    case IntegerValue:
                        int integer = r.getIdentifier(key, "integer", context.getPackageName());
                        string = r.getInteger(integer);
                        break;
                    case LongValue:
                        // LongValue reads an integer resource, so the result is an Integer, not a
                        // Long; its fallback 0 is an Integer too.
                        int identifier3 = r.getIdentifier(key, "integer", context.getPackageName());
                        string = r.getInteger(identifier3);
                        break;
                    case BooleanValue:
                        int identifier2 = r.getIdentifier(key, "bool", context.getPackageName());
                        string = r.getBoolean(identifier2);
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();

                switch (type) {
                    case StringValue:
                        string = "";
                        break;
                    case IntegerValue:
                        string = 0;
                        break;
                    case LongValue:
                        string = 0;
                        break;
                    case BooleanValue:
                        string = false;
                        break;
                }
            }
        }
        return string;

    }
}
