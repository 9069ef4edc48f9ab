/*
 * Serializable locale settings with an optional code and a reload flag defaulting to false.
 */
package com.cydedor.data.datasource.localeSettings

import kotlinx.serialization.Serializable

@Serializable
data class LocaleSettingsEntity(
    val localeCode: String? = null,
    val bonusTicketReload: Boolean = false
)
