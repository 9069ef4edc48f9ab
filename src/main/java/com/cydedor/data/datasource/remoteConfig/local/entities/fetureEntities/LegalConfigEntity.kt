/*
 * Holds legal and game-rules links as a kotlinx.serialization model, with every property optional:
 * absent string links decode to null, and absent link maps decode to empty maps.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding succeeds even when the source omits any or all of these
 * keys.
 */
@Serializable
data class LegalConfigEntity(
    val privacyPolicyLink: String? = null,
    val registrationPrivacyPolicyLink: String? = null,
    val termsLink: String? = null,
    val termsLinkKenya: String? = null,
    val activateClubTerms: String? = null,
    val greekTomboRulesUrl: String? = null,
    val gameRulesURL: String? = null,
    val onlineGamesRulesUrl: String? = null,
    val cookiesPolicyUrl: String? = null,
    val fantasyRulesUrl: String? = null,
    val personalDataProcessingUrl: String? = null,
    val responsibleGamblingUrl: String? = null,
    val nsoftRulesUrl: Map<String, String> = mapOf(),
    val lucky6RulesUrl: Map<String, String> = mapOf(),
    val virtualsGameRules: Map<String, String> = mapOf(),
)
