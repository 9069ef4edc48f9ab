/*
 * Converts a service-layer cancel-transaction response into repository data by copying its two
 * strings unchanged.
 */
package com.cydedor.data.repository.transactions.cancel

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.trasactions.cancel.CancelTransactionResponse

class CancelTransactionResponseMapper : Mapper<CancelTransactionResponse, CancelTransactionData> {
    override fun map(input: CancelTransactionResponse): CancelTransactionData{
        // Arguments are positional, so swapping them would silently put the message into status.
        return CancelTransactionData(
            input.status,
            input.message
        )
    }
}
