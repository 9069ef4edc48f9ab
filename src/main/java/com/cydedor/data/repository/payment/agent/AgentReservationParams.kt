/*
 * Input for an agent reservation: amount is text, jwt, currency, locale and both URLs default to
 * empty strings, and the URLs may also be null.
 */
package com.cydedor.data.repository.payment.agent

data class AgentReservationParams(
    val businessUnitId: String,
    val businessUnitName: String,
    val mobileNumber: String,
    val address: String,
    val description: String,
    val amount: String,
    val jwt: String = "",
    val currencyId: String = "",
    val locale: String = "",
    val successURL: String? = "",
    val failURL: String? = "",
    val agentType: AgentType
)
