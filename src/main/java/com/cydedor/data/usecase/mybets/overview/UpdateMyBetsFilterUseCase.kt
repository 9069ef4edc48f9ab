/*
 * Checks a my-bets filter, turns it into fetch parameters and asks the repository to update with
 * them. The checks run in order before any fetch. A ticket type with no external filter value, or
 * a virtual type without an API, returns WEB_VIEW_MY_BETS. CASHOUT status returns NOT_FOUND. A
 * failed user lookup returns that error, and a missing lcMemberId returns MISSING_LC_MEMBER_ID.
 * The date range, ticket types and locale come from the inherited helpers.
 */
package com.cydedor.data.usecase.mybets.overview

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import com.cydedor.data.repository.mybets.models.overview.MyBetsFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject

class UpdateMyBetsFilterUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val marketConfig: MarketConfig,
    getLocaleCodeUseCase: GetLocaleCodeUseCase
) : MyBetsParamsHelper(getLocaleCodeUseCase),
    ParameterizedUseCase<MyBetsFilterData, Unit> {

    override suspend fun execute(params: MyBetsFilterData): Result<Unit, UIError> {
        // A null virtualType passes this check; only a hasApi of exactly false is rejected.
        if (params.ticketType.externalFilterValue == null || params.virtualType?.hasApi == false) {
            return Result.error(UIError.DataSourceError(DataErrorType.WEB_VIEW_MY_BETS))
        }

        if (params.ticketStatus == TicketStatusFilter.CASHOUT) {
            return Result.error(UIError.DataSourceError(DataErrorType.NOT_FOUND))
        }
        val userData = getUserDataUseCase.execute()
        if (!userData.isSuccess) {
            return Result.error(userData.error)
        }
        val lcMemberId = userData.data.lcMemberId
            ?: return Result.error(UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID))

        // A non-NULL params.time overrides params.date. A date alone gives the 24 hours starting
        // at that date's instant.
        val timespanPair = getDateFromTo(params.time, params.date?.time)
        val ticketTypes = getTicketTypes(params.ticketType)

        // ticketType is always null here, so the type's filter value travels only in
        // multipleTicketTypes. The language code falls back to "en" if the lookup fails.
        val fetchParams = MyBetsFetchParams(
            groupationId = marketConfig.groupationId,
            languageCode = getLocaleCode(),
            lcMemberId = lcMemberId,
            ticketStatus = params.ticketStatus?.extFilter,
            ticketType = ticketTypes.first,
            multipleTicketTypes = ticketTypes.second,
            dateFrom = timespanPair.first,
            dateTo = timespanPair.second,
            betStatus = params.ticketStatus?.betStatus?.filterValue,
            myBetsView = params.myBetsView.externalFilter,
            currentPage = params.currentPage
        )

        return myBetsRepository.updateMyBetsFilter(fetchParams)
    }
}
