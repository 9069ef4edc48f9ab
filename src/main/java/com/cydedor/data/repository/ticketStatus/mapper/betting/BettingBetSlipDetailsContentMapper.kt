/*
 * Turns a ticket status response into the betting body of a bet slip details screen, with one
 * display row per entry of betRowDetails, kept in the same order. Each row is built from its own
 * entry plus a few ticket-wide values: the ticket type decides the sport icon and how the
 * competition text is formatted, and system tickets add a prefix column. Status strings are parsed
 * through OutcomeStatus and EventStatus, and a null status is passed in as an empty string.
 */
package com.cydedor.data.repository.ticketStatus.mapper.betting

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsContentMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRow
import com.cydedor.data.repository.mybets.models.betSlipDetails.betting.BetSlipDetailsBettingRowSystem
import com.cydedor.data.repository.mybets.models.enums.EventStatus
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.capitalizeFirstLetter
import com.cydedor.data.repository.ticketStatus.formatQuota
import com.cydedor.data.repository.ticketStatus.isFix
import com.cydedor.data.repository.ticketStatus.liveToSportSportId
import com.cydedor.data.utility.toShortDayNameHoursMinutes

class BettingBetSlipDetailsContentMapper : GeneralBetSlipDetailsContentMapper<TicketStatusData> {
    override fun map(input: TicketStatusData): BetSlipDetailsContentData {
        // In each row, matchResult uses betEventResult when it is non-empty, then score, then an
        // empty string. specialOddValue is kept only when it is positive, so 0 or null gives null.
        // showRowOdd is true when predefinedTicketType is "STANDARD" or null.
        return BetSlipDetailsContentData.BettingDetailsContent(
            rows = input.betRowDetails.mapIndexed { index, it ->
                BetSlipDetailsBettingRow(
                    matchStartTime = it.eventStartTime.toShortDayNameHoursMinutes().capitalizeFirstLetter(),
                    currentMatchTime = when {
                        // The live clock is shown only while the outcome is ACTIVE. A null
                        // winStatus is parsed from an empty string and, like any other status,
                        // gives an empty time.
                        OutcomeStatus.getOutcomeStatus(it.winStatus ?: "") == OutcomeStatus.ACTIVE -> it.currentMatchTime ?: ""
                        else -> ""
                    },
                    matchResult = if (it.betEventResult.isNullOrEmpty()) it.score ?: "" else it.betEventResult,
                    iconSportId = when {
                        // Live tickets carry live sport ids, so the icon id is converted through
                        // liveToSportSportId. sportId below keeps the raw value.
                        input.ticketType == TicketType.LIVEBET -> liveToSportSportId(it.sportId)
                        else -> it.sportId
                    },
                    sportId = it.sportId,
                    competition = it.rowAdditionalInfo?.let { rowAdditionalInfo ->
                        when {
                            // Only live tickets get the competition text capitalized. A null
                            // rowAdditionalInfo becomes an empty string for every ticket type.
                            input.ticketType == TicketType.LIVEBET -> rowAdditionalInfo.capitalizeFirstLetter()
                            else -> rowAdditionalInfo
                        }
                    } ?: "",
                    homeVisitor = it.rowRepresentation,
                    betDescription = it.betRepresentation,
                    shortSubGameName = it.betRepresentationShortName,
                    odd = it.odd.formatQuota(),
                    outcomeStatus = OutcomeStatus.getOutcomeStatus(it.winStatus ?: ""),
                    eventStatus = EventStatus.getEventStatus(it.eventStatus ?: ""),
                    rowSystemDetails = when {
                        // Non-system tickets get no system details. For system tickets, every row
                        // gets a prefix and a fix flag.
                        !input.isSystem() -> null
                        else -> BetSlipDetailsBettingRowSystem(
                            systemPrefix = when {
                                // Fixed rows are labelled FIX and the others get a letter offset
                                // from fixedMatchIndex(). With fixedMatchIndex() of 2, a non-fix
                                // row at index 3 gets 'A' + 1 = "B".
                                isFix(index, input.fixedMatchIndex()) -> "FIX"
                                else -> ('A' + (index - input.fixedMatchIndex())).toString()
                            },
                            isFix = isFix(index, input.fixedMatchIndex())
                        )
                    },
                    specialGroupName = it.specialGroup?.name,
                    specialOddValue = it.repeatBetDataDTO?.specialOddValue.takeIf { it?.let { it > 0 } == true }?.toString(),
                    isCurrentlyLiveMatch = EventStatus.getEventStatus(it.eventStatus ?: "") == EventStatus.LIVE &&
                            OutcomeStatus.getOutcomeStatus(it.winStatus ?: "") == OutcomeStatus.ACTIVE
                )
            },
            showRowOdd = listOf("STANDARD", null).contains(input.predefinedTicketType)
        )
    }
}
