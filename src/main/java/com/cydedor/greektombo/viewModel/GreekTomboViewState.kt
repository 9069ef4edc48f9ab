/*
 * Holds, in one immutable value, everything the number-draw game screen shows: login state and
 * balance, the offered draws and the current one, the picked numbers and quotas, payment limits,
 * the ticket calculation, quick-play and system settings, statistics, and which tabs or panels are
 * visible. Since it is a data class, a changed state is built with copy(), and two states with
 * equal fields compare equal.
 */
package com.cydedor.greektombo.viewModel

import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsData
import com.cydedor.data.ticket.CalculationResult

/**
 * Every field has a default, so a no-argument call gives a complete starting state: three balls
 * selected, one ticket, wallet payment, the TALON tab, and zero for every amount, limit and the
 * Long combinations count. Every Boolean except showBottomBar starts false. Nullable fields such
 * as currentGame, calculationResult, jackpots and gameStatistics stay null until set. Lists start
 * empty, and those built with mutableListOf are still typed as read-only List. Quick play starts
 * at one ball, two rounds and three bet slips.
 */
data class GreekTomboViewState (
    val isUserLoggedIn: Boolean = false,
    val isContra: Boolean = false,
    val selectedNumberOfBalls:  Int = 3,
    val numbersForSelection: List<Int> = mutableListOf(),
    val lottoOffers: List<GreekTomboOfferData> = mutableListOf(),
    val currentGame: GreekTomboOfferData?= null,
    val combination: List<Int> = mutableListOf(),
    val g2Quotas: List<Double> = mutableListOf(),
    val g3Quotas: List<Double> = mutableListOf(),
    val g4Quotas: List<Double> = mutableListOf(),
    val g5Quotas: List<Double> = mutableListOf(),
    val contraQuotas: List<Double> = mutableListOf(),
    val isTaxInVisible: Boolean = false,
    val isTaxOutVisible: Boolean = false,
    val lottoMinimalPayinAmount: Double = 0.0,
    val maxLottoPayment: Double = 0.0,
    val minLottoPerCombination: Double = 0.0,
    val lottoFixingEnabled: Boolean = false,
    val maxGreekTomboPayment: Double = 0.0,
    val greekTomboMaximumPayout: Double = 0.0,
    val savedCombinations: NumbersCombinationsInfoData? = null,
    val genericMessage: GenericMessage? = null,
    val results: List<GreekTomboResultsData> = mutableListOf(),
    val isFullScreenTicketPreview: Boolean = false,
    val calculationResult: CalculationResult? = null,
    val isOngoingPayment: Boolean = false,
    val inlineTicketNotification: TicketInlineNotification? = null,
    val numberOfTickets: Int = 1,
    val jackpots: List<NumbersJackpotData>? = null,
    val amount: Double = 0.0,
    val paymentMethod: PaymentMethod = PaymentMethod.WALLET,
    val userBalance: Double = 0.0,

    val isQuickPlay: Boolean = false,
    val quickPlayNumberOfBalls: Int = 1,
    val quickPlayNumberOfRounds: Int = 2,
    val quickPlayNumberOfBetSlips: Int = 3,

    val systems: List<String> = listOf(),
    val selectedSystems: List<Int> = emptyList(),
    val fixes: List<Int> = mutableListOf(),
    val combinations: Long = 0,

    val showStatistics: Boolean = false,
    val gameStatistics: List<NumbersStatisticData>? = null,
    val selectedTab: TicketTab = TicketTab.TALON,
    val activeTickets: List<Any> = emptyList(),
    val currency: String = "",
    val showTopWinners: Boolean = false,
    val showStatisticsInfo: Boolean = false,
    val showGameInfo: Boolean = false,
    val showBottomBar: Boolean = true,

    val topWinnersExist: Boolean = false,
)
