package com.cydedor.data.service.model.sport.gameConfig

import kotlinx.serialization.Serializable

/**
 * A name of a game config or subgame in one language.
 */
@Serializable
data class TranslationResponse(
    val languageCode: String? = null,
    val name: String? = null,
    val shortName: String? = null
)
