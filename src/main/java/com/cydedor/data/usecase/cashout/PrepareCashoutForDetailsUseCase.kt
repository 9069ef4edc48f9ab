/*
 * Prepares cashout details for a single bet ticket. It loads the current user, builds a ticket
 * lookup from the given id, the market's groupation, the locale code and a date range, fetches
 * that ticket, and hands it to the cashout repository. Each step returns early with the error of
 * the first failed call. So the cashout repository is reached only after both the user lookup and
 * the ticket lookup succeed.
 */
package com.cydedor.data.usecase.cashout

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.ICashoutRepository
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketByUberIdParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.mybets.overview.MyBetsParamsHelper
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrepareCashoutForDetailsUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val cashoutRepository: ICashoutRepository,
    private val marketConfig: MarketConfig,
    private val getUserDataUseCase: GetUserDataUseCase,
    getLocaleCodeUseCase: GetLocaleCodeUseCase
) : MyBetsParamsHelper(getLocaleCodeUseCase), ParameterizedUseCase<Long, Unit> {

    /**
     * params is the ticket's uber id. The Unit result carries no data, only success or the error
     * from whichever step failed.
     */
    override suspend fun execute(params: Long): Result<Unit, UIError> {
        val result = getUserDataUseCase.execute()
        if(!result.isSuccess){
            return Result.error(result.error)
        }

        val user = result.data
        // The ticket query needs an lcMemberId. A user without one becomes a MISSING_LC_MEMBER_ID
        // data source error, and no ticket request is made.
        if(user.lcMemberId == null){
            return Result.error(UIError.DataSourceError(DataErrorType.MISSING_LC_MEMBER_ID))
        }

        // Both bounds are passed as null, so the helper alone decides the date range used for the
        // lookup.
        val (dateFrom, dateTo) = getDateFromTo(null, null)

        val ticketParams = MyBetsTicketByUberIdParams(
            uberId = params,
            groupationId = marketConfig.groupationId,
            languageCode = getLocaleCode(),
            lcMemberId = user.lcMemberId,
            dateFrom = dateFrom,
            dateTo = dateTo
        )

        val ticketResult = myBetsRepository.getMyBetsTicketByUberId(ticketParams)

        if(!ticketResult.isSuccess){
            return Result.error(ticketResult.error)
        }

        // The fetched ticket data goes straight to the cashout repository, and its result is
        // returned unchanged as this use case's result.
        return cashoutRepository.loadNewDetails(ticketResult.data)
    }
}
