/*
 * Serializable cashout record keyed by id that holds payout, success and error details. Every
 * field except id has a default, so decoding accepts input with those keys missing. A new instance
 * starts in the Initial state's caching value.
 */
package com.cydedor.data.db.entities.ticketstatus

import com.cydedor.data.repository.cashout.models.TicketCashoutState

import kotlinx.serialization.Serializable

@Serializable
data class CashoutEntity(
    val id: Long,
    val cashoutPayout: Double = 0.0,
    val lastPayoutUpdate: Long? = 0L,
    val state: String = TicketCashoutState.Initial().cachingValue,
    val successPayout: Double = 0.0,
    val succesPayoutTime: Long = 0L,
    val sentAmount: Double = 0.0,
    val errorType: String? = null,
    val errorTime: Long = 0L,
    val hasPayoutChange: Boolean = false,
)
