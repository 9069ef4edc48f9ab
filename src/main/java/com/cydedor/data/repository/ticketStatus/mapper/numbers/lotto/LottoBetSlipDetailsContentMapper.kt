/*
 * Turns ticket status data for a lotto ticket into the content block of the bet slip details. The
 * round and the formatted start time and date come from the first bet row. The results come from
 * the ticket. The body is either a single text row or one entry per bet row. The row count, and
 * whether the first row's representation parses as an integer, choose between these two forms.
 */
package com.cydedor.data.repository.ticketStatus.mapper.numbers.lotto

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsContentMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsContentData
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoRegularNumber
import com.cydedor.data.repository.mybets.models.betSlipDetails.numbers.LottoRowContent
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.capitalizeFirstLetter
import com.cydedor.data.repository.ticketStatus.isFix
import com.cydedor.data.utility.toHoursMinutesFormat
import com.cydedor.data.utility.toWeekDayShortDateFormat

class LottoBetSlipDetailsContentMapper : GeneralBetSlipDetailsContentMapper<TicketStatusData> {

    override fun map(input: TicketStatusData): BetSlipDetailsContentData.LottoDetailsContent {

        // Null when betRowDetails is empty. In that case round, time and date all fall back to an
        // empty string.
        val firstRow = input.betRowDetails.firstOrNull()
        // True only for exactly one row whose betRepresentation is not an integer. One row "7"
        // gives a regular row; one non-numeric row gives a text row. Two or more rows always give
        // a regular row, whatever their text. An empty list is also never a text row, because the
        // size check fails.
        val isTextRow =
            input.betRowDetails.size == 1 && firstRow?.betRepresentation?.toIntOrNull() == null

        return BetSlipDetailsContentData.LottoDetailsContent(
            round = firstRow?.rowAdditionalInfo ?: "",
            startTimeFormatted = firstRow?.let { it.eventStartTime.toHoursMinutesFormat() } ?: "",
            startDateFormatted = firstRow?.let {
                // The date formatter can return null, and the elvis then yields an empty string
                // instead of a capitalized date.
                it.eventStartTime.toWeekDayShortDateFormat()?.capitalizeFirstLetter()
            } ?: "",
            results = input.lottoResults(),
            title = if (isTextRow) firstRow?.betRepresentation ?: "" else "",
            content = if (isTextRow) {
                // The title takes the full betRepresentation, while the row text takes
                // betRepresentationShortName.
                LottoRowContent.TextRow(
                    text = firstRow?.betRepresentationShortName ?: ""
                )
            } else {
                // numberText keeps the raw string. number falls back to 0 when the text is not an
                // integer. A row is marked won when lottoResults() contains its betRepresentation.
                // lottoResults() and fixedMatchIndex() are called again for every row.
                LottoRowContent.RegularRow(
                    numbers = input.betRowDetails.mapIndexed { index, ticketStatusBetRowDetailData ->
                        LottoRegularNumber(
                            numberText = ticketStatusBetRowDetailData.betRepresentation,
                            number = ticketStatusBetRowDetailData.betRepresentation.toIntOrNull() ?: 0,
                            isFix = isFix(
                                itemIndex = index,
                                fixedMatchIndex = input.fixedMatchIndex()
                            ),
                            won = input.lottoResults()
                                .contains(ticketStatusBetRowDetailData.betRepresentation)
                        )
                    }
                )
            }
        )
    }
}
