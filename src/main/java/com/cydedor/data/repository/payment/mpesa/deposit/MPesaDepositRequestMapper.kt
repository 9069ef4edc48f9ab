/*
 * Builds the M-Pesa deposit service request from deposit parameters.
 */
package com.cydedor.data.repository.payment.mpesa.deposit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.mpesa.deposit.MPesaDepositRequest

class MPesaDepositRequestMapper: Mapper<MPesaDepositParams, MPesaDepositRequest> {
    /**
     * Copies all five fields unchanged, so defaults from MPesaDepositParams, such as the empty id
     * and origin "Android", reach the request as they are.
     */
    override fun map(input: MPesaDepositParams): MPesaDepositRequest  {
        return MPesaDepositRequest(
            id = input.id,
            lcMemberId = input.lcMemberId,
            amount = input.amount,
            origin = input.origin,
            mobileNumber = input.mobileNumber
        )
    }
}
