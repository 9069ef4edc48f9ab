/*
 * Turns a raw cashout ticket response into CashoutTicketData, giving every missing scalar a
 * default value. It derives total odds, a match description and per-row entries from the rows;
 * lastUpdate is always 0.
 */
package com.cydedor.data.repository.cashout.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.cashout.models.CashoutRowData
import com.cydedor.data.repository.cashout.models.CashoutTicketData
import com.cydedor.data.service.model.cashout.CashoutTicketResponse

class CashoutTicketResponseToDataMapper : Mapper<CashoutTicketResponse, CashoutTicketData> {
    override fun map(input: CashoutTicketResponse): CashoutTicketData {
        val status = input.status ?: ""
        val stake = input.amount ?: 0.0
        val ticketId = input.id ?: 0L
        val cashoutAmount = input.cashOutPayout ?: 0.0
        val timeCreatedOn = input.time ?: 0L
        // Multiplies every row's odd value and skips rows that have none; null or empty rows give
        // 1.0. For example, odds 1.5 and 2.0 give 3.0.
        val totalOdds = input.rows?.mapNotNull { it.odd?.value }
            ?.fold(1.0) { acc, odd -> acc * odd } ?: 1.0
        // A row gives "home - away" when both names are non-blank and just home when only home is.
        // The parts are joined with the default ", " separator, so rows A/B and C alone give "A -
        // B, C".
        val gameText = input.rows?.joinToString { row ->
            val home = row.event?.participants?.getOrNull(0)?.name.orEmpty()
            val away = row.event?.participants?.getOrNull(1)?.name.orEmpty()
            when {
                home.isNotBlank() && away.isNotBlank() -> "$home - $away"
                home.isNotBlank() -> home
                else -> ""
            }
        } ?: ""
        // Unlike totalOdds, rows without an odd are kept here with an odd of 1.0.
        val games = input.rows?.map { row ->
            val home = row.event?.participants?.getOrNull(0)?.name.orEmpty()
            val away = row.event?.participants?.getOrNull(1)?.name.orEmpty()
            val odd = row.odd?.value ?: 1.0
            CashoutRowData(home, away, odd)
        } ?: emptyList()

        return CashoutTicketData(
            status = status,
            amount = stake,
            id = ticketId,
            cashOutPayout = cashoutAmount,
            time = timeCreatedOn,
            totalOdd = totalOdds,
            ticketDescription = gameText,
            rows = games,
            lastUpdate = 0L,
        )
    }
}
