/*
 * Holds one immutable snapshot of the lotto screen's UI state: loading and payment progress, the
 * chosen numbers, systems and fixes, quick-play settings, the active tab, and flags for each
 * panel, screen and modal. Because every property has a default, LottoViewState() with no
 * arguments is a complete starting state. As a data class, a changed state is made with copy(...),
 * which carries over every field not named. Two states are equal only when all fields match, with
 * the lists and maps compared by their contents.
 */
package com.cydedor.lotto

import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoSubgameData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.remoteConfig.data.SigurosSystemData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.lotto.base.LottoTabItem

/**
 * The class checks no relation between its fields. For example, numbers can be shorter than
 * minNumbersForSystem (2) or minNumbersForFix (3), drawCount can differ from 1 while isMultiDraw
 * stays false, and any number of the show...Modal flags can be true at once. Any such rule must be
 * kept by the code that builds each copy. Nullable fields such as offer, subgame,
 * calculationResult and error mean "not present" when null, and a fresh state starts with all of
 * them null.
 */
data class LottoViewState(
    val isLoading: Boolean = false,
    val isOngoingPayment : Boolean = false,
    val lottoSectionStatus: Map<String, LottoViewModel.PanelState> = mapOf(),
    val handicapSelection: Map<String, String> = mapOf(),
    val jackpots: List<NumbersJackpotData>? = null,
    val offer: LottoEventOfferData? = null,
    val isMiniTicketPreview: Boolean = false,
    val amount: Double = 20.0,
    val numbers: List<Int> = emptyList(),
    val systems: List<String> = emptyList(),
    val sigurosSystems : List<SigurosSystemData> = listOf(),
    val selectedSystems: List<Int> = listOf(),
    val selectedSiguros : SigurosSystemData? = null,
    val fixes: List<Int> = emptyList(),
    val combinations: Int = 0,
    val calculationResult: CalculationResult? = null,
    val subgame: LottoSubgameData? = null,
    val numberOfTickets: Int = 1,
    val quickPlay: Boolean = false,
    val quickPlayBalls: Int = 1,
    val quickPlayRounds: Int = 2,
    val quickPlayBetslips: Int = 3,
    val randomizer: Int = 3,
    val showRandomPicker: Boolean = false,
    val uiTabItem: LottoTabItem = LottoTabItem.TALON,
    val inlineTicketNotification: TicketInlineNotification? = null,
    val error: Int? = null,
    val errorSubtitle: Int? = null,
    val showTopWinners: Boolean = false,
    val showGameMenu : Boolean = false,
    val showSaved : Boolean = false,
    val showStatsInfoScreen : Boolean = false,
    val showGameInfoScreen : Boolean = false,
    val isTicketFullScreen : Boolean = false,
    val launchLogin : Boolean = false,
    val paymentMethod: PaymentMethod = PaymentMethod.WALLET,
    val userBalance : Double = 0.0,
    val isUserLoggedIn : Boolean = false,
    val showShareButton : Boolean = false,
    val showShareComponent : Boolean = false,
    val playedTicketId : String? = null,
    val ticketSharingLink : String? = null,
    val currency: String = "",
    val rows: Int = 0,
    val systemViewData: List<String>? = null,
    val isFixMode: Boolean = false,
    val drawCount: Int = 1,
    val isMultiDraw: Boolean = false,
    val minNumbersForSystem: Int = 2,
    val minNumbersForFix: Int = 3,
    val showSystemPanel: Boolean = false,
    val isShareLoading: Boolean = false,
    val shareTicket: String? = null,
    val isError: Boolean = false,
    val submitSucceeded: Boolean = false,
    val showPaymentModal: Boolean = false,
    val showQuickPayModal: Boolean = false,
    val showConfirmationModal: Boolean = false,
    val showInsufficientFundsModal: Boolean = false,
    val showDepositModal: Boolean = false,
    val subgamesToKickOff: List<Int> = emptyList(),
    val selectedNumbers: Int = 0
)
