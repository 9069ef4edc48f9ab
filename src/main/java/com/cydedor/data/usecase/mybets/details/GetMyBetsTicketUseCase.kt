/*
 * Fetches a My Bets ticket's status data from the repository after stamping the caller's
 * parameters with the user's locale code. execute resolves the locale through getLocaleCode,
 * passes a copy of the params with that code to the repository, and returns the repository's
 * Result unchanged.
 */
package com.cydedor.data.usecase.mybets.details

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetMyBetsTicketUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
) : ParameterizedUseCase<MyBetsTicketParams, TicketStatusData> {

    private suspend fun getLocaleCode(): String {
        val response = getLocaleCodeUseCase.execute()
        // A failed locale lookup falls back to "en", so the ticket request is still sent.
        return if (response.isSuccess) {
            response.data
        } else {
            "en"
        }
    }

    override suspend fun execute(params: MyBetsTicketParams): Result<TicketStatusData, UIError> {
        val locale = getLocaleCode()

        return myBetsRepository.getMyBetsTicket(
            (params.copy(languageCode = locale))
        )
    }

}
