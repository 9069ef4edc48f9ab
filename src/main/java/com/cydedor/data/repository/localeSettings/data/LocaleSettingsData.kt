/*
 * Locale settings: a nullable locale code and a reload flag defaulting to false.
 */
package com.cydedor.data.repository.localeSettings.data

data class LocaleSettingsData(
    val localeCode: String? = null,
    val bonusTicketReload: Boolean = false
)
