/*
 * Turns payout input into the service request by copying all four fields unchanged, so params
 * defaults reach the request as they are.
 */
package com.cydedor.data.repository.payment.mpesa.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.mpesa.payout.MPesaInitiatePayoutRequest

class MPesaInitiatePayoutRequestMapper :
    Mapper<MPesaInitiatePayoutParams, MPesaInitiatePayoutRequest> {
    /**
     * No checks happen here, so an empty id or phone number passes straight through.
     */
    override fun map(input: MPesaInitiatePayoutParams): MPesaInitiatePayoutRequest {
        return MPesaInitiatePayoutRequest(
            origin = input.origin,
            amount = input.amount,
            id = input.id,
            phoneNumber = input.phoneNumber
        )
    }
}
