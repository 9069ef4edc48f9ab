/*
 * Stores and reads the user's chosen language in preferences, falls back to the app's locale
 * string resource, and maps the language to a numeric id.
 */
package com.cydedor.common.settings;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.common.R;
import com.cydedor.data.support.PreferenceWrapper;

import java.util.Locale;

public class LocaleSettings extends com.cydedor.common_data.settings.LocaleSettings {

    private final String SETTINGS_LOCALE = "settings:locale";
    private final PreferenceWrapper preferenceWrapper;
    private final Context context;


    public LocaleSettings(Context context, PreferenceWrapper preferenceWrapper) {
        super(context, preferenceWrapper);
        this.context = context;
        this.preferenceWrapper = preferenceWrapper;
    }

    public Locale getSettingsLocale() {
        String savedLanguage = preferenceWrapper.getString(SETTINGS_LOCALE);
        String defaultLanguage = context.getString(R.string.locale);
        // An empty or missing saved value falls back to the resource; for example, with nothing
        // saved and a resource of "sr", the result is Locale("sr").
        String usedLanguage = TextUtils.isEmpty(savedLanguage) ? defaultLanguage : savedLanguage;
        return new Locale(usedLanguage);
    }


    public void saveLocale(String locale) {
        preferenceWrapper.putString(SETTINGS_LOCALE, locale);
        // Every save, even of an unchanged locale, also zeroes the priority odds update time and
        // raises three reload flags.
        preferenceWrapper.putLong("priority_odds:last_update_v2", 0L);
        preferenceWrapper.putBool("settings:reload_sport_betting", true);
        preferenceWrapper.putBool("settings:reload_lotto_offer", true);
        preferenceWrapper.putBool("settings:reload_bonus_offer", true);
    }

    public int getLanguageId() {


        // The Locale constructor lowercases the code, so a saved "HR" also yields 6; any code not
        // listed maps to 2.
        switch (getSettingsLocale().getLanguage())
        {

            case "bs": {
                return 7;
            }
            case "mk": {
                return 5;
            }
            case "hr": {
                return 6;
            }
            case "sr":
                return 1;
            case "ro":
                return 3;
            case "al":
                return 4;
            case "es":
                return 14;
            default: {
                return 2;
            }
        }



    }
}
