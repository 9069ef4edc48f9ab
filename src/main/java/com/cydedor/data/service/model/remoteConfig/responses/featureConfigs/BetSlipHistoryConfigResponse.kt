/*
 * Converts the deserialized bet slip history config into a domain data model and a local entity.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.BetSlipHistoryConfigEntity
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import kotlinx.serialization.Serializable

@Serializable
data class BetSlipHistoryConfigResponse(
    val ticketCancelEnabled: Boolean? = null
)

/**
 * A missing flag maps to false, keeping cancelling off.
 */
fun BetSlipHistoryConfigResponse.toData(): BetSlipHistoryConfigData = BetSlipHistoryConfigData(
    cancelBetEnabled = ticketCancelEnabled ?: false
)

/**
 * The entity receives the nullable flag unchanged.
 */
fun BetSlipHistoryConfigResponse.toEntity(): BetSlipHistoryConfigEntity = BetSlipHistoryConfigEntity(
    ticketCancelEnabled = ticketCancelEnabled
)
