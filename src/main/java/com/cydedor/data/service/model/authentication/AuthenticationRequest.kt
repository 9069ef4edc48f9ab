/*
 * Serializable login request: only userOrigin and password are required; credentials and username
 * may be null, and the rest default to empty, zero or true.
 */
package com.cydedor.data.service.model.authentication

import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationRequest(
    val credentials: String? = null,
    val username: String? = null,
    val userOrigin: String,
    val password: String,
    val fingerprint: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val dontCreateOmegaSession: Boolean = true,
    val apiVersion: Double = 0.0
)
