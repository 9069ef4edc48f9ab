/*
 * Input to loginOmega: a session id, a user id, and isForced, which defaults to false.
 */
package com.cydedor.data.repository.casino

data class LoginOmegaParams(
    var sessionId: String,
    var userId: Int,
    var isForced: Boolean = false,
)
