/*
 * Extension functions that convert the app's location models into storage entities, and Android's
 * platform Location into the app's own Location. toLocationDetailsEntity copies the flat fields
 * and passes the nested location to toLocationEntity.
 */
@file:JvmName("LocationDetailsKt")

package com.cydedor.data.repository.location

import com.cydedor.data.datasource.location.local.LocationDetailsEntity
import com.cydedor.data.datasource.location.local.LocationEntity

/**
 * A null lastLocation is stored as null instead of being converted.
 */
fun LocationDetails.toLocationDetailsEntity(): LocationDetailsEntity =
    LocationDetailsEntity(
        isLocationPermissionDenied = isLocationPermissionDenied,
        geofencingExpirationTime = geofencingExpirationTime,
        lastLocation = lastLocation?.toLocationEntity()
    )

fun Location.toLocationEntity(): LocationEntity =
    LocationEntity(
        latitude = latitude,
        longitude = longitude
    )

/**
 * Only latitude and longitude carry over, so platform fields such as accuracy and time are
 * dropped.
 */
fun android.location.Location.toMozzartLocation(): Location =
    Location(latitude = latitude, longitude = longitude)
