/*
 * Holds one ticket verification result as a mutable value object, with amount, payment and bonus
 * figures kept as strings alongside a Long time, a combination count, a status, nested row and
 * system lists and a Double total odd.
 */
package com.cydedor.data.repository.ticket.data

/**
 * Every property is a nullable var defaulting to null, so an instance can be built with no
 * arguments and filled in later; the generated equals, hashCode and copy use all twenty-two
 * properties, including both lists.
 */
data class VerificationData(
    var id: String? = null,
    var printId: String? = null,
    var time: Long? = null,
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
    var combinationNumber: Int? = null,
    var status: String? = null,
    var rows: List<RowData>? = null,
    var systems: List<SportSystemData>? = null,
    var totalOdd: Double? = null
)
