/*
 * Carries legal and rules links decoded by kotlinx.serialization from a remote configuration
 * response, as single optional URLs plus three string-to-string tables.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an omitted key decodes to null for a single link or to an empty
 * map for a table instead of failing.
 */
@Serializable
data class LegalConfigResponse(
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
    val nsoftRulesUrl: Map<String, String> = emptyMap(),
    val lucky6RulesUrl: Map<String, String> = emptyMap(),
    val virtualsGameRules: Map<String, String> = emptyMap(),
)
