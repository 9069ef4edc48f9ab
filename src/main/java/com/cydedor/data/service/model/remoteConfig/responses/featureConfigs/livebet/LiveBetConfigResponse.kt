/*
 * Serializable live-bet remote config holding period labels and an optional cashout interval;
 * absent periodLabels decodes to an empty-labels object.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet

import kotlinx.serialization.Serializable

@Serializable
data class LiveBetConfigResponse(
    val periodLabels: LiveBetPeriodLabelsResponse? = LiveBetPeriodLabelsResponse(),
    val liveCashoutInterval: Long? = null
)
