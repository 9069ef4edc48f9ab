/*
 * One serializable history entry with an action, date, level, prediction, prize and max-level
 * flag; a missing date decodes to 0, while an explicit null stays null.
 */
package com.cydedor.data.datasource.freetoplay.local.history

import kotlinx.serialization.Serializable

@Serializable
data class FTPHistoryItemEntity(
    val action: String = "",
    val date: Long? = 0,
    val level: FTPLevelEntity? = null,
    val prediction: FTPPredictionEntity? = null,
    val prize: FTPPrizeEntity? = null,
    val isMaxLevelPrize: Boolean = false
)
