/*
 * Holds one ticket as exchanged over the network: identifiers, a timestamp, amount and payment
 * figures kept as strings, a combination count, a status, its rows and systems, and the total odd.
 * An instance is either decoded by kotlinx.serialization or built from a VerificationResponse
 * through the secondary constructor, which copies most fields and leaves a few unset.
 */
package com.cydedor.data.datasource.ticket.network.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to null, 0, 0.0 or empty
 * lists instead of failing. All properties are var, and the data class equals and hashCode cover
 * every one of them, lists included, so changing a ticket after putting it in a hash-based set or
 * map changes its hash. Money values stay strings here, and this class does no arithmetic on them.
 */
@Serializable
data class Ticket(
    var id: String? = null,
    var printId: String? = null,
    var time: Long = 0,
    var brutoAmount: String? = null,
    var netoAmount: String? = null,
    var taxAmount: String? = null,
    var taxAmountName: String? = null,
    var brutoPayment: String? = null,
    var brutoPaymentWithoutBonus: String? = null,
    var netoPayment: String? = null,
    var netoPotentialPayment: String? = null,
    var taxPayment: String? = null,
    var minPotentialPayment: String? = null,
    var potentialTaxPayment: String? = null,
    var potentialPayment: String? = null,
    var potentialPaymentWithoutBonus: String? = null,
    var maxPotentialBonus: String? = null,
    var bonus: String? = null,
    var combinationNumber: Int = 0,
    var status: String? = null,
    var rows: List<Row> = emptyList(),
    var systems: List<SportSystem> = emptyList(),
    var totalOdd: Double = .0,
    var predefinedTicketId: String? = null

) {
    /**
     * Builds a ticket from a verification response. netoPotentialPayment and potentialTaxPayment
     * are always null and predefinedTicketId keeps its null default, so callers must not expect
     * those values on a verified ticket. Rows and systems are passed by reference,
     * not copied.
     */
    constructor(verificationResponse: VerificationResponse) : this(
        id = verificationResponse.id,
        printId = verificationResponse.printId,
        time = verificationResponse.time,
        brutoAmount = verificationResponse.brutoAmount,
        netoAmount = verificationResponse.netoAmount,
        taxAmount = verificationResponse.taxAmount,
        taxAmountName = verificationResponse.taxAmountName,
        brutoPayment = verificationResponse.brutoPayment,
        brutoPaymentWithoutBonus = verificationResponse.brutoPaymentWithoutBonus,
        netoPayment = verificationResponse.netoPayment,
        netoPotentialPayment = null,
        taxPayment = verificationResponse.taxPayment,
        minPotentialPayment = verificationResponse.minPotentialPayment,
        potentialTaxPayment = null,
        potentialPayment = verificationResponse.potentialPayment,
        potentialPaymentWithoutBonus = verificationResponse.potentialPaymentWithoutBonus,
        maxPotentialBonus = verificationResponse.maxPotentialBonus,
        bonus = verificationResponse.bonus,
        combinationNumber = verificationResponse.combinationNumber,
        status = verificationResponse.status,
        rows = verificationResponse.rows,
        systems = verificationResponse.systems,
        totalOdd = verificationResponse.totalOdd,
    )
}
