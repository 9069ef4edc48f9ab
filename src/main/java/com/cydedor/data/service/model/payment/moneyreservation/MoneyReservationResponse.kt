/*
 * Holds a money reservation reply decoded through kotlinx.serialization, with status, balance and
 * reserved amounts, security details, an expiry value and several amount limits.
 */
package com.cydedor.data.service.model.payment.moneyreservation

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the input decodes to null
 * instead of failing, and callers must null-check each value.
 */
@Serializable
data class MoneyReservationResponse(
    val status: Boolean? = null,
    val balance: Double? = null,
    val reserved: Double? = null,
    val securityNumber: String? = null,
    val securityCode: String? = null,
    val expiryDate: Long? = null,
    val message: String? = null,
    val withdrawalStatus: String? = null,
    val reservationLimit: Double? = null,
    val verificationDueDate: String? = null,
    val requiredAmountForBet: Double? = null,
    val payoutLimit: Double? = null,
    val reservationDailyLimit: Double? = null,
    val activeReservationsLimit: Double? = null,
    val allowedCumulativeAmount: Double? = null,
    val allowedCashAmount: Double? = null
)
