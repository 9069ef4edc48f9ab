/*
 * Builds a ConfirmBankAccountRequest from the query, reordering the fields to user, session and
 * account, then adding the constant "ANDROID" as the fourth argument.
 */
package com.cydedor.data.repository.payment.bankaccount

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.bankaccount.ConfirmBankAccountRequest

class ConfirmBankAccountRequestMapper : Mapper<ConfirmBankAccountQuery, ConfirmBankAccountRequest> {
    override fun map(input: ConfirmBankAccountQuery): ConfirmBankAccountRequest =
        ConfirmBankAccountRequest(input.userId, input.sessionId, input.bankAccount, "ANDROID")
}
