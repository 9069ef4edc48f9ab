/*
 * Request input that switches reality checks on or off, optionally naming a user and a session.
 */
package com.cydedor.data.repository.usersettings.realitycheck

data class RealityCheckStatusChangeParams(
    val realityCheckActivated:Boolean,
    val userId: Int? = null,
    val sessionId: String? = null,
    )
