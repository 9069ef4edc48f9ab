/*
 * Builds a bet-highlights request for the current user from a filter and sends it to the
 * repository. execute first resolves the user and their lcMemberId. It then derives the ticket
 * type, a 31-day date window and the status filters, and fills in the locale code. Any failure
 * before the repository call comes back as a Result error.
 */
package com.cydedor.data.usecase.mybets.highlights

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightParams
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightsData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.addDays
import com.cydedor.data.utility.daysAgo

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMyBetsHighlightsUseCase @Inject constructor(
    private val mybetsRepository: IMyBetsRepository,
    private val marketConfig: MarketConfig,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getUserDataUseCase: GetUserDataUseCase
) : ParameterizedUseCase<MyBetsFilterData, MyBetsHighlightsData> {
    /**
     * Returns a pair of epoch milliseconds (from, to). With no exact date, the window ends now and
     * starts at today.daysAgo(31). With an exact date, it starts at that instant and ends at
     * addDays(31) from it.
     */
    private fun getDateFromTo(exactDate: Long?): Pair<Long, Long> {
        val today = Date()

        return if (exactDate == null) {
            today.daysAgo(31).time to today.time
        } else {
            exactDate to Date(exactDate).addDays(31).time
        }
    }

    /**
     * Falls back to "en" when the locale lookup fails, so a locale error never stops the request.
     */
    private suspend fun getLocaleCode(): String {
        val localeCodeResult = getLocaleCodeUseCase.execute()
        return if (localeCodeResult.isSuccess) localeCodeResult.data else "en"
    }

    /**
     * Both branches return the type's externalFilterValue with a null list, so the second element
     * is always null here.
     */
    private fun getTicketTypes(ticketType: TicketType): Pair<String?, List<String>?> {
        return when (ticketType) {
            in listOf(TicketType.SPORT_BETTING, TicketType.UBER_SPORT_BETTING, TicketType.LIVEBET) ->
                ticketType.externalFilterValue to null

            else -> ticketType.externalFilterValue to null
        }
    }

    override suspend fun execute(params: MyBetsFilterData): Result<MyBetsHighlightsData, UIError> {
        val userResult = getUserDataUseCase.execute()
        // The user lookup runs first, so its error or a missing lcMemberId is returned before the
        // ticket type is checked.
        if (!userResult.isSuccess) return Result.error(userResult.error)
        val currentUser = userResult.data
        val memberId = currentUser.lcMemberId
            ?: return Result.error(UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID))

        val (externalTicketType, ticketTypes) = getTicketTypes(params.ticketType)
        val (from, to) = getDateFromTo(params.date?.time)
        val ticketStatus = params.ticketStatus?.extFilter
        // Since the list is always null, this returns MISSING_PARAMETERS exactly when the ticket
        // type has no externalFilterValue.
        if (externalTicketType == null) {
            if (ticketTypes.isNullOrEmpty())
                return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
        }

        val params =
            MyBetsHighlightParams(
                groupationId = marketConfig.groupationId,
                languageCode = getLocaleCode(),
                lcMemberId = memberId,
                ticketStatus = ticketStatus,
                ticketType = externalTicketType,
                betStatus =  params.ticketStatus?.betStatus?.filterValue,
                dateFrom = from,
                dateTo = to,
                multipleTicketTypes = ticketTypes
            )
        return mybetsRepository.getHighlights(params)
    }
}
