/*
 * Serializable system record whose fields all have defaults, so kotlinx decoding accepts missing
 * keys.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class SigurosSystemEntity(
    var system: Int = 0,
    var from: Int = 0,
    var odd: Double = 0.0,
    var type: String? = null,
    var subgameId: Long = 0
)
