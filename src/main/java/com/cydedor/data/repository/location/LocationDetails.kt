/*
 * Snapshot of permission denial, geofencing expiry and optional last location.
 */
package com.cydedor.data.repository.location

data class LocationDetails(
    val isLocationPermissionDenied: Boolean,
    val geofencingExpirationTime: Long,
    val lastLocation: Location?
)
