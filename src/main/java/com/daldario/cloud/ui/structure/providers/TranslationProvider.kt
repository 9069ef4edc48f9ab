package com.daldario.cloud.ui.structure.providers

import com.daldario.cloud.integration.messenger.translations.TranslationsKeys

/**
 * The three overloads differ only in fallback: none, a string resource id, or a literal string.
 */
@Deprecated("This API is deprecated.")
interface TranslationProvider {

    /**
     * Provides translated [String] value based on the given [key] from translations.properties.
     */
    fun translate(key: TranslationsKeys): String

    /**
     * Provides translated [String] value based on the given [key] from translations.properties.
     * If a translation cannot be found in translations.properties,
     * it returns a [String] value based on the given [fallback] StringRes from strings.xml.
     */
    fun translate(key: TranslationsKeys, fallback: Int): String

    /**
     * Provider tries to find a translation from translations.properties for the given [key].
     * If provided translation is found - the String value of that translation is returned.
     * If provided translation is not found - [fallback] String is returned.
     */
    fun translate(key: TranslationsKeys, fallback: String): String
}
