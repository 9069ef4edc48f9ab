/*
 * Fetches the current user's bets for a filter from the repository as TicketStatusData. execute
 * first rejects filters that must be shown in a web view, then resolves the user's lcMemberId. It
 * builds MyBetsFetchParams using the date, ticket-type and locale helpers inherited from
 * MyBetsParamsHelper, which gets the locale use case through the constructor. Every failure
 * returns a Result error before the repository is called.
 */
package com.cydedor.data.usecase.mybets.overview

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import com.cydedor.data.repository.mybets.models.overview.MyBetsFetchParams
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject

class GetMyBetsUseCase @Inject constructor(
    private val mybetsRepository: IMyBetsRepository,
    private val marketConfig: MarketConfig,
    getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getUserDataUseCase: GetUserDataUseCase
) : MyBetsParamsHelper(
    getLocaleCodeUseCase
), ParameterizedUseCase<MyBetsFilterData, List<TicketStatusData>> {
    override suspend fun execute(params: MyBetsFilterData): Result<List<TicketStatusData>, UIError> {
        // Checked before any lookup. A ticket type without externalFilterValue, or a virtual type
        // whose hasApi is explicitly false, gives WEB_VIEW_MY_BETS; a null virtualType passes.
        if (params.ticketType.externalFilterValue == null
            || params.virtualType?.hasApi == false) {
            return Result.error(UIError.DataSourceError(DataErrorType.WEB_VIEW_MY_BETS))
        }


        val userResult = getUserDataUseCase.execute()
        if (!userResult.isSuccess) return Result.error(userResult.error)
        val currentUser = userResult.data
        val memberId = currentUser.lcMemberId
            ?: return Result.error(UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID))
        // Unlike the highlights use case, the window also depends on params.time, which is passed
        // with the optional exact date to the inherited helper.
        val (from, to) = getDateFromTo(params.time, params.date?.time)

        val (externalTicketType, ticketTypes) = getTicketTypes(params.ticketType)

        // Besides the fields the highlights request carries, this request adds the external filter
        // of myBetsView.
        val params =
            MyBetsFetchParams(
                groupationId = marketConfig.groupationId,
                languageCode = getLocaleCode(),
                lcMemberId = memberId,
                ticketStatus = params.ticketStatus?.extFilter,
                betStatus = params.ticketStatus?.betStatus?.filterValue,
                ticketType = externalTicketType,
                multipleTicketTypes = ticketTypes,
                dateFrom = from,
                dateTo = to,
                myBetsView = params.myBetsView.externalFilter
            )
        return mybetsRepository.getMyBets(params)
    }
}
