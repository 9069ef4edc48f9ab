/*
 * Carries a decoded ticket verification result: ids, a time value, money figures as strings,
 * payout and bonus estimates, rows, systems, a combination count and total odd.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the payload decode to null, 0, 0.0 or an
 * empty list instead of failing.
 */
@Serializable
data class VerificationResponse(
    var id: String? = null,
    var printId: String? = null,
    var time: Long = 0L,
    var originalAmount: String? = null,
    var brutoAmount: String? = null,
    var netoAmount: String? = null,
    var taxAmount: String? = null,
    var taxAmountName: String? = null,
    var brutoPayment: String? = null,
    var brutoPaymentWithoutBonus: String? = null,
    var netoPayment: String? = null,
    var taxPayment: String? = null,
    var minPotentialPayment: String? = null,
    var potentialPayment: String? = null,
    var potentialPaymentWithoutBonus: String? = null,
    var maxPotentialBonus: String? = null,
    var bonus: String? = null,
    var combinationNumber: Int = 0,
    var status: String? = null,
    var rows: List<Row> = emptyList(),
    var systems: List<SportSystem> = emptyList(),
    var totalOdd: Double = 0.0
)
