/*
 * Serializable label lists keyed by Long under bySport, plus a default list; absent fields decode
 * as empty, explicit nulls stay null.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.livebet

import kotlinx.serialization.Serializable

@Serializable
data class LiveBetPeriodLabelsResponse(
    val bySport: Map<Long, List<String>>? = emptyMap(),
    val default: List<String>? = emptyList()
)
