/*
 * Holds the inputs for a money reservation request; every field is nullable and defaults to null,
 * so callers set only what they have.
 */
package com.cydedor.data.repository.payment.moneyreservation

data class MoneyReservationParams(
    val amount: Double? = null,
    val fingerprint: String? = null,
    val sessionId: String? = null,
    val userId: Int? = null,
    val sumUniqueId: Long? = null,
    val bankAccount: String? = null,
    val ip: String? = null,
    val secretAnswer: String? = null,
    val acceptedPayoutForNextDay: Boolean? = null,
)
