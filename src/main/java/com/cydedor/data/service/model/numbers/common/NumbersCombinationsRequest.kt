/*
 * Serializable request holding a combination to save, a combination ID to delete, and game,
 * session and user identifiers.
 */
package com.cydedor.data.service.model.numbers.common

import kotlinx.serialization.Serializable

@Serializable
data class NumbersCombinationsRequest(
    val gameType: String,
    val combinationToSave: List<Long>,
    val combinationToDeleteID: Long,
    val sessionId: String,
    val userId: Long
)
