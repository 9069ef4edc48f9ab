/*
 * Describes a ticket offered for cashout: status, amount, cashout payout, creation and last-update
 * times, total odd, a text description and its rows.
 */
package com.cydedor.data.repository.cashout.models

data class CashoutTicketData(val status: String,
                             val amount: Double,
                             val id: Long,
                             val cashOutPayout: Double,
                             val time: Long,
                             val totalOdd: Double,
                             val ticketDescription: String,
                             val rows: List<CashoutRowData>,
                             val lastUpdate: Long)
