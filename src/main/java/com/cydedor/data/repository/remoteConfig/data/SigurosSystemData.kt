/*
 * Serializable system option from remote config; each field has a default, so absent JSON keys
 * fall back to it.
 */
package com.cydedor.data.repository.remoteConfig.data

import kotlinx.serialization.Serializable

@Serializable
data class SigurosSystemData (

    var system: Int = 0,

    var from: Int = 0,

    var odd: Double = 0.0,

    var type: String? = null,

    var selected: Boolean = false,

    var subgameId: Long = 0
)
