/*
 * Turns backend code strings into label resource ids from StringResources, with separate lookups
 * for the transaction type, a money-detail bonus type and the slip type. The functions are pure
 * and keep no state, so they can be called in any order and from any thread. None of them throws
 * on unknown input. Every miss, including null, returns StringResources.empty_string, so a missing
 * label shows as that resource instead of failing.
 */
package com.cydedor.commonui.ui.screens.account.transaction

import com.cydedor.commonui.StringResources

/**
 * Maps a transaction type code to a label resource by exact, case-sensitive match. Null, a
 * different case such as "game_win", or any unlisted code falls to else and yields
 * StringResources.empty_string. Many codes share one label. For example, "NSOFT_TICKET_ADDED" and
 * "GOLDEN_RACE_TICKET_ADDED" both give status_ticket_paying, and "TISAK_VOUCHER_PAY_IN" and
 * "TRILIX_VOUCHER_PAY_IN" both give status_trilix_voucher. Supporting a new code means adding a
 * branch here. Because when picks the first matching branch, a repeated key would never reach its
 * later branch.
 */
fun parseTransactionDescription(type: String?): Int = when (type){

    "ADVANCE_INCOME" -> StringResources.status_payment_to_account
    "ADVANCE_OUTCOME" -> StringResources.status_payment_from_account
    "ADVANCE_INCOME_CARD" -> StringResources.status_paying_by_payment_card
    "ADVANCE_INCOME_SKRILL" -> StringResources.status_payment_with_skrill
    "BET_MACHINE_ADVANCE_PAYMENT_IN" -> StringResources.status_payment_to_account_betting_machine
    "SIMULATE_TICKET_ADDED"-> StringResources.simulate_ticket_added
    "SIMULATE_TICKET_PAYED"-> StringResources.status_ticket_payout
    "NSOFT_TICKET_ADDED" -> StringResources.status_ticket_paying
    "NSOFT_TICKET_PAID" -> StringResources.status_ticket_payout
    "VIRTUAL_TICKET_INCOME"-> StringResources.status_ticket_payout
    "VIRTUAL_TICKET_OUTCOME" -> StringResources.status_ticket_paying
    "GOLDEN_RACE_TICKET_PAYED" -> StringResources.status_ticket_payout
    "GOLDEN_RACE_TICKET_ADDED" -> StringResources.status_ticket_paying
    "INSPIRED_TICKET_PAYED" -> StringResources.status_ticket_payout
    "INSPIRED_TICKET_ADDED" -> StringResources.status_ticket_paying
    "TICKET_CORRECTION_INCOME" -> StringResources.status_ticket_paying
    "TICKET_CORRECTION_OUTCOME" ->StringResources.status_ticket_payout
    "BENEFIT_TICKET_PAY_IN" -> StringResources.status_ticket_paying
    "GAME_WIN" -> StringResources.status_transaction_casino_game_win
    "GAME_BET" -> StringResources.status_transaction_casino_game_bet
    "CANC_BONUS" -> StringResources.status_canceled_bonus
    "EXP_BONUS" -> StringResources.status_expired_bonus
    "LIVEBET_JACKPOT_ADVANCE_PAY_IN"-> StringResources.status_live_betting_jackpot
    "CASINO_JACKPOT_ADVANCE_PAY_IN" -> StringResources.status_jackpot_on_casino_games
    "BONUS_ADVANCE_PAY_IN" -> StringResources.status_happy_monday_jackpot
    "ADVANCE_BALANCE_MONEY_ADDED" -> StringResources.status_manual_increase_of_bill
    "ADVANCE_BALANCE_MONEY_SUBTRACTED" -> StringResources.status_manual_bill_reduction
    "TISAK_VOUCHER_PAY_IN" -> StringResources.status_trilix_voucher
    "WITHDRAWAL_TAX" -> StringResources.status_withdrawal_tax
    "ADVANCE_RESERVATION" -> StringResources.status_advance_reservation
    "ADVANCE_PAY_IN_BY_MPESA" -> StringResources.status_advance_pay_in_mpesa
    "ADVANCE_RESERVATION_BY_MPESA" -> StringResources.status_advance_mpesa
    "CANCELED_ADVANCE_RESERVATION" -> StringResources.status_withdrawal_cancelled
    "BANK_ACCOUNT_RESERVATION" -> StringResources.status_advance_reservation_to_current_account
    "BANK_ACCOUNT_PAY_IN" -> StringResources.status_payment_to_account_general_slip
    "BANK_ACCOUNT_PAY_OUT" -> StringResources.status_payment_from_account_to_current_account
    "CANCELED_BANK_ACCOUNT_RESERVATION" -> StringResources.status_canceled_withdrawal_transaction
    "IPAY_PAY_IN" -> StringResources.status_payment_to_account_ipay
    "XBON_PAY_IN" ->  StringResources.status_xbon_pay_in
    "A_VOUCHER_PAY_IN" -> StringResources.status_a_voucher_payment
    "KLIKER_VOUCHER_PAY_IN" -> StringResources.status_kliker_voucher
    "POS_TRANSACTION_ADVANCE_PAY_IN" -> StringResources.status_payment_by_card_at_payment_place
    "TRILIX_VOUCHER_PAY_IN"-> StringResources.status_trilix_voucher
    "M_BON_PAY_IN" -> StringResources.status_m_bon_pay_in
    "FINANC_VOUCHER_PAY_IN" -> StringResources.status_m_bon_pay_in
    "INO_BANK_CARD_PAY_IN" -> StringResources.transactions_foreign_cards
    "TRANSAKS_WALLET_RESERVATION" -> StringResources.transaks_wallet_reservation
    "TRANSAKS_WALLET_ADVANCE_PAY_IN"-> StringResources.transaks_advance_pay_in
    "TRANSAKS_WALLET_ADVANCE_PAY_OUT"-> StringResources.transaks_advance_pay_out
    "RETURN_FROM_CANCELED_TRANSAKS_RESERVATION" -> StringResources.transaks_refund_from_cancelled_reservation
    "SKRILL_RESERVATION" -> StringResources.status_skrill_advance_reservation
    "SKRILL_PAY_OUT" -> StringResources.status_skrill_payout
    "PAYSPOT_PAY_IN" -> StringResources.status_payspot_pay_in
    "ADVANCE_RESERVATION_CERTIFIED"-> StringResources.status_advance_reservation
    "ADVANCE_RESERVATION_REVERSED"-> StringResources.status_reversed_reservation
    "ADVANCE_RESERVATION_CANCELED" -> StringResources.status_reservation_canceled
    "LUCKY_SIX_TICKET_PAYOUT" -> StringResources.status_ticket_payout
    "LUCKY_SIX_TICKET_PAYIN" -> StringResources.status_lucky_ticket_paying
    "FROM_OMEGA_TO_MOZZART" -> StringResources.status_from_omega_to_mozzart
    "ADVANCE_RESERVATION_RESOLVED"-> StringResources.status_payment_from_account
    "TICKET_OUTCOME" -> StringResources.status_ticket_paying
    "TICKET_INCOME" -> StringResources.status_ticket_payout
    "SMS_VOUCHER_PAY_IN" -> StringResources.sms_voucher
    "BONUS_ASSIGNED" -> StringResources.bonus_assigned
    "ADVANCE_RESERVATION_CREATED" ->  StringResources.status_advance_reservation
    "TRANSF_IN" -> StringResources.status_money_transfer_to_casino
    "TRANSF_OUT" -> StringResources.status_money_transfer_from_casino
    "MAN_ADJUST" -> StringResources.status_manually_modified_casino_account
    "OMEGA_TRANSACTION_PAY_IN" -> StringResources.status_money_transfer_betting_to_casino
    "OMEGA_TRANSACTION_PAY_OUT" -> StringResources.status_money_transfer_casino_to_betting
    "FROM_MOZZART_TO_OMEGA" -> StringResources.status_from_mozzart_to_omega
    "ADVANCE_CORRECTION" -> StringResources.status_advance_payment_correction
    "ADVANCE_RESERVATION_WAITING_FOR_REVERSAL" -> StringResources.status_awaiting_reversal
    "BONUS_REL"-> StringResources.status_bonus_realised
    "CRE_BONUS" -> StringResources.status_created_bonus

    "MOZZART_ADVANCE_PAYMENT" ->  StringResources.status_mozzart_advance_payment
    "MOZZART_ADVANCE_PAYOUT" ->  StringResources.status_mozzart_advance_reservation
    "TRANSFER" ->  StringResources.status_money_transfer
    "CASINO_GAME" ->  StringResources.status_casino_game
    "LOYALTY_ADVANCE_INCOME"-> StringResources.status_cash_bonus_monday_loyalty


    else -> StringResources.empty_string

}

/**
 * Covers only the two freebet variants of an assigned bonus. Every other value returns
 * StringResources.empty_string, including null and the plain "BONUS_ASSIGNED" that
 * parseTransactionDescription maps to bonus_assigned. Matching is exact and case-sensitive, so a
 * caller can compare the result with StringResources.empty_string to tell whether a money-detail
 * label exists.
 */
fun parseTypeWithMoneyDetailsDescription(type: String?): Int = when (type){

    "BONUS_ASSIGNED_FREEBET_GROSS"-> StringResources.wallet_hmb
    "BONUS_ASSIGNED_FREEBET_NET" -> StringResources.freebet_label


    else -> StringResources.empty_string

}

/**
 * Unlike the two functions above, this one lowercases the input first, so matching ignores case.
 * For example, "GoldenRace" becomes "goldenrace" and gives status_golden_race, the same result as
 * "golden_race". A null slipType stays null through the safe call and falls to else, returning
 * StringResources.empty_string, as does any unlisted value. lowercase() uses the invariant locale,
 * so the device language does not change the result. Several spellings share one label: "lucky6",
 * "lucky6_m" and "nsoftlucky6" all give status_lucky_6, and "loto" and "lotto" both give
 * status_my_number.
 */
fun parseSlipType(slipType: String?): Int = when (slipType?.lowercase()){
    "vfl" -> StringResources.status_virtual
    "loto" -> StringResources.status_my_number
    "tombo" ->  StringResources.status_greek_tombo
    "nsoft" ->  StringResources.nsoft
    "oldlive" -> StringResources.status_live_betting
    "sport_betting" -> StringResources.status_sports_betting
    "sports_betting" -> StringResources.status_sports_betting
    "goldenrace" ->  StringResources.status_golden_race
    "livebet" -> StringResources.status_live_betting
    "golden_race" ->  StringResources.status_golden_race
    "nsoftlucky6" ->  StringResources.status_lucky_6
    "ballsopposite" ->  StringResources.status_greek_tombo_kontra
    "balls_opposite" ->  StringResources.status_greek_tombo_kontra
    "simulate" ->  StringResources.simulazzia

    "inspired"-> StringResources.status_inspired_virtual
    "lucky6" -> StringResources.status_lucky_6
    "lucky6_m" -> StringResources.status_lucky_6
    "lotto" -> StringResources.status_my_number
    "livebetjackpot" -> StringResources.status_live_betting_jackpot
    "livelottogames" -> StringResources.status_live_lotto_games
    else -> StringResources.empty_string


}
