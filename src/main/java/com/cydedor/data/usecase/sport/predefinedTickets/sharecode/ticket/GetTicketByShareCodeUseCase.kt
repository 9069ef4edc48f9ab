/*
 * Fetches a ticket by share code from the repository. It sends the locale code and the
 * calculateTotalOddForOldShareCode flag from the ticket-share config along with the code. Neither
 * lookup can stop the fetch: the locale falls back to "en" and the flag falls back to false. Only
 * the repository call can produce an error result.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.ShareCodeTicketParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTicketByShareCodeUseCase @Inject constructor(private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
                                                      private val predefinedTicketsRepository: IPredefinedTicketsRepository,
                                                      private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase): ParameterizedUseCase<String, PredefinedTicketData> {

    override suspend fun execute(params: String): Result<PredefinedTicketData, UIError> {
        val languageResult = getLocaleCodeUseCase.execute()
        // For example, if the locale lookup errors, the repository receives
        // ShareCodeTicketParams(code, "en", flag).
        val language = if(languageResult.isSuccess){
            languageResult.data
        } else{
            "en"
        }
        // The config use case is queried on every execute call, after the locale lookup.
        val calculateTotalOdd = shouldCalculate()
        // The repository's result, success or error, is returned as it is.
        return predefinedTicketsRepository.getShareCodeTicket(ShareCodeTicketParams(params, language, calculateTotalOdd))
    }

    /**
     * If the config cannot be loaded, this returns false, so the total odd is not requested.
     */
    private suspend fun shouldCalculate(): Boolean {
        val result = getTicketShareConfigUseCase.execute()
        return if(result.isSuccess) {
            result.data.calculateTotalOddForOldShareCode
        } else{
            false
        }
    }
}
