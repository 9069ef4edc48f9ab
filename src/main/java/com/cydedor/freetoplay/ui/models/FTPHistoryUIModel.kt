/*
 * Holds one history entry ready for display, with both dates already formatted as text and an
 * optional prize and level.
 */
package com.cydedor.freetoplay.ui.models

data class FTPHistoryUIModel(
    val id: Long,
    val action: PlayOutcome,
    val prize: FTPPrizeModel?,
    val primaryDate: String,
    val secondaryDate: String,
    val ticketStatus: MatchResult2,
    val description: String,
    val level: String?
)
