/*
 * Maps a language code to a numeric language id, ignoring case.
 */
package com.cydedor.data.utility

import java.util.Locale

internal const val SERBIAN_LOCALE = "sr"
internal const val CROATIAN_LOCALE = "hr"
internal const val BOSNIAN_LOCALE = "bs"
internal const val ROMANIAN_LOCALE = "ro"
internal const val ENGLISH_LOCALE = "en"

fun languageIdForLocale(locale: String): Int {
    // Any unlisted code falls through to 2, so "en" and "de" both give 2, while "SR" lowercases to
    // "sr" and gives 1.
    return when (locale.lowercase(Locale.getDefault())) {
        SERBIAN_LOCALE -> 1
        BOSNIAN_LOCALE -> 7
        ROMANIAN_LOCALE -> 3
        "al" -> 4
        "mk" -> 5
        "es" -> 11
        CROATIAN_LOCALE -> 6
        else -> 2
    }
}
