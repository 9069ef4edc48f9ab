/*
 * Non-null inputs naming the bank account, user and session to confirm.
 */
package com.cydedor.data.repository.payment.bankaccount

data class ConfirmBankAccountQuery(
    val bankAccount: String,
    val userId: Int,
    val sessionId: String
)
