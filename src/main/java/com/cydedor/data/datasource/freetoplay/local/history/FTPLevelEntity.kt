/*
 * Serializable level progress, current and maximum, both defaulting to zero.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPLevelEntity(
    val currentLevel: Long = 0,
    val maxLevel: Long = 0
)
