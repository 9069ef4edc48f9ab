/*
 * Holds an optional prize day and streak actions for claiming.
 */
package com.cydedor.freetoplay.ui.models

data class ClaimPrizeUiState(
    val claimPrizeDay: PrizeDayType? = null,
    val claimPrizeActions: List<StreakAction> = emptyList(),

)
