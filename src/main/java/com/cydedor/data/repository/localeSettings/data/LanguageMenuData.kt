/*
 * Holds the language map for a menu and the current language, defaulting to "en".
 */
package com.cydedor.data.repository.localeSettings.data

data class LanguageMenuData(
    val languages: Map<String, String> = emptyMap(),
    val currentLanguage: String = "en"
)
