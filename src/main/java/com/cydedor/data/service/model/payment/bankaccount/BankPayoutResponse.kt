/*
 * Models a bank payout reply as a serializable data class, carrying status, balance, reserved
 * amount, limits, security fields and message text.
 */
package com.cydedor.data.service.model.payment.bankaccount

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that lacks any of these keys still decodes and
 * leaves that property null.
 */
@Serializable
data class BankPayoutResponse(
    val status: Boolean? = null,
    val balance: Double? = null,
    val reserved: Double? = null,
    val securityNumber: String? = null,
    val securityCode: String? = null,
    val expiryDate: Long? = null,
    val message: String? = null,
    val withdrawalStatus: String? = null,
    val verificationDueDate: String? = null,
    val requiredAmountForBet: Double? = null,
    val payoutLimit: Double? = null,
    val reservationDailyLimit: Double? = null,
)
