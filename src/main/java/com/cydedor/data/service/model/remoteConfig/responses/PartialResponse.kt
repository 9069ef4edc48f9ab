/*
 * Serializable pair of an integer count and a decimal value, both zero when absent from the input.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import kotlinx.serialization.Serializable

@Serializable
data class PartialResponse (

    var count: Int = 0,
    var value: Double = 0.0
)
