/*
 * Holds every value the live betting view renders in one immutable data class: the sport, offer
 * and match lists, per-key selections and sort orders, dialog and popup flags, cashout data,
 * authentication and widget state. Because it is a data class, changes are made by copying an
 * instance with new field values rather than by mutating it, and value equality lets two snapshots
 * with the same contents compare equal.
 */
package com.cydedor.livebet

import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.screens.livebet.MatchDetailContentType
import com.cydedor.commonui.ui.screens.livebet.MatchDetailHeader
import com.cydedor.commonui.ui.screens.livebet.SortOrder
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.dto.cashout.CashoutTicketResponse
import com.cydedor.livebet.offer.models.LiveBetDraftTicket
import com.cydedor.models.cashout.LiveCashoutTicket
import com.cydedor.models.livebet.LiveBetJackpotResponse
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.models.livebet.SportItem

/**
 * Only draftTicket lacks a default, so every construction must supply one. Collections start
 * empty, flags false, ticketSize zero and nullable fields null, while selectedSport, currency,
 * matchDetailHeader, matchDetailContentType, authenticationState and widgetState start at fixed
 * values. Lookups in the Int-keyed maps return null for absent keys, so readers need their own
 * fallback.
 */
data class LiveViewState(
    val draftTicket: LiveBetDraftTicket,
    val ticketSize: Int = 0,
    val sports: List<SportItem> = emptyList(),
    val offer: List<LiveBetMatch> = emptyList(),
    val matches: List<LiveBetMatch> = emptyList(),
    val offerBySport: Map<Int, List<LiveBetMatch>> = emptyMap(),
    val priorityOdds: Map<Int, List<LiveBetSubGameContainer>> = emptyMap(),
    val savedGames: Map<Int, List<String>> = emptyMap(),
    val jackpots: List<LiveBetJackpotResponse> = emptyList(),
    val showBetBuilder: Boolean = false,
    val showGamePicker: Int? = null,
    val statsPopup: LiveBetMatch? = null,
    val acceptanceMenu: Boolean = false,

    val selectedMarket: Map<Int, Int> = emptyMap(),
    val selectedSport: SportItem = SportItem(0),
    val showStreamsDialog: Boolean = false,
    val sortOrder: Map<Int, SortOrder> = emptyMap(),
    val isMiniTicketPreview: Boolean = false,

    val ticketFullScreen: Boolean = false,
    val isLoading: Boolean = false,
    val isOngoingPayment: Boolean = false,

    val matchDetailHeader: MatchDetailHeader = MatchDetailHeader.result,
    val matchDetailContentType: MatchDetailContentType = MatchDetailContentType.offer,

    val inlineTicketNotification: TicketInlineNotification? = null,
    val cashoutTickets: List<LiveCashoutTicket> = emptyList(),
    val cashoutConfirm: LiveCashoutTicket? = null,
    val cashoutResponse: CashoutTicketResponse? = null,

    val favorites: List<Long> = emptyList(),
    val authenticationState: AuthenticationState = AuthenticationState.DEFAULT_STATE,
    val currency: String = "",

    val openedMatchId: Long? = null,
    val defaultGames: Map<Int, String> = emptyMap(),

    val widgetState: WidgetState = WidgetState.INITIAL,

    val detailMatch: LiveBetMatch? = null

)
