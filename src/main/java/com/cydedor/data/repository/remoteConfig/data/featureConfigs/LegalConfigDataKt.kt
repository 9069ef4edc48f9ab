/*
 * Maps remote-config legal data onto the local LegalConfigEntity. The JvmName annotation fixes the
 * name of the Java class that holds this extension.
 */
@file:JvmName("LegalConfigDataKt")

package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.LegalConfigEntity

fun LegalConfigData.toEntity(): LegalConfigEntity {
    // All fifteen fields pass across by name with no checks, so nulls and empty maps reach the
    // entity as they are. A field added to both types must also be added here.
    return LegalConfigEntity(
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
