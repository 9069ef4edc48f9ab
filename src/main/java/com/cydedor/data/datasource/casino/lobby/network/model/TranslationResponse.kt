/*
 * Wraps one translation string for kotlinx.serialization; a missing translation field decodes as
 * null.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TranslationResponse(
    val translation: String? = null
)
