/*
 * Serializable live-bet settings; labels default to an empty labels entity, and the cashout
 * interval defaults to null.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet

import kotlinx.serialization.Serializable

@Serializable
data class LiveBetConfigEntity(
    val periodLabels: LiveBetPeriodLabelsEntity? = LiveBetPeriodLabelsEntity(),
    val liveCashoutInterval: Long? = null
)
