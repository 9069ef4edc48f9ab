/*
 * Serializable odd with an optional color; a missing value key decodes to 0.0.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangedOdd(
    var value: Double = 0.0,
    var color: String? = null
)
