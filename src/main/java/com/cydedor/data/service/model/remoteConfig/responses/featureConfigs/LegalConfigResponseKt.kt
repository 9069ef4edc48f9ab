@file:JvmName("LegalConfigResponseKt")

package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.LegalConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * Field for field; the data and entity forms use the response's names.
 */
fun LegalConfigResponse.toData(): LegalConfigData =
    LegalConfigData(
        privacyPolicyLink = privacyPolicyLink,
        registrationPrivacyPolicyLink = registrationPrivacyPolicyLink,
        termsLink = termsLink,
        termsLinkKenya = termsLinkKenya,
        activateClubTerms = activateClubTerms,
        greekTomboRulesUrl = greekTomboRulesUrl,
        gameRulesURL = gameRulesURL,
        onlineGamesRulesUrl = onlineGamesRulesUrl,
        cookiesPolicyUrl = cookiesPolicyUrl,
        fantasyRulesUrl = fantasyRulesUrl,
        personalDataProcessingUrl = personalDataProcessingUrl,
        responsibleGamblingUrl = responsibleGamblingUrl,
        nsoftRulesUrl = nsoftRulesUrl,
        lucky6RulesUrl = lucky6RulesUrl,
        virtualsGameRules = virtualsGameRules
    )

/**
 * Mirrors toData field for field under the same names. There are no defaults or conversion, so
 * every link is stored exactly as the response decoded it. Both mappers list the same fifteen
 * fields in the same order. A key added to LegalConfigResponse needs a line in both, or one form
 * will lack it.
 */
fun LegalConfigResponse.toEntity(): LegalConfigEntity =
    LegalConfigEntity(
        privacyPolicyLink = privacyPolicyLink,
        registrationPrivacyPolicyLink = registrationPrivacyPolicyLink,
        termsLink = termsLink,
        termsLinkKenya = termsLinkKenya,
        activateClubTerms = activateClubTerms,
        greekTomboRulesUrl = greekTomboRulesUrl,
        gameRulesURL = gameRulesURL,
        onlineGamesRulesUrl = onlineGamesRulesUrl,
        cookiesPolicyUrl = cookiesPolicyUrl,
        fantasyRulesUrl = fantasyRulesUrl,
        personalDataProcessingUrl = personalDataProcessingUrl,
        responsibleGamblingUrl = responsibleGamblingUrl,
        nsoftRulesUrl = nsoftRulesUrl,
        lucky6RulesUrl = lucky6RulesUrl,
        virtualsGameRules = virtualsGameRules
    )
