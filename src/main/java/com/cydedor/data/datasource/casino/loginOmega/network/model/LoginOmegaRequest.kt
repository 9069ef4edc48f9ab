/*
 * Login request body; extend defaults to true, while sessionId and userId must be supplied.
 */
package com.cydedor.data.datasource.casino.loginOmega.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginOmegaRequest(
    val extend: Boolean = true,
    var sessionId: String,
    var userId: Int
)
