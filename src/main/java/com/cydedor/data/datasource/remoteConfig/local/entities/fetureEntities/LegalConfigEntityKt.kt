@file:JvmName("LegalConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData

/**
 * Copies each field under the same name.
 */
fun LegalConfigEntity.toData(): LegalConfigData {
    // A field added to LegalConfigData with a default stays at that default unless it is also
    // listed here.
    return LegalConfigData(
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
}
