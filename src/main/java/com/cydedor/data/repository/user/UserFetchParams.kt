/*
 * Holds the inputs for fetching a user; only userOrigin and password must be given, and every
 * other field has a default.
 */
package com.cydedor.data.repository.user

import com.cydedor.data.repository.location.Location

data class UserFetchParams(
    val credentials: String? = null,
    val username: String? = null,
    val userOrigin: String,
    val password: String,
    val fingerprint: String = "",
    val location: Location? = null,
    val dontCreateOmegaSession: Boolean = true,
    val apiVersion: Double = 0.0,
    val saveUserCredentials: Boolean = false,
    val isSilentLogin: Boolean = false
)
