/*
 * Serializable request wrapping a language string around the player and game id payload.
 */
package com.cydedor.data.service.model.freetoplay.currentstate

import kotlinx.serialization.Serializable

@Serializable
data class GetCurrentFTPStateRequest (
    val language: String,
    val payload: GetCurrentFTPStatePayload,
)
