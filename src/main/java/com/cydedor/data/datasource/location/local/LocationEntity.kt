/*
 * Serializable latitude and longitude pair, both defaulting to zero.
 */
package com.cydedor.data.datasource.location.local

import kotlinx.serialization.Serializable

@Serializable
data class LocationEntity(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
