/*
 * Holds a nullable payout amount, place of payout and payout code.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron

data class DepozitronSuccessData(
    val amount: String?,
    val placeOfPayout: String?,
    val payoutCode: String?
)
