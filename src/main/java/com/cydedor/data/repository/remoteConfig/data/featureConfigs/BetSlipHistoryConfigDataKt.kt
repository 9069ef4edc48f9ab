/*
 * Maps the bet slip history setting to its local entity and renames the field, so cancelBetEnabled
 * becomes ticketCancelEnabled.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BetSlipHistoryConfigEntity

fun BetSlipHistoryConfigData.toEntity(): BetSlipHistoryConfigEntity {
    return BetSlipHistoryConfigEntity(
        ticketCancelEnabled = cancelBetEnabled,
    )
}
