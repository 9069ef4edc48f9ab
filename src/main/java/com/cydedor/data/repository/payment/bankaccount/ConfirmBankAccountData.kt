/*
 * Result of confirming a bank account, holding a non-null status string.
 */
package com.cydedor.data.repository.payment.bankaccount

data class ConfirmBankAccountData(val status: String)
