package com.daldario.cloud.ui.structure.providers

import com.daldario.cloud.core.utils.DataProvider

/**
 * Generic interface for managing translations (strings, etc.) provided directly at the logical level by the developer.
 */
@Deprecated("This API is deprecated.")
interface CustomStringProvider : DataProvider<String, String> {

    /**
     * Provides translated string value based on the provided [id] and [fallback] values.
     *
     * @param[id] The identifier or key used for translation lookup.
     * @param[fallback] The fallback value to return if translation for the given [id] is not found.
     * @return The translated string value.
     */
    fun provide(id: String, fallback: String?): String
}
