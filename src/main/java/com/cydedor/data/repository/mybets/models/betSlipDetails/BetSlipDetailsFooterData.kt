/*
 * Groups a bet slip's footer: two item lists, extra actions, the payment type, and fast-ticket
 * data, which stays null unless supplied.
 */
package com.cydedor.data.repository.mybets.models.betSlipDetails

import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType

data class BetSlipDetailsFooterData(
    val moreDetails: List<BetSlipDetailsFooterItem>,
    val generalList: List<BetSlipDetailsFooterItem>,
    val additionalActions: List<BetSlipDetailsAdditionalAction>,
    val paymentType: MybetsPaymentType,
    val fastTicketData: BetSlipDetailsFooterFastTicketData? = null
)
