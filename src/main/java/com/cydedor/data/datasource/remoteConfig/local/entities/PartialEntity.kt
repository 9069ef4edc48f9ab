/*
 * Serializable count-and-value pair; both fields default to zero when absent.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class PartialEntity(
    var count: Int = 0,
    var value: Double = 0.0
)
