/*
 * Copies the welcome bonus rules string unchanged into BonusConfigEntity, and that string is the
 * only value it carries.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BonusConfigEntity

fun BonusConfigData.toEntity(): BonusConfigEntity {
    return BonusConfigEntity(
        welcomeBonusRules = welcomeBonusRules,
    )
}
