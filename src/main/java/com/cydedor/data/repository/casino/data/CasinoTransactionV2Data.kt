/*
 * Holds a short transaction record: id, type, currency, amount, status, error and creation time.
 */
package com.cydedor.data.repository.casino.data

data class CasinoTransactionV2Data(
    val id: Long,
    val typeName: String,
    val currencyName: String,
    val amount: Double,
    val statusName: String,
    val errorName: String,
    val creationTime: Long
)
