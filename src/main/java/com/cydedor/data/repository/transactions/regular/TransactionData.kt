/*
 * Holds one transaction with every field non-null. toTransactionData fills missing response values
 * with 0, 0.0, an empty string or false, so a zero or blank here may mean the value was absent.
 */
package com.cydedor.data.repository.transactions.regular

import com.cydedor.data.service.model.trasactions.regular.IncomeOrOutcomeFlag

data class TransactionData(
    val id: Long,
    val time: Long,
    val creationTime: Long,
    val amount: Double,
    val balance: Double,
    val balanceAfter: Double,
    val withdrawalCode: String,
    val slipType: String,
    val ticketId: String,
    val currency: String,
    val flag: IncomeOrOutcomeFlag,
    val type: String,
    val typeWithMoneyDetails: String,
    val state: String,
    val canBeCanceled: Boolean,
    val typeDescription: Int,
    val slipTypeDescription: Int,
    val typeWithMoneyDetailsDescription: Int,
)
