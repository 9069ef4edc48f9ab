/*
 * Turns a predefined ticket into the betting-row content of a bet slip details screen, building
 * one row per entry of betRowDetails in list order. The list position of each entry also decides
 * its system label when the ticket is a system ticket. Each row is marked with an active outcome,
 * and the rows are returned wrapped in a betting details content value.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.betSlipDetails

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsContentMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRow
import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRowSystem
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.ticketStatus.capitalizeFirstLetter
import com.cydedor.data.repository.ticketStatus.formatQuota
import com.cydedor.data.repository.ticketStatus.isFix
import com.cydedor.data.utility.toShortDayNameHoursMinutes

class PredefinedTicketBetSlipDetailsContentMapper: GeneralBetSlipDetailsContentMapper<PredefinedTicketData> {
    override fun map(input: PredefinedTicketData): BetSlipDetailsContentData {
        val rows = mutableListOf<BetSlipDetailsBettingRow>()
        // The index is needed for system labels because a row's letter depends on its position
        // relative to fixedMatchIndex().
        input.betRowDetails.forEachIndexed { index, it ->
            rows.add(
                BetSlipDetailsBettingRow(
                    it.eventStartTime.toShortDayNameHoursMinutes().capitalizeFirstLetter(),
                    "",
                    "",
                    it.sportId,
                    it.sportId,
                    it.rowAdditionalInfo,
                    it.rowRepresentation,
                    it.betRepresentation,
                    it.betRepresentationShortName,
                    it.oddValue.formatQuota(),
                    OutcomeStatus.ACTIVE,
                    it.eventStatus,
                    if (input.isSystem()) isFix(index, input.fixedMatchIndex()).let { fix ->
                        // Non-fixed system rows are labelled A, B, C... counting after the fixed ones
                        BetSlipDetailsBettingRowSystem(
                            if (fix) "FIX" else 'A'
                                .plus(index - input.fixedMatchIndex()).toString(),
                            fix,
                        )
                    } else null,
                    null,
                    // -1.0 marks a missing special value
                    (it.specialOddValue ?: it.newSpecialValue).let {
                        // The value comes from specialOddValue, or from newSpecialValue when that
                        // is null; -1.0 and null both give no value, and 2.5 gives "2.5".
                        if (it == -1.0) null else it?.toString()
                    },
                    false
                )
            )
        }
        // Rows keep the order of betRowDetails, so the screen lists bets in the order the ticket
        // holds them.
        return BetSlipDetailsContentData.BettingDetailsContent(rows)
    }
}
