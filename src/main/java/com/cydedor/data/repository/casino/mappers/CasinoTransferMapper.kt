/*
 * Flattens a transfer response into one record holding its transaction id, status and error code.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.casino.data.CasinoTransferData
import com.cydedor.data.service.model.casino.transfer.CasinoTransferResponse

class CasinoTransferMapper : Mapper<CasinoTransferResponse, CasinoTransferData> {
    override fun map(input: CasinoTransferResponse): CasinoTransferData {
        // Only status gets a default of ""; transactionId and errorCode are read from responseInfo
        // as they are.
        return CasinoTransferData(
            transactionId = input.responseInfo.transactionId,
            status = input.status ?: "",
            errorCode = input.responseInfo.errorCode
        )
    }
}
