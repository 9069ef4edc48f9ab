/*
 * Holds a reservation's status, message text and allowed cumulative amount.
 */
package com.cydedor.data.repository.payment.agent

data class AgentReservationData(
    val status: String,
    val message: String,
    val allowedCumulativeAmount: Double
)
