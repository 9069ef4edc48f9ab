/*
 * Maps my-bets enums to Android resource ids for labels and icons, each through a single when
 * expression. Functions that return Int? use null for "no icon" or "no label", so callers must
 * handle its absence. Functions that return Int fall back to the empty-string resource or to a
 * generic error message. An exhaustive when fails to compile until a new enum constant is mapped,
 * but a when with an else branch gives a new constant the empty label without any warning.
 */
package com.cydedor.commonui.ui.mybets

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.data.repository.cashout.models.TicketCashoutPayErrorType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType

/**
 * Only QR_CODE and MOZZ_APP_SHARE have icons, and every other action returns null, so the caller
 * must show those actions without an icon.
 */
fun BetSlipDetailsAdditionalActionType.getIconRes(): Int? {
    return when (this) {
        BetSlipDetailsAdditionalActionType.QR_CODE -> DrawableResources.ic_qr_code
        BetSlipDetailsAdditionalActionType.MOZZ_APP_SHARE -> DrawableResources.ic_sport_mozzapp_logo_selected
        BetSlipDetailsAdditionalActionType.SHARE_CODE -> null
        BetSlipDetailsAdditionalActionType.SOCIAL_MEDIA_SHARE -> null
        BetSlipDetailsAdditionalActionType.REPEAT_BET -> null
        BetSlipDetailsAdditionalActionType.PLAY_PREDIFINED_TICKET -> null
        BetSlipDetailsAdditionalActionType.SIMULATE_WITH_REPEAT_BET -> null
        BetSlipDetailsAdditionalActionType.SIMULATE_PREDEFINED_TICKET -> null
        BetSlipDetailsAdditionalActionType.CANCEL_BET -> null
    }
}

/**
 * Every action gets a label, but both simulate actions use the same string, so the user sees them
 * as the same text.
 */
fun BetSlipDetailsAdditionalActionType.getStringRes(): Int {
    return when (this) {
        BetSlipDetailsAdditionalActionType.QR_CODE -> StringResources.qr_code
        BetSlipDetailsAdditionalActionType.MOZZ_APP_SHARE -> StringResources.share_on_mozzapp
        BetSlipDetailsAdditionalActionType.SOCIAL_MEDIA_SHARE -> StringResources.social_media
        BetSlipDetailsAdditionalActionType.SHARE_CODE -> StringResources.copy_share_code
        BetSlipDetailsAdditionalActionType.REPEAT_BET -> StringResources.repeat_bet
        BetSlipDetailsAdditionalActionType.PLAY_PREDIFINED_TICKET -> StringResources.play_ticket
        BetSlipDetailsAdditionalActionType.SIMULATE_WITH_REPEAT_BET -> StringResources.simulazzia
        BetSlipDetailsAdditionalActionType.SIMULATE_PREDEFINED_TICKET -> StringResources.simulazzia
        BetSlipDetailsAdditionalActionType.CANCEL_BET -> StringResources.cancel_ticket
    }
}

/**
 * The receiver is nullable, so null is its own case and gives the generic error message; for
 * example, AMOUNT_CHANGED gives the cashout-not-approved text and SERVER_ERROR gives the
 * communication error.
 */
fun TicketCashoutPayErrorType?.getRes(): Int {
    return when (this) {
        TicketCashoutPayErrorType.AMOUNT_CHANGED -> StringResources.cashout_not_approved
        TicketCashoutPayErrorType.SERVER_ERROR -> StringResources.error_communication
        null -> StringResources.error_occurred
    }
}

/**
 * NONE maps to the empty-string resource, so callers still get a valid id and show a blank label.
 */
fun TicketStatusFilter.prettyName() : Int {

    return when(this) {
        TicketStatusFilter.LOOSER -> StringResources.looser_label
        TicketStatusFilter.ACTIVE -> StringResources.my_bets_active_tickets
        TicketStatusFilter.CASHOUT -> StringResources.cashout
        TicketStatusFilter.NONE -> StringResources.empty_string
        TicketStatusFilter.CLOSED -> StringResources.closed_label
        TicketStatusFilter.WINNER -> StringResources.my_bets_winner_tickets
    }
}

fun MybetsTimeFilter.prettyName(): Int {
    // Any filter not named here falls to the else branch and gets the empty-string label, so a new
    // constant compiles but shows nothing until it is mapped.
    return when(this) {
        MybetsTimeFilter.THREE_DAYS -> StringResources.three_days_label
        MybetsTimeFilter.SEVEN_DAYS -> StringResources.seven_days_label
        MybetsTimeFilter.ONE_MONTH -> StringResources.thirdy_days_label
        MybetsTimeFilter.CUSTOM_DATE -> StringResources.pick_date
        else -> StringResources.empty_string
    }
}

/**
 * SPORT_BETTING and UBER_SPORT_BETTING share one label, while NULL and any type not listed get the
 * empty-string resource.
 */
fun TicketType.prettyName(): Int {
    return when (this) {
        TicketType.NULL -> StringResources.empty_string
        TicketType.SPORT_BETTING -> StringResources.sport_betting_label
        TicketType.UBER_SPORT_BETTING -> StringResources.sport_betting_label
        TicketType.LIVEBET -> StringResources.live_betting_label
        TicketType.VFL -> StringResources.virtual_games_label
        TicketType.SIMULAZZIA -> StringResources.simulazzia
        TicketType.LUCKY6 -> StringResources.lucky_6
        TicketType.LOTTO -> StringResources.number_games
        else -> StringResources.empty_string
    }
}

/**
 * Each summary line gets a label, and the mapping is exhaustive, so a new summary type must be
 * added here before it compiles.
 */
fun BetSlipSummaryInfoType.getStringRes(): Int {
    return when (this) {
        BetSlipSummaryInfoType.NUM_OF_ROWS -> StringResources.rows_number
        BetSlipSummaryInfoType.NUMBERS -> StringResources.numbers_plural
        BetSlipSummaryInfoType.ODD -> StringResources.quota
        BetSlipSummaryInfoType.TOTAL_ODD -> StringResources.bonus_odd_mybets
        BetSlipSummaryInfoType.PAY_IN -> StringResources.ticket_payin
        BetSlipSummaryInfoType.WIN -> StringResources.returned
        // BONUS and MAX_BONUS share one label, so the two rows read the same.
        BetSlipSummaryInfoType.BONUS,
        BetSlipSummaryInfoType.MAX_BONUS -> StringResources.bonus
        BetSlipSummaryInfoType.MAX_PAY_OUT -> StringResources.max_payout
        BetSlipSummaryInfoType.PAY_OUT -> StringResources.payout
        BetSlipSummaryInfoType.TAX_IN -> StringResources.tax_in
        BetSlipSummaryInfoType.POTENTIAL_TAX_OUT -> StringResources.potential_payout_tax
        BetSlipSummaryInfoType.TAX_OUT -> StringResources.payout_tax
        BetSlipSummaryInfoType.TID -> StringResources.ticket_code
        BetSlipSummaryInfoType.JACKPOT_CODE -> StringResources.jackpot
        // Both system-print types use one label, whether the ticket is a lotto ticket or not.
        BetSlipSummaryInfoType.SYSTEM_PRINT,
        BetSlipSummaryInfoType.SYSTEM_PRINT_LOTTO -> StringResources.system
        BetSlipSummaryInfoType.NUMBER_OF_COMBINATIONS -> StringResources.number_of_combinations
        BetSlipSummaryInfoType.PAY_IN_PER_COMBINATION -> StringResources.stake_per_combination
        BetSlipSummaryInfoType.CASHOUT -> StringResources.cashout
    }
}

/**
 * CASH returns null, meaning no payment label is shown, while NET, GROSS and VOUCHER each map to
 * their own label.
 */
fun MybetsPaymentType.getStringRes(): Int? {
    return when (this) {
        MybetsPaymentType.CASH -> null
        MybetsPaymentType.NET -> StringResources.freebet_label
        MybetsPaymentType.GROSS -> StringResources.hmb_label
        MybetsPaymentType.VOUCHER -> StringResources.voucher_label
    }
}
