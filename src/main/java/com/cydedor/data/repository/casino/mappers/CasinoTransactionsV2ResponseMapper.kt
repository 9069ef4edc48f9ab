/*
 * Maps second-version casino transaction responses into non-null data records, keeping list size
 * and order.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.data.CasinoTransactionV2Data
import com.cydedor.data.service.model.casino.transactions.CasinoTransactionV2Response

class CasinoTransactionsV2ResponseMapper :
    Mapper<List<CasinoTransactionV2Response>, List<CasinoTransactionV2Data>> {
    override fun map(input: List<CasinoTransactionV2Response>): List<CasinoTransactionV2Data> {
        // Nulls become 0L for id and creationTime, 0.0 for amount, and "" for the three name
        // fields. A response with only amount 12.5 set therefore yields id 0L, typeName "" and
        // creationTime 0L.
        return input.map { response ->
            CasinoTransactionV2Data(
                id = response.id ?: 0L,
                typeName = response.typeName ?: "",
                currencyName = response.currencyName ?: "",
                amount = response.amount ?: 0.0,
                statusName = response.statusName ?: "",
                errorName = response.errorName ?: "",
                creationTime = response.creationTime ?: 0L
            )
        }
    }
}
