/*
 * Serializable sub-game record that nests lists of translations and SpecifierResponse pairs; every
 * field defaults to null, so absent keys decode without error.
 */
package com.cydedor.data.service.model.sport.gameConfig

import kotlinx.serialization.Serializable

@Serializable
data class SubgameConfigResponse(
    val id: Long? = null,
    val gameName: String? = null,
    val subGameName: String? = null,
    val translations: List<TranslationResponse>? = null,
    val specifiers: List<SpecifierResponse>? = null,
    val rank: Int? = null,
    val offerFound: Boolean? = null
)
