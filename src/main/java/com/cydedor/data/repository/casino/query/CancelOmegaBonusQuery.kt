/*
 * Immutable value holder for a user id, a session id and a Long bonus id, compared field by field.
 */
package com.cydedor.data.repository.casino.query

data class CancelOmegaBonusQuery(
    val userId: Int,
    val sessionId: String,
    val bonusId: Long,
)
