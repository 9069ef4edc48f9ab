/*
 * Pays in a predefined jackpot ticket for the current user, then refreshes the remote balance.
 * execute loads user data, builds a pay-in request from the ticket, session token, user id and
 * market language, sends it through the ticket repository, and returns the repository's result
 * unchanged.
 */
package com.cydedor.data.usecase.ticket

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotPayInTicketData
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.ticket.ITicketRepository
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResultData
import com.cydedor.data.repository.ticket.data.TicketStatus
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase
import com.cydedor.data.usecase.balance.UserBalanceParams
import com.cydedor.data.usecase.user.GetUserDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayJackpotTicketUseCase @Inject constructor(
    val repository: ITicketRepository,
    val getUserDataUseCase: GetUserDataUseCase,
    val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    val marketConfig: MarketConfig
) : ParameterizedUseCase<PredefinedTicketData, PayInJackpotTicketResultData> {

    override suspend fun execute(params: PredefinedTicketData): Result<PayInJackpotTicketResultData, UIError> {
        val userDataResult = getUserDataUseCase.execute()
        // A failed user-data lookup stops here, so no pay-in request is sent without a session
        // token.
        if (!userDataResult.isSuccess) return Result.error(userDataResult.error)

        val userData = userDataResult.data

        val data = JackpotPayInTicketData(
            params,
            userData.sessionToken,
            userData.userId,
            marketConfig.languageId,
            null
        )

        val playResult = repository.payInJackpotTicket(data)

        // Refresh the balance after a successful pay-in
        if (playResult.isSuccess && playResult.data.status != TicketStatus.ERROR)
            // Runs only when the call succeeded and the returned status is not ERROR; its result
            // is ignored, so a failed refresh does not change what execute returns.
            getRemoteUserBalanceUseCase.execute(UserBalanceParams(true, false))
        return playResult
    }
}
