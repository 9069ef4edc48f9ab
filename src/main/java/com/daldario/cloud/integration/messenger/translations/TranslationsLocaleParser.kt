package com.daldario.cloud.integration.messenger.translations

import com.daldario.cloud.core.model.Parser
import java.util.Locale

/**
 * Maps a Locale to one of the supported translation language keys, or to an empty string when none
 * matches.
 */
internal class TranslationsLocaleParser : Parser<Locale, String> {

    /**
     * mapOf keeps insertion order, and parse returns the first key found, so region-specific tags
     * must stay above their bare language codes ("fr-ca" before "fr").
     */
    companion object {
        /**
         * Language code map for attempting to parse human readable language into supported language keys. 
         */
        val languageMap = mapOf<String,String> (
            "fr-ca" to "fr-ca",
            "zh-cn" to "zh-cn",
            "zh-hans-cn" to "zh-cn",
            "zh-tw" to "zh-tw",
            "zh-hant-tw" to "zh-tw",
            "pt-br" to "pt-br",
            "pt-pt" to "pt-pt",
            "en-us" to "en-us",
            "es-es" to "es-es",
            "tl-ph" to "fil",
            "fil-ph" to "fil",
            "fil" to "fil",
            "en" to "en-us",
            "ar" to "ar",
            "cs" to "cs",
            "da" to "da",
            "nl" to "nl",
            "fi" to "fi",
            "fr" to "fr",
            "de" to "de",
            "he" to "he",
            "it" to "it",
            "ja" to "ja",
            "ko" to "ko",
            "no" to "no",
            "pl" to "pl",
            "ru" to "ru",
            "es" to "es",
            "sv" to "sv",
            "th" to "th",
            "tr" to "tr",
            "et" to "et",
            "lt" to "lt",
            "lv" to "lv",
            "uk-ua" to "uk",
            "hu-hu" to "hu",
            "vi-vn" to "vi",
            "el" to "el",
            "hi" to "hi",
            "id" to "id",
            "ms" to "ms",
            "ro" to "ro",
        )
    }

    override fun parse(data: Locale): String {

       // Lowercased with the locale's own rules; e.g. Locale.CANADA_FRENCH gives "fr-ca", and
       // zh-Hans-CN gives "zh-hans-cn", which maps to "zh-cn".
       var localeString = data.toLanguageTag().lowercase(data)

        for (key in languageMap.keys) {
            // Whole-subtag prefix match, not equality, so a tag with extra subtags still finds its base key;
            // "en-GB" becomes "en-gb", which matches "en" and yields "en-us".
            if (localeString == key || localeString.startsWith("$key-")) {
                // The key comes from the map's own key set, so the lookup is never null.
                return languageMap[key]!!
            }
        }

        // Otherwise a key may match whole subtags later in the tag; e.g. "nb-no" yields "no".
        for (key in languageMap.keys) {
            if ("-$localeString-".contains("-$key-")) {
                return languageMap[key]!!
            }
        }

        // Empty result means no supported language matched; callers must handle it.
        return ""
    }

}
