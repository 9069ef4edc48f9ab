/*
 * Loads the details of one ticket for several ticket kinds by passing each call to a repository
 * taken from the dependency container, and exposes one settings flag. The repositories are fetched
 * once at construction. The account repository is built directly from the container's account and
 * user data providers instead of being fetched. Each load method returns whatever nullable DTO its
 * repository gives back, and two of them pass a fixed "sr" string.
 */
package com.cydedor.common_data.network.ticketDetails

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.data.repository.entities.AccountRepository
import com.cydedor.data.repository.entities.LottoTicketRepository
import com.cydedor.data.repository.entities.Lucky6Repository
import com.cydedor.data.repository.entities.VirtualTicketsRepository
import com.cydedor.data.repository.implementations.AccountRepositoryImpl
import com.cydedor.dto.TicketPayInRequest
import com.cydedor.dto.mybets.MyBetSlipResponse
import com.cydedor.dto.mybets.MyBetsRequest
import com.cydedor.dto.ticket.lotto.ExternalLottoTicketDTO
import com.cydedor.dto.ticket.virtual.BetSlipDTO
import com.cydedor.models.update.ApplicationSettings

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one instance exists, so the settings captured in init are shared by every caller.
 */
@Singleton
class TicketDetailsBackend @Inject constructor(dataProviderInjector: DependencyContainer) {

    private val virtualTicketsRepository: VirtualTicketsRepository =
        dataProviderInjector.getVirtualTicketsRepository()
    private val lottoTicketRepository: LottoTicketRepository =
        dataProviderInjector.getLottoTicketRepository()
    private val lucky6Repository: Lucky6Repository = dataProviderInjector.getLucky6Repository()
    private val legacyBackend: AccountRepository

    /**
     * Captured once during construction, and null when the provider had no settings then.
     */
    private val applicationSettings: ApplicationSettings?


    init {
        applicationSettings =
            dataProviderInjector.applicationSettingsProvider.settings
        legacyBackend = AccountRepositoryImpl(
            dataProviderInjector.accountDataProvider,
            dataProviderInjector.userDataProvider
        )
    }

    fun isMozzAppAvialable(): Boolean {
        // Missing settings count as not visible.
        return (applicationSettings?.isMozzAppVisible ?: false)
    }

    fun loadLiveBetTicket(ticketId: String, slipType: String): BetSlipDTO? =
        virtualTicketsRepository.getLiveBetTicketStatus(ticketId, slipType, "sr")

    fun loadLottoTicket(ticketId: String): ExternalLottoTicketDTO? = lottoTicketRepository.getLottoTicketDetails(ticketId)

    fun loadMls6Ticket(ticketId: String): TicketPayInRequest.Ticket? =
        lucky6Repository.getLuckySixTicketDetails(ticketId, "sr")

    /**
     * Sends a request with only tid set and keeps the first result, or returns null when the list
     * is null or empty.
     */
    fun loadMyBetsSportBetTicket(ticketId: String): MyBetSlipResponse? =
        legacyBackend.myBets(singleTicketRequest(ticketId))?.firstOrNull()

    private fun singleTicketRequest(ticketId: String): MyBetsRequest {
        val request = MyBetsRequest()
        request.tid = ticketId
        return request
    }

}
