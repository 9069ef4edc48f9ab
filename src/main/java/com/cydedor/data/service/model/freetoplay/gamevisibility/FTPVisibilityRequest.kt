/*
 * Serializable payload for kotlinx.serialization that holds a single Long player ID.
 */
package com.cydedor.data.service.model.freetoplay.gamevisibility

import kotlinx.serialization.Serializable

@Serializable
data class FTPVisibilityRequest(val playerId: Long)
