/*
 * Turns AgentReservationParams into an AgentReservationRequest by copying fields one for one under
 * the same names.
 */
package com.cydedor.data.repository.payment.agent

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.agent.AgentReservationRequest

class AgentReservationResponseMapper : Mapper<AgentReservationParams, AgentReservationRequest> {
    /**
     * Every field but agentType is copied, so deposit and payout params with equal other fields
     * yield equal requests; null URLs pass through as null.
     */
    override fun map(input: AgentReservationParams): AgentReservationRequest {
        return AgentReservationRequest(
            businessUnitId = input.businessUnitId,
            businessUnitName = input.businessUnitName,
            mobileNumber = input.mobileNumber,
            address = input.address,
            description = input.description,
            amount = input.amount,
            jwt = input.jwt,
            currencyId = input.currencyId,
            locale = input.locale,
            successURL = input.successURL,
            failURL = input.failURL
        )
    }
}
