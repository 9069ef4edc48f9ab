/*
 * Turns a service BankPayoutResponse into BankPayoutData, replacing each null field with a fixed
 * fallback so consumers never see nulls.
 */
package com.cydedor.data.repository.payment.bankaccount

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.bankaccount.BankPayoutResponse

class BankPayoutResponseMapper : Mapper<BankPayoutResponse, BankPayoutData> {
    /**
     * The fallbacks are false for status, 0.0 for amounts and limits, 0L for expiryDate and an
     * empty string for text. For example, a missing balance becomes 0.0, which cannot be told
     * apart from a real zero.
     */
    override fun map(input: BankPayoutResponse): BankPayoutData =
        BankPayoutData(
            status = input.status ?: false,
            balance = input.balance ?: 0.0,
            reserved = input.reserved ?: 0.0,
            securityNumber = input.securityNumber ?: "",
            securityCode = input.securityCode ?: "",
            expiryDate = input.expiryDate ?: 0L,
            message = input.message ?: "",
            withdrawalStatus = input.withdrawalStatus ?: "",
            verificationDueDate = input.verificationDueDate ?: "",
            requiredAmountForBet = input.requiredAmountForBet ?: 0.0,
            payoutLimit = input.payoutLimit ?: 0.0,
            reservationDailyLimit = input.reservationDailyLimit ?: 0.0
        )
}
