/*
 * Builds a TicketStatusData for a live cash-out ticket from CashoutTicketData, so that such
 * tickets can go through the same ticket-status path as other tickets. map is the entry point. It
 * takes the id, time, total odd, amount and rows from the input and fills most other positional
 * slots with fixed zero, empty or null values. It calls mapRows for every row and mapCashoutData
 * once, and both the ticket and its cash-out data get the same currency.
 */
package com.cydedor.data.repository.ticketStatus.mapper.ticketStatus

import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.cashout.models.CashoutRowData
import com.cydedor.data.repository.cashout.models.CashoutTicketData
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.TicketStatusAdditionalTicketDetailsData
import com.cydedor.data.repository.ticketStatus.TicketStatusBetRowDetailData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.TicketStatusSystemDetailsData

import java.util.Date

class CashoutTicketDataToTicketStatusDataMapper {

    /**
     * The payout update time is the wall-clock millisecond at mapping time, not a value from the
     * input. The state always starts as Initial with no payout change, and currency is passed as
     * the last positional argument.
     */
    private fun mapCashoutData(cashoutTicketData: CashoutTicketData, currency: String): CashoutData {
        return CashoutData(
            id = cashoutTicketData.id,
            cashoutPayout = cashoutTicketData.cashOutPayout,
            lastPayoutUpdate = Date().time,
            state = TicketCashoutState.Initial(),
            hasPayoutChange = false,
            currency
        )
    }

    /**
     * The label joins home and visitor with a dash, so "A" and "B" give "A - B". A blank visitor
     * leaves "A ", which trim turns into "A". Only the names and the odd come from the input.
     */
    private fun mapRows(cashoutTicketRowData: CashoutRowData): TicketStatusBetRowDetailData {
        return TicketStatusBetRowDetailData(
            "${cashoutTicketRowData.home} ${
                if (cashoutTicketRowData.visitor.isNotBlank()) "- ${cashoutTicketRowData.visitor}" 
                else ""
            }".trim(),
            "",
            cashoutTicketRowData.home,
            cashoutTicketRowData.visitor,
            0L,
            "",
            "",
            cashoutTicketRowData.odd,
            null,
            "LIVE",
            "ACTIVE",
            0,
            "",
            "",
            "",
            0L,
            "",
            null,
            0,
            0,
            "",
            "",
            "",
        )
    }


    /**
     * The row count is input.rows.size, so it matches the mapped row list. Type is always LIVEBET,
     * status ACTIVE and payment type CASH.
     */
    fun map(input: CashoutTicketData, extCurrency: String): TicketStatusData {
        return TicketStatusData(
            TicketType.LIVEBET,
            "",
            input.id,
            0L,
            TicketStatus.ACTIVE,
            0L,
            input.time,
            input.rows.size.toLong(),
            input.totalOdd,
            0L,
            "",
            TicketStatusSystemDetailsData(),
            -1L,
            extCurrency,
            input.amount,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            null,
            null,
            0.0,
            0.0,
            0.0,
            0.0,
            0.0,
            0L,
            input.rows.map { mapRows(it) },
            false,
            false,
            "",
            null,
            null,
            TicketStatusAdditionalTicketDetailsData(),
            MybetsPaymentType.CASH,
            mapCashoutData(input, extCurrency),
            "",
            false,
            ""
        )
    }
}
