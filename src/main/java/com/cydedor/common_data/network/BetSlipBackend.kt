/*
 * Builds my-bets and highlights requests from filter state and passes them to an account
 * repository. It also keeps two separate filters as state flows. Callers change a filter through
 * updateFilter, which picks the bet-slip flow or the highlight calendar flow by request type. They
 * then pass that flow's value to myBets or highlights. Both calls go through generateRequest,
 * which turns enum fields into request strings and works out the date window.
 */
package com.cydedor.common_data.network

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.repository.entities.AccountRepository
import com.cydedor.data.repository.implementations.AccountRepositoryImpl
import com.cydedor.data.repository.mybets.BetStatusType
import com.cydedor.data.repository.mybets.TicketStatus
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider
import com.cydedor.data.support.MarketConfig
import com.cydedor.dto.mybets.MyBetSlipResponse
import com.cydedor.dto.mybets.MyBetsHighlightsResponse
import com.cydedor.dto.mybets.MyBetsRequest
import com.cydedor.exceptions.APIException

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class BetSlipBackend @Inject constructor(dataProviderInjector: DependencyContainer, httpInjector: ServiceContainer) {

    /**
     * The repository is built here from the container's data providers rather than injected, and
     * every request goes through it.
     */
    private val legacyBackend: AccountRepository = AccountRepositoryImpl(
        dataProviderInjector.accountDataProvider,
        dataProviderInjector.userDataProvider
    )

    private val _betSlipFilter = MutableStateFlow(BetSlipFilter())
    val betSlipFilter = _betSlipFilter as StateFlow<BetSlipFilter>

    /**
     * Starts with both status filters at NULL, so generateRequest sends null for them; the default
     * three-day range still applies.
     */
    private val _highlightCalendarFilter = MutableStateFlow(BetSlipFilter(
        betStatusType = BetStatusType.NULL,
        ticketStatus = TicketStatus.NULL,
        myBetsView = "HISTORY"
    ))
    val highlightCalendarFilter = _highlightCalendarFilter as StateFlow<BetSlipFilter>
    val applicationSettings: ApplicationSettingsProvider =
        dataProviderInjector.applicationSettingsProvider

    private val marketConfig: MarketConfig = httpInjector.marketConfig

    val localeSettings : LocaleSettings = dataProviderInjector.commonSettings

    val groupationId: Int
        get() = marketConfig.groupationId

    private fun generateRequest(filter: BetSlipFilter, requestType: RequestType = RequestType.BET_SLIPS): MyBetsRequest {

        val currentDate = Date()

        val request = MyBetsRequest()
        // NULL means no filter and becomes a null field; any other value is sent by its enum name.
        request.betStatusType = if(filter.betStatusType == BetStatusType.NULL) null else  filter.betStatusType.name
        request.myBetsView = filter.myBetsView
        request.ticketStatus = when (filter.ticketStatus) {
            TicketStatus.NULL -> null
            // Cash-out tickets are requested with the ACTIVE status string.
            TicketStatus.CASHOUT -> "ACTIVE"
            else -> filter.ticketStatus.name
        }
        request.ticketType = filter.ticketType.name.toString()
        request.toResulsSetNumber = 100
        request.fromResulsSetNumber = 0

        // With no start date, the window runs from daysAgo(3) to now. With a start date X, the end
        // is X plus one day (via addDays) for bet slips and X plus 31 days for highlights.
        if (filter.dateFrom == null) {
            request.dateFrom = currentDate.daysAgo(3).time
            request.dateTo = currentDate.time
        } else {

            request.dateFrom = filter.dateFrom
            request.dateTo = when (requestType) {
                RequestType.BET_SLIPS -> Date(filter.dateFrom).addDays(1).time
                else -> Date(filter.dateFrom).addDays(31).time
            }

        }

        // Any range other than NULL replaces both dates set above with a window ending now.
        // CUSTOM_DATE falls to the else branch and gives a one-day window. Because the filter
        // defaults to THREE_DAYS, an explicit start date only takes effect once dateRange is NULL.
        filter.dateRange?.let {
            if(it != DateRange.NULL) {
                request.dateFrom = when (it) {
                    DateRange.THREE_DAYS -> currentDate.daysAgo(3).time
                    DateRange.SEVEN_DAYS -> currentDate.daysAgo(7).time
                    DateRange.ONE_MONTH -> currentDate.daysAgo(30).time
                    else -> currentDate.daysAgo(1).time
                }
                request.dateTo = currentDate.time
            }
        }

        // Only the lowercased language part of the locale is sent, without the country.
        request.locale = localeSettings.getLocale().language.lowercase()
        return request
    }

    /**
     * Immutable, so updateFilter can build a copy and compare-and-set it. Equality is by value
     * over every field.
     */
    data class BetSlipFilter(val betStatusType: BetStatusType = BetStatusType.ACTIVE, val ticketStatus: TicketStatus = TicketStatus.ACTIVE,
                             val ticketType: TicketType = TicketType.NULL, val dateRange: DateRange? = DateRange.THREE_DAYS,
                        val lcMemberId: Int = 1137343, val toResulsSetNumber: Int = 100, val fromResulsSetNumber: Int = 0,
                        val dateFrom: Long? = null, val dateTo: Long? = null, val myBetsView: String = "HISTORY",
                        val timestamp: Long? = null)

    enum class DateRange {
        NULL,
        THREE_DAYS,
        SEVEN_DAYS,
        ONE_MONTH,
        CUSTOM_DATE

    }

    enum class VirtualType(val prettyName: String) {
        BETRADAR("Betradar"),
        GOLDENRACE("GoldenRace"),
        INSPIRED("Inspired")
    }

    enum class RequestType {
        HIGHLIGHTS,
        BET_SLIPS
    }


    /**
     * Uses the HIGHLIGHTS window, so a start date gives 31 days instead of one.
     */
    @Throws(APIException::class)
    fun highlights(filter: BetSlipFilter): MyBetsHighlightsResponse {
        return legacyBackend.highlights(generateRequest(filter, RequestType.HIGHLIGHTS))
    }

    @Throws(APIException::class)
    fun myBets(filter: BetSlipFilter): List<MyBetSlipResponse> {
        val request = generateRequest(filter)
        return legacyBackend.myBets(request)
    }


    /**
     * A null argument keeps the current value, so this method cannot reset a field to null. The
     * date argument only sets dateFrom.
     */
    fun updateFilter(ticketType: TicketType? = null,
                     betStatusType: BetStatusType? = null,
                     ticketStatus: TicketStatus? = null,
                     date: Date? = null,
                     requestType: RequestType = RequestType.BET_SLIPS,
                     dateRange: DateRange?= null,
                     screenType: String? = null,
                     timestamp: Long? = null) {

        val flow = when(requestType) {
            RequestType.BET_SLIPS -> _betSlipFilter
            else -> _highlightCalendarFilter
        }
        // Retries until no other thread has replaced the value between the read and the write.
        // Each pass starts again from the latest value, so concurrent changes to other fields are
        // not lost.
        do {
            val current = flow.value
            var new = current.copy()

            ticketType?.let {
                new = new.copy(ticketType = it)
            }

            betStatusType?.let {
                new = new.copy(betStatusType = it)
            }

            ticketStatus?.let {
                new = new.copy(ticketStatus = ticketStatus)
            }

            date?.let {
                new = new.copy(dateFrom = it.time)
            }
            dateRange?.let {
                new = new.copy(dateRange = it)
            }
            screenType?.let {
                new = new.copy(myBetsView = it)
            }
            timestamp?.let {
                new = new.copy(timestamp = it)
            }
        } while (!flow.compareAndSet(current, new))



    }

}
