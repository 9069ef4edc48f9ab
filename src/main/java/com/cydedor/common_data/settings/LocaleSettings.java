/*
 * Resolves the app's Locale and derives a numeric language id from it. getLocale prefers the
 * language stored in preferences under the settings:locale key and falls back to the
 * CommonDataStringIds.locale string resource when the stored value is null or empty. getLanguageId
 * maps the locale's language code to an integer.
 */
package com.cydedor.common_data.settings;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.common_data.CommonDataStringIds;
import com.cydedor.data.support.PreferenceWrapper;

import java.util.Locale;

public class LocaleSettings {

    private final Context context;
    private final PreferenceWrapper preferences;
    private final String localeKey = "settings:locale";

    public LocaleSettings(Context context, PreferenceWrapper preferences){
        this.context = context;
        this.preferences = preferences;
    }

    public int getLanguageId(){
        switch (getLocale().getLanguage()){
            case "sr": return 1;
            case "ro": return 3;
            case "al": return 4;
            case "mk": return 5;
            case "hr": return 6;
            case "bs": return 7;
            case "es": return 14;
            // Any code not listed, for example "en", yields 2; a stored "sr" gives 1.
            default: return 2;
        }
    }


    public Locale getLocale() {
        String localeFromPreferences = preferences.getString(localeKey);
        String localeFromResources = context.getString(CommonDataStringIds.locale);
        String localeValue = TextUtils.isEmpty(localeFromPreferences) ? localeFromResources : localeFromPreferences;
        return new Locale(localeValue);
    }
}
