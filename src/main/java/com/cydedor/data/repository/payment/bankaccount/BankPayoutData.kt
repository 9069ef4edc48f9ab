/*
 * Bank payout and balance details; expiryDate is a Long but verificationDueDate a String, so these
 * dates are stored differently.
 */
package com.cydedor.data.repository.payment.bankaccount

data class BankPayoutData(
    val status: Boolean,
    val balance: Double,
    val reserved: Double,
    val securityNumber: String,
    val securityCode: String,
    val expiryDate: Long,
    val message: String,
    val withdrawalStatus: String,
    val verificationDueDate: String,
    val requiredAmountForBet: Double,
    val payoutLimit: Double,
    val reservationDailyLimit: Double,
)
