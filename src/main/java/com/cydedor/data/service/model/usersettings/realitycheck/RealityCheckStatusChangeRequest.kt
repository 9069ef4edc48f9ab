/*
 * Serializable reality-check status change request; its nullable fields have no defaults, so each
 * must be supplied.
 */
package com.cydedor.data.service.model.usersettings.realitycheck

import kotlinx.serialization.Serializable

@Serializable
data class RealityCheckStatusChangeRequest(
    val realityCheckActivated: Boolean?,
    val userId: Int?,
    val session: RealityCheckStatusRequest?
)
