/*
 * Holds a quest-availability flag; when kotlinx.serialization decodes input without that field,
 * the flag becomes false.
 */
package com.cydedor.data.repository.casino.data

import kotlinx.serialization.Serializable

@Serializable
data class CasinoIsQuestAvailableData(val isQuestAvailable: Boolean = false)
