/*
 * Maps the stored bet-slip history entity to its data form.
 */
@file:JvmName("BetSlipHistoryConfigEntityKt")

package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData

/**
 * A null or missing flag becomes false, so cancelling stays off unless it is explicitly true.
 */
fun BetSlipHistoryConfigEntity.toData(): BetSlipHistoryConfigData = BetSlipHistoryConfigData(
    cancelBetEnabled = ticketCancelEnabled ?: false,
)
