package com.cydedor.commonui.ui.mybets.useCase

import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.models.adapters.MozzartDateObject
import com.cydedor.models.offer.Game
import com.cydedor.models.offer.Match
import com.cydedor.models.tickets.MatchRow
import java.util.Date

/**
 * Populate ticket with repeat bet data
 */
class PopulateTicketWithRepeatBetUseCase(
    private val sportBetTicket: SportBetTicket
) : ParameterizedUseCase<BetSlipData, Unit> {

    /**
     * Builds a list of MatchRow objects from bet slip data
     */
    private fun buildMatchRows(data: BetSlipData): List<MatchRow> {
        return data.rowsData.mapNotNull { betSlipRow ->
            val repeatBetData = betSlipRow.repeatBetData

            // Rows without repeat data or whose match has already started (start time at or before
            // now, in ms) are dropped, so the ticket may end up with fewer rows than the slip or
            // none at all.
            if (repeatBetData == null || betSlipRow.matchStartTime <= System.currentTimeMillis()) {
                null
            } else {
                MatchRow().apply {
                    bettingSubGameId = repeatBetData.subGameId
                    matchNumber = repeatBetData.matchNumber.toLong()
                    eventId = repeatBetData.eventId
                    bettingGameId = repeatBetData.gameId
                    // A null special value becomes the string "null" here.
                    bettingGameSpecialValue = repeatBetData.specialOddValue.toString()
                    bettingSubGameFullId = repeatBetData.oddId
                    bettingSubGameDescription = betSlipRow.rowDescription
                    bettingSubGameValue = betSlipRow.odd
                    rowIndex = betSlipRow.rowNumber
                    matchName = betSlipRow.matchName
                    match = Match().apply {
                        // toInt truncates eventId, so ids above Int.MAX_VALUE wrap around to a
                        // different match id.
                        id = repeatBetData.eventId.toInt()
                        home = betSlipRow.home
                        visitor = betSlipRow.visitor
                        competition = betSlipRow.competition
                        sportName = betSlipRow.sportName
                        sportId = betSlipRow.sportId
                        // Only the single selected game is attached, which is enough for the
                        // ticket to identify the chosen odd.
                        games = listOf<Game?>(
                            Game().apply {
                                id = repeatBetData.eventId
                                oddId = repeatBetData.oddId
                                description = betSlipRow.rowDescription
                                shortName = betSlipRow.shortSubGameName
                                name = ""
                            }
                        )
                        startTime = MozzartDateObject(Date(betSlipRow.matchStartTime))
                    }
                }
            }
        }
    }

    /**
     * Populate the ticket with matches from bet slip
     */
    suspend fun populateTicket(data: BetSlipData): Result<Unit, UIError> {
        val matches = buildMatchRows(data)

        // Clearing before toggling matters because toggling a row already on the ticket would
        // remove it rather than add it.
        sportBetTicket.clearRows()

        matches.forEach { row ->
            sportBetTicket.toggleMatchRow(row)
        }
        return Result.success(Unit)
    }

    override suspend fun execute(params: BetSlipData): Result<Unit, UIError> {
        return populateTicket(params)
    }
}
