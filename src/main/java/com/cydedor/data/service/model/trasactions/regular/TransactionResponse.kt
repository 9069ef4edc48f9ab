/*
 * Holds one transaction record decoded by kotlinx.serialization, with the time and creationTime
 * values read through DateResponseSerializer into Long properties.
 */
package com.cydedor.data.service.model.trasactions.regular

import com.cydedor.data.service.model.DateResponseSerializer
import kotlinx.serialization.Serializable

/**
 * Every property except flag is nullable, so any of the others may decode from a JSON null, while
 * flag must hold an IncomeOrOutcomeFlag value.
 */
@Serializable
data class TransactionResponse(
    val id: Long?,

    @Serializable(DateResponseSerializer::class)
    val time: Long?,
    @Serializable(DateResponseSerializer::class)
    val creationTime: Long?,
    val amount: Double?,
    val balance: Double?,
    val balanceAfter: Double?,
    val withdrawalCode: String?,
    val slipType: String?,
    val ticketId: String?,
    val currency: String?,
    val flag: IncomeOrOutcomeFlag,
    val type: String?,
    val typeWithMoneyDetails: String?,
    val state: String?,
    val canBeCancelled: Boolean?,
    val typeDescription: Int?,
    val slipTypeDescription: Int?,
    val typeWithMoneyDetailsDescription: Int?
)
