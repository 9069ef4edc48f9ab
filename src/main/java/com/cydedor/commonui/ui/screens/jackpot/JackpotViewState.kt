/*
 * Immutable state for the jackpot screen; defaults start on the LIVE option with empty lists and
 * the search closed.
 */
package com.cydedor.commonui.ui.screens.jackpot

import com.cydedor.models.livebet.LiveBetJackpotResponse
import kotlin.time.Duration.Companion.days

/**
 * Default currentFrom and currentTo read the clock at each construction, giving a window of the
 * two days before that moment.
 */
data class JackpotViewState(
    val selectedJackpotOption: JackpotWinnersType = JackpotWinnersType.LIVE,
    val navigateBack: Boolean = false,
    val winnersList:List<JackpotWinner> = emptyList(),
    val allJackpots:List<LiveBetJackpotResponse> = emptyList(),
    val sliderItems: List<JackpotSliderItem> = emptyList(),
    val searchOpen:Boolean = false,
    val queryText:String = "",
    val filteredWinners:List<JackpotWinner> = emptyList(),
    val currentFrom:Long = System.currentTimeMillis() - 2.days.inWholeMilliseconds,
    val currentTo:Long = System.currentTimeMillis(),
    val inProgress:Boolean = false

)
