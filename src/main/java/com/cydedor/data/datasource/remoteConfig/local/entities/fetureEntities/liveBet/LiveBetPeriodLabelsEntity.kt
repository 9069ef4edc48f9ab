/*
 * Serializable period labels: one list per Long sport key plus a default list, both empty unless
 * set.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.liveBet

import kotlinx.serialization.Serializable

@Serializable
data class LiveBetPeriodLabelsEntity(
    val bySport: Map<Long, List<String>>? = emptyMap(),
    val default: List<String>? = emptyList()
)
