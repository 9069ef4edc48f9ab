/*
 * Serializable casino settings: two optional URLs that default to null, and a quest flag that
 * defaults to false.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities

import kotlinx.serialization.Serializable

@Serializable
data class CasinoConfigEntity(
    val casinoBaseUrl: String? = null,
    val refererUrl: String? = null,
    val isQuestAvailable: Boolean = false
)
