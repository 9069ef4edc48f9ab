/*
 * Turns a SkrillDepositResponse into SkrillDepositData, replacing a null sid, status or message
 * with an empty string.
 */
package com.cydedor.data.repository.payment.skrill.deposit

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.skrill.SkrillDepositResponse

class SkrillDepositResponseMapper : Mapper<SkrillDepositResponse, SkrillDepositData> {

    /**
     * skrillUrl is not mapped, so it keeps its empty default.
     */
    override fun map(input: SkrillDepositResponse) = SkrillDepositData(
        sid = input.sid ?: "",
        status = input.status ?: "",
        message = input.message ?: ""
    )
}
