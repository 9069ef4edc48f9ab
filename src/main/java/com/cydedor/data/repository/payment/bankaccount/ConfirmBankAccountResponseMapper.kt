/*
 * Maps a ConfirmBankAccountResponse to ConfirmBankAccountData, turning a null status into an empty
 * string so the resulting status is never null.
 */
package com.cydedor.data.repository.payment.bankaccount

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.bankaccount.ConfirmBankAccountResponse

class ConfirmBankAccountResponseMapper : Mapper<ConfirmBankAccountResponse, ConfirmBankAccountData> {
    override fun map(input: ConfirmBankAccountResponse): ConfirmBankAccountData =
        ConfirmBankAccountData(input.status ?: "")
}
