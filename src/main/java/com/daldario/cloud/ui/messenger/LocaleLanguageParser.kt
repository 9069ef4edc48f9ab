/*
 * Converts a Locale to a string with a fresh TranslationsLocaleParser on every call; the object
 * itself keeps no state.
 */
package com.daldario.cloud.ui.messenger

import com.daldario.cloud.integration.messenger.translations.TranslationsLocaleParser
import java.util.Locale

internal object LocaleLanguageParser : (Locale) -> String {
    override fun invoke(locale: Locale): String {
        return TranslationsLocaleParser().parse(locale)
    }
}
