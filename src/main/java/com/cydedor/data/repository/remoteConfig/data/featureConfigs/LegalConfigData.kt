/*
 * Holds the legal and rules links read from remote config. Every string defaults to null and every
 * map to empty, so a config that leaves any of them out still builds.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

/**
 * As a data class, two instances are equal only when all fifteen fields match.
 */
data class LegalConfigData(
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
