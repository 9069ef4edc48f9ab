/*
 * Converts a deposit service response into TransaksDepositData, using an empty string wherever
 * status or errorCode is missing, so callers never see null.
 */
package com.cydedor.data.repository.payment.transaks.deposit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.transaks.deposit.TransaksDepositResponse

class TransaksDepositResponseMapper : Mapper<TransaksDepositResponse, TransaksDepositData> {

    override fun map(input: TransaksDepositResponse): TransaksDepositData =
        TransaksDepositData(
            status = input.status ?: "",
            errorCode = input.errorCode ?: ""
        )
}
