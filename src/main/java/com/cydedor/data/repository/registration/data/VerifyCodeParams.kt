package com.cydedor.data.repository.registration.data

/**
 * The code from the activation SMS and the username it was sent for.
 */
data class VerifyCodeParams(
    val username: String,
    val code: String
)
