/*
 * Returns the key's enum name for every overload and ignores any fallback; the class is open so
 * subclasses can override this.
 */
package com.daldario.cloud.ui.structure.providers

import com.daldario.cloud.integration.messenger.translations.TranslationsKeys

@Deprecated("This API is deprecated.")
open class DefaultTranslationProvider() : TranslationProvider {

    override fun translate(key: TranslationsKeys): String {
        // For example, TranslationsKeys.attachPhoto yields "attachPhoto".
        return key.name
    }

    override fun translate(key: TranslationsKeys, fallback: Int): String {
        return key.name
    }

    override fun translate(key: TranslationsKeys, fallback: String): String {
        return key.name
    }
}
