/*
 * Turns payout input into a service request, built the same way as deposits: url and jwtToken go
 * on the request, and the other fields go into the payload.
 */
package com.cydedor.data.repository.payment.transaks.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutPayload
import com.cydedor.data.service.model.payment.transaks.payout.TransaksPayoutRequest

class TransaksPayoutRequestMapper :
    Mapper<TransaksPayoutParams, TransaksPayoutRequest> {

    /**
     * Payout params have no alphaNumeric, so the payload always gets null there, whereas the
     * deposit mapper passes its string through.
     */
    private fun toPayload(params: TransaksPayoutParams): TransaksPayoutPayload =
        TransaksPayoutPayload(
            amount = params.amount,
            clientRequestId = params.clientRequestId,
            destinationAccount = params.destinationAccount,
            alphaNumeric = null,
            customerNumber = params.customerNumber,
            lcMemberId = params.lcMemberId,
            persistTransaksInfo = params.persistTransaksInfo
        )

    override fun map(input: TransaksPayoutParams): TransaksPayoutRequest =
        TransaksPayoutRequest(
            payload = toPayload(input),
            url = input.url,
            jwtToken = input.jwtToken
        )
}
