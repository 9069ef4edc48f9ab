/*
 * Holds what the daily games screen shows: three day labels, today's promotion text and today's
 * games. Every field defaults to blank or empty, so a bare instance is an empty state.
 */
package com.cydedor.casino.ui.casinoDominazzija.model

data class CasinoDominazzijaUiData(
    val dates: CasinoDominazzijaDatesUiData = CasinoDominazzijaDatesUiData("", "", ""),
    val todayPromotionText: String = "",
    val todayGames: List<CasinoDominazzijaTodayGameUiData> = emptyList()
) {
    data class CasinoDominazzijaDatesUiData(
        val yesterdayLabel: String = "",
        val todayLabel: String = "",
        val tomorrowLabel: String = ""
    )

    data class CasinoDominazzijaTodayGameUiData(
        val gameName: String,
        val gameSubtitle: String,
        val gameIconUrl: String,
        val mobileId: String,
        val platformCode: String,
        val id: String,
        val isFastGame: Boolean,
        val isCasinoLiveGame: Boolean
    )
}
