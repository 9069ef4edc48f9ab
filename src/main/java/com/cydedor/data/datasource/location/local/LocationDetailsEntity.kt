/*
 * Groups saved location state: permission-denied flag, geofencing expiration and optional last
 * coordinates.
 */
package com.cydedor.data.datasource.location.local

import kotlinx.serialization.Serializable

@Serializable
data class LocationDetailsEntity(
    val isLocationPermissionDenied: Boolean,
    val geofencingExpirationTime: Long,
    val lastLocation: LocationEntity?,
)
