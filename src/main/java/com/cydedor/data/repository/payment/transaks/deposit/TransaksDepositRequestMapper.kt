/*
 * Turns deposit input into a service request by splitting it in two: map puts url and jwtToken on
 * the request itself, and toPayload copies every other field into the payload.
 */
package com.cydedor.data.repository.payment.transaks.deposit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositPayload
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositRequest

class TransaksDepositRequestMapper :
    Mapper<TransaksDepositParams, TransaksDepositRequest> {

    /**
     * Copies field for field, so defaulted values such as an empty clientRequestId or a zero
     * lcMemberId reach the payload unchanged.
     */
    private fun toPayload(params: TransaksDepositParams): TransaksDepositPayload =
        TransaksDepositPayload(
            amount = params.amount,
            clientRequestId = params.clientRequestId,
            destinationAccount = params.destinationAccount,
            alphaNumeric = params.alphaNumeric,
            customerNumber = params.customerNumber,
            lcMemberId = params.lcMemberId,
            persistTransaksInfo = params.persistTransaksInfo
        )

    /**
     * Nothing is checked or converted here, so the payload carries whatever the params held.
     */
    override fun map(input: TransaksDepositParams): TransaksDepositRequest =
        TransaksDepositRequest(
            payload = toPayload(input),
            url = input.url,
            jwtToken = input.jwtToken
        )
}
