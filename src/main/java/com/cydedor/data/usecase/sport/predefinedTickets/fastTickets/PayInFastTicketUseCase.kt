/*
 * Pays in a draft ticket as a fast ticket. The draft is mapped twice: once into ticket params, and
 * once into PredefinedTicketData stamped with the current time. Both are sent together with a
 * locale code in one FastTicketCreationParams to the repository. The String the repository returns
 * on success is passed back to the caller.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToFastTicketParamsMapper
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.DraftTicketToPredefinedTicketDataMapper
import com.cydedor.data.repository.sport.predefinedTickets.fastTicket.FastTicketCreationParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.models.tickets.DraftTicket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayInFastTicketUseCase @Inject constructor(
    private val predefinedTicketsRepository: IPredefinedTicketsRepository,
    private val draftTicketToPredefinedTicketDataMapper: DraftTicketToPredefinedTicketDataMapper,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val draftTicketToFastTicketParamsMapper: DraftTicketToFastTicketParamsMapper
) : ParameterizedUseCase<DraftTicket, String> {
    override suspend fun execute(params: DraftTicket): Result<String, UIError> {
        // If the locale lookup fails, "en" is used instead, so a locale error does not stop the
        // pay-in.
        val localeCode = getLocaleCodeUseCase.execute().let {
            if(it.isSuccess) it.data else "en"
        }
        return predefinedTicketsRepository.payInFastTicket(
            FastTicketCreationParams(
                ticket = draftTicketToFastTicketParamsMapper.map(params),
                predefinedTicketData = draftTicketToPredefinedTicketDataMapper.map(
                    input = params,
                    timeCreated = System.currentTimeMillis(),
                    code = ""
                ),
                languageCode = localeCode,
                0
            )
        )
    }
}
