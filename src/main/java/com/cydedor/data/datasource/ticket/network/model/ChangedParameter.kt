/*
 * Serializable record pairing an optional game name with a numeric new value.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangedParameter(
    var gameName: String? = null,
    var newValue: Double = 0.0,
)
