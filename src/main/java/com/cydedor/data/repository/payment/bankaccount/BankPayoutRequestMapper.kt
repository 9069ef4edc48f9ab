/*
 * Converts BankPayoutParams into the service-layer BankPayoutRequest by copying each field by
 * name, with no defaults or checks.
 */
package com.cydedor.data.repository.payment.bankaccount

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.bankaccount.BankPayoutRequest

class BankPayoutRequestMapper : Mapper<BankPayoutParams, BankPayoutRequest> {
    /**
     * Nulls pass straight through, so any field left unset in the params stays null in the
     * request.
     */
    override fun map(input: BankPayoutParams): BankPayoutRequest =
        BankPayoutRequest(
            amount = input.amount,
            fingerprint = input.fingerprint,
            sessionId = input.sessionId,
            userId = input.userId,
            sumUniqueId = input.sumUniqueId,
            languageId = input.languageId,
            bankAccount = input.bankAccount,
            ip = input.ip,
            secretAnswer = input.secretAnswer,
            acceptedPayoutForNextDay = input.acceptedPayoutForNextDay
        )
}
