/*
 * Serializable count-and-value pair; both fall back to zero when missing.
 */
package com.cydedor.data.repository.remoteConfig.data

import kotlinx.serialization.Serializable

@Serializable
data class PartialData(
    var count: Int = 0,
    var value: Double = 0.0
)
