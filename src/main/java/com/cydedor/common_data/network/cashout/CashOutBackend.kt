/*
 * Sends live cashout requests to the live cashout repository. Each call reads the endpoint URL
 * from the application settings and passes it on with the ticket id and amount turned into
 * strings. The repository, settings provider and market config are taken once from the dependency
 * container when the singleton is built. Both cashout overloads, one for a raw id and amount and
 * one for a LiveCashoutTicket, post to liveCashoutPaymentUrl.
 */
package com.cydedor.common_data.network.cashout

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.data.repository.implementations.LiveCashoutRepositoryImpl
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.support.MoneyInputFormat
import com.cydedor.dto.cashout.CashoutLiveTicketRequest
import com.cydedor.dto.cashout.CashoutTicketResponse
import com.cydedor.models.cashout.LiveCashoutResponse
import com.cydedor.models.cashout.LiveCashoutTicket

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CashOutBackend @Inject constructor(
    httpInjector: ServiceContainer,
    dataProviderInjector: DependencyContainer
) :
    BaseBackend(dataProviderInjector, httpInjector) {
    val moneyInputFormat: MoneyInputFormat = dataProviderInjector.moneyInputFormat

    private val liveCashOutRepository: LiveCashoutRepositoryImpl = dataProviderInjector.getLiveCashoutRepository()
    private val applicationSettingsProvider: ApplicationSettingsProvider = dataProviderInjector.applicationSettingsProvider
    private val marketConfig: MarketConfig = dataProviderInjector.userDataProvider.marketConfig

    /**
     * Read through marketConfig on every access rather than cached.
     */
    val currency: String get() = marketConfig.currency
    /**
     * The amount goes through Double.toString, so 12.5 is sent as "12.5" and 10.0 as "10.0".
     */
    fun cashOutTicket(id: String, amount: Double): CashoutTicketResponse {
        val settings = applicationSettingsProvider.settings
        return liveCashOutRepository.cashoutTicket(
            settings.liveCashoutPaymentUrl,
            id,
            amount.toString()
        )
    }

    fun cashoutTicket(liveCashoutTicket: LiveCashoutTicket): CashoutTicketResponse {
        return liveCashOutRepository.cashoutTicket(
            applicationSettingsProvider.settings.liveCashoutPaymentUrl,
            liveCashoutTicket.id.toString(),
            liveCashoutTicket.cashOutPayout.toString()
        )
    }

    /**
     * Builds a fresh request on each call with its URL set to liveCashoutUrl, and returns the
     * nullable response unchanged.
     */
    fun getLiveCashOutTickets(): LiveCashoutResponse? {
        return liveCashOutRepository.getLiveCashoutTickets(
            CashoutLiveTicketRequest().apply {
                this.requestUrl = applicationSettingsProvider.settings.liveCashoutUrl
            }
        )
    }
}
