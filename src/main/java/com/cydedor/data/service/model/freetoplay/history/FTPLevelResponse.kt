/*
 * Serializable current and maximum level, each defaulting to zero when absent.
 */
package com.cydedor.data.service.model.freetoplay.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPLevelResponse(
    val currentLevel: Long? = 0,
    val maxLevel: Long? = 0
)
