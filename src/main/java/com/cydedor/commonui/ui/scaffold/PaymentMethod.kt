/*
 * Lists the ways a ticket can be paid, each pairing a label resource with an error message
 * resource.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.annotation.StringRes

import com.cydedor.commonui.StringResources

/**
 * secondaryMessageRes defaults to errorMessageRes, so only VOUCHER has a distinct one; freebetType
 * is set only for FREEBET and HMB_BONUS.
 */
enum class PaymentMethod(val labelRs: Int, @StringRes val errorMessageRes: Int, @StringRes val secondaryMessageRes: Int = errorMessageRes, val freebetType: String? = null) {
    WALLET(StringResources.wallet_money, StringResources.insufficient_funds_error),
    FREEBET(StringResources.freebet_label, StringResources.not_enough_free_bet, freebetType = "NET"),
    HMB_BONUS(StringResources.wallet_hmb, StringResources.not_enough_HMB, freebetType = "GROSS"),
    VOUCHER(StringResources.vouchers, StringResources.not_enough_free_voucher, StringResources.please_select_voucher);
}
