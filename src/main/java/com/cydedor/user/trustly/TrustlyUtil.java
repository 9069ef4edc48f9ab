package com.cydedor.user.trustly;

import java.util.Locale;

/**
 * Trustly request helpers.
 */
public final class TrustlyUtil {

    /** The locale sent when the device's language is unknown. */
    private static final String DEFAULT_LOCALE = "ro_RO";

    private TrustlyUtil() {
    }

    /** The device's locale as Trustly takes it, as "en_US", or just the language without a country. */
    public static String getLocale() {
        Locale locale = Locale.getDefault();
        if (locale.getLanguage() == null || locale.getLanguage().isEmpty()) {
            return DEFAULT_LOCALE;
        }
        if (locale.getCountry() == null || locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "_" + locale.getCountry();
    }
}
