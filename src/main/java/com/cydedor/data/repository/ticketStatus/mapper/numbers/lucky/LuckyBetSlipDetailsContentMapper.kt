/*
 * Turns a ticket status response for a lucky-numbers game into bet slip details content: the
 * round, event date and time, a quota label, the bet row and the drawn results. The game type,
 * date and time come only from the first bet row, so all rows are read as one game. The game type
 * then picks both the quota label and the layout of the bet row.
 */
package com.cydedor.data.repository.ticketStatus.mapper.numbers.lucky

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsContentMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckyGameType
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckyRegularNumber
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckyRowContent
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LuckySpecialColorBall
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.capitalizeFirstLetter
import com.cydedor.data.utility.toHoursMinutesFormat
import com.cydedor.data.utility.toWeekDayShortDateFormat

internal class LuckyBetSlipDetailsContentMapper :
    GeneralBetSlipDetailsContentMapper<TicketStatusData> {
    override fun map(input: TicketStatusData): BetSlipDetailsContentData.LuckyDetailsContent {
        // With no bet rows, firstTicket is null, so the type falls back to GAME_NUMBERS and the
        // date and time become empty strings.
        val firstTicket = input.betRowDetails.firstOrNull()
        val gameType = firstTicket?.gameId?.let {
            LuckyGameType.getTypeById(it)
        } ?: LuckyGameType.GAME_NUMBERS

        val contentData = input.betRowDetails

        val externalRound = input.additionalTicketDetails?.externalRound.orEmpty()
        val matchDate =
            firstTicket?.eventStartTime?.toWeekDayShortDateFormat()?.capitalizeFirstLetter().orEmpty()
        val matchTime = firstTicket?.eventStartTime?.toHoursMinutesFormat().orEmpty()

        // The two listed types use the localized game name, and the sum, odd/even and more/less
        // types use the first row's bet text. Plain number bets get no label.
        val quota = when (gameType) {
            LuckyGameType.GAME_NUM_IN_FIRST_5, LuckyGameType.GAME_FIRST_COLOR -> {
                input.additionalTicketDetails?.gameLocalizedName.orEmpty()
            }

            LuckyGameType.GAME_FIRST_NUMBER_MORE_LESS, LuckyGameType.GAME_FIRST_ODD_EVEN,
            LuckyGameType.GAME_MORE_ODD_EVEN, LuckyGameType.GAME_SUM_FIRST_5 -> {
                firstTicket?.betRepresentation.orEmpty()
            }

            LuckyGameType.GAME_NUMBERS -> {
                ""
            }
        }

        // Both when expressions cover every game type with no else branch, so a new LuckyGameType
        // value will not compile until it has a branch in each.
        val content = when (gameType) {
            LuckyGameType.GAME_SUM_FIRST_5, LuckyGameType.GAME_MORE_ODD_EVEN,
            LuckyGameType.GAME_FIRST_ODD_EVEN, LuckyGameType.GAME_FIRST_NUMBER_MORE_LESS -> {
                LuckyRowContent.TextRow(
                    text = input.betRowDetails.firstOrNull()?.betRepresentationShortName ?: ""
                )
            }

            LuckyGameType.GAME_NUMBERS, LuckyGameType.GAME_NUM_IN_FIRST_5 -> {
                LuckyRowContent.RegularRow(
                    contentData.map {
                        // A row counts as won only when winStatus is exactly WINNER. Bet text that
                        // is not an integer becomes number 0, but its text is still kept.
                        val isWon = it.winStatus == "WINNER"
                        val value = it.betRepresentation?.toIntOrNull() ?: 0

                        // A won number is a clover when the first drawn result with that value carries the clover bonus
                        val isClover = if (isWon) input.luckyResults()?.firstOrNull { result ->
                            result.value == value
                        }?.bonusType == "CLOVER" else false

                        // Example: a won row "17" with a drawn 17 carrying bonus CLOVER gives
                        // ("17", 17, isDrawn = true, hasClover = true). A lost row never looks at
                        // the results, so its hasClover is always false.
                        LuckyRegularNumber(
                            it.betRepresentation, value, isDrawn = isWon, hasClover = isClover
                        )
                    })
            }

            LuckyGameType.GAME_FIRST_COLOR -> {
                // Exactly one row gives a single color, with subGameId 0 when that field is
                // absent. Any other count goes to MultipleColorRow, so an empty list yields no
                // colors.
                if (input.betRowDetails.size == 1) {
                    LuckyRowContent.SingleColorRow(
                        text = input.betRowDetails.firstOrNull()?.betRepresentation.orEmpty(),
                        subGameId = input.betRowDetails.firstOrNull()?.subGameId ?: 0
                    )
                } else {
                    LuckyRowContent.MultipleColorRow(
                        colors = input.betRowDetails.map { row ->
                            LuckySpecialColorBall(
                                subGameId = row.subGameId,
                                name = row.betRepresentation,
                                winner = row.winStatus == "WINNER"
                            )
                        }
                    )
                }
            }

        }

        // Each drawn result is shown by its value and takes its clover flag from its own bonus.
        // When there are no results, the list is empty.
        val results = input.luckyResults()?.map {
            LuckyRegularNumber(
                numberText = it.value.toString(),
                number = it.value,
                hasClover = it.bonusType == "CLOVER"
            )
        } ?: emptyList()

        return BetSlipDetailsContentData.LuckyDetailsContent(
            externalRound, matchDate, matchTime, quota, content, results
        )
    }
}
