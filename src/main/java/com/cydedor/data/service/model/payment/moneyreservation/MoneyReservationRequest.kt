/*
 * Holds the inputs of a money reservation request as an immutable serializable value, with every
 * field optional.
 */
package com.cydedor.data.service.model.payment.moneyreservation

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding accepts input that omits any of them.
 */
@Serializable
data class MoneyReservationRequest(
    val amount: Double? = null,
    val fingerprint: String? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val sumUniqueId: Long? = null,
    val bankAccount: String? = null,
    val ip: String? = null,
    val secretAnswer: String? = null,
    val acceptedPayoutForNextDay: Boolean? = null
)
