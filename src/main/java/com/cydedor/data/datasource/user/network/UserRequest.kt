/*
 * Holds the login input and converts it into the API's AuthenticationRequest.
 */
package com.cydedor.data.datasource.user.network

import com.cydedor.data.repository.location.Location
import com.cydedor.data.service.model.authentication.AuthenticationRequest

/**
 * credentials and username are both optional and are forwarded as they are, even when both are
 * null.
 */
data class UserRequest(
    val credentials: String? = null,
    val username: String? = null,
    val userOrigin: String,
    val password: String,
    val fingerprint: String = "",
    val location: Location? = null,
    val dontCreateOmegaSession: Boolean = true,
    val apiVersion: Double = 0.0
)

/**
 * Copies the fields one to one, except that a missing location sends 0.0 for both latitude and
 * longitude.
 */
fun UserRequest.toAuthenticationRequest() = AuthenticationRequest(
    apiVersion = this.apiVersion,
    credentials = this.credentials,
    dontCreateOmegaSession = this.dontCreateOmegaSession,
    fingerprint = this.fingerprint,
    latitude = this.location?.latitude ?: 0.0,
    longitude = this.location?.longitude ?: 0.0,
    password = this.password,
    userOrigin = this.userOrigin,
    username = this.username
)
