/*
 * Describes one history entry: an action with an optional date, current and maximum level, the
 * prediction it concerns with its details and date, a status, and an optional prize flagged as the
 * max-level prize or not.
 */
package com.cydedor.data.repository.freetoplay.history

import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailData

data class FTPHistoryItemData(
    val action: String,
    val date: Long?,
    val currentLevel: Long,
    val maxLevel: Long,
    val predictionId: Long,
    val predictionDate: Long,
    val status: String,
    val predictionDetails: List<FTPPredictionDetailData>,
    val prize: FTPHistoryPrizeData?,
    val isMaxLevelPrize: Boolean
)
