/*
 * Fetches a ticket status after stamping the request with the current locale code. The caller's
 * params are copied rather than changed. The repository's Result is returned unchanged.
 */
package com.cydedor.data.usecase.ticketStatus

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.ticketStatus.GetTicketStatusParams
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTicketStatusUseCase @Inject constructor(
    private val getTicketStatusRepository: ITicketStatusRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
) : ParameterizedUseCase<GetTicketStatusParams, TicketStatusData> {

    /**
     * Never fails: any unsuccessful locale Result is replaced by "en", so a locale lookup error
     * never blocks the status request.
     */
    private suspend fun getLocaleCode(): String {
        val localeCode = getLocaleCodeUseCase.execute()
        return if (localeCode.isSuccess) {
            localeCode.data
        } else {
            "en"
        }
    }

    override suspend fun execute(params: GetTicketStatusParams): Result<TicketStatusData, UIError> {
        val locale = getLocaleCode()
        // Any languageCode the caller put in params is overwritten by the looked-up locale.
        return getTicketStatusRepository.getTicketStatus(params.copy(languageCode = locale))
    }
}
