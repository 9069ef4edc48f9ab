/*
 * Holds the bank account string that the confirmation use case sends on.
 */
package com.cydedor.data.usecase.payment.bankaccount

data class ConfirmBankAccountParams(val bankAccount: String)
