/*
 * Converts the stored bonus entity into its data form.
 */
@file:JvmName("BonusConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BonusConfigData

fun BonusConfigEntity.toData(): BonusConfigData {
    // Null rules become an empty string, so the data form never holds null here.
    return BonusConfigData(
        welcomeBonusRules = welcomeBonusRules ?: ""
    )
}
