/*
 * Groups a status flag, balance and reserved amounts, the security number, code and Long expiry
 * date, message texts, and several reservation, payout, bet and cash limits into one immutable
 * value.
 */
package com.cydedor.data.repository.payment.moneyreservation

data class MoneyReservationData(
    val status: Boolean,
    val balance: Double,
    val reserved: Double,
    val securityNumber: String,
    val securityCode: String,
    val expiryDate: Long,
    val message: String,
    val withdrawalStatus: String,
    val reservationLimit: Double,
    val verificationDueDate: String,
    val requiredAmountForBet: Double,
    val payoutLimit: Double,
    val reservationDailyLimit: Double,
    val activeReservationsLimit: Double,
    val allowedCumulativeAmount: Double,
    val allowedCashAmount: Double
)
