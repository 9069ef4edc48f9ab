/*
 * Popup content: a header, today's games and the call-to-action callback.
 */
package com.cydedor.casino.ui.casinoDominazzija.model

data class TodayGamesPopupData(
    val headerText: String,
    val games: List<CasinoDominazzijaUiData.CasinoDominazzijaTodayGameUiData>,
    val onCtaClick: () -> Unit
)
