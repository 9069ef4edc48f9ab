package com.cydedor.data.service.model.payment.agent

import kotlinx.serialization.Serializable

/**
 * Reserves a deposit at an agent (business unit) for the user.
 */
@Serializable
data class AgentReservationRequest(
    val businessUnitId: String,
    val businessUnitName: String,
    val mobileNumber: String,
    val address: String,
    val description: String,
    val amount: String,
    val jwt: String,
    val currencyId: String,
    val locale: String,
    val successURL: String?,
    val failURL: String?
)
