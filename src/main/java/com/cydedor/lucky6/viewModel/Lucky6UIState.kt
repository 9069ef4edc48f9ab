/*
 * Holds everything the Lucky 6 screen shows as one immutable value: the draft ticket and its info,
 * the chosen tab, quick-play settings, payment and login flags, the draw data and the balance.
 * Every field has a default, so the empty constructor gives a complete starting state, and copy()
 * gives changed versions.
 */
package com.cydedor.lucky6.viewModel

import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.lucky6.models.Lucky6DraftTicketKt
import com.cydedor.lucky6.models.Lucky6TicketInfo
import com.cydedor.lucky6.ui.screens.game.views.LuckyTabItem
import com.cydedor.models.lucky.LuckyDraw

/**
 * Null in ticketInfo, luckyDraw or the quick-play counts means not set yet; numberOfTickets starts
 * at 1 and the mini ticket preview starts shown.
 */
data class Lucky6UIState(
    val draftTicket: Lucky6DraftTicketKt = Lucky6DraftTicketKt(),
    val ticketInfo: Lucky6TicketInfo? = null,
    val freebetType: String? = null,
    val selectedTab : LuckyTabItem = LuckyTabItem.TALON,
    val numberOfTickets: Int = 1,
    val isMiniTicketPreview: Boolean = true,
    val quickPlay : Boolean = false,
    val quickPlayRounds : Int? = null,
    val quickPlayBetslips : Int? = null,
    val isOngoingPayment : Boolean = false,
    val inlineTicketNotification: TicketInlineNotification? = null,
    val isFullScreen : Boolean = false,
    val goToLogin: Boolean = false,
    val luckyDraw : LuckyDraw? = null,
    val animationState : String? = null,
    val nextDrawRound : Long = 0,
    val paymentMethod: PaymentMethod = PaymentMethod.WALLET,
    val userBalance: Double = 0.0,
    val isUserLoggedIn : Boolean = false,
    val isSuccess: Boolean = false
)
