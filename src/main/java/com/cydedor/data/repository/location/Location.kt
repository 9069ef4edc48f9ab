package com.cydedor.data.repository.location

/**
 * A position the app keeps for the user, e.g. the last known location sent with the login.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
)
