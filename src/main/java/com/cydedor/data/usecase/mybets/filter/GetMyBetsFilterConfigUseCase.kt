/*
 * Builds the My Bets filter that the screen should apply, together with the option lists the
 * filter controls offer. execute loads virtual types only for a VFL filter and normalizes the new
 * filter: virtual type, status, view and page. It then derives the ticket types, statuses and time
 * ranges from that normalized filter. Optional ticket types come from four remote-config use
 * cases, and a failed result hides that type. The use case holds no mutable state and always
 * returns a success result.
 */
package com.cydedor.data.usecase.mybets.filter

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.enums.MyBetsView
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.repository.mybets.models.enums.TicketStatusFilter
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterConfigData
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterData
import com.cydedor.data.repository.mybets.models.filter.MyBetsFilterOptionsConfig
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.VirtualType
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetLuckyConfigDataUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
import com.cydedor.data.usecase.virtuals.GetVirtualsConfigDataUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Each execute call re-queries the injected config use cases, so a VFL filter reads the virtual
 * config twice: once for its types and once for its enabled flag.
 */
@Singleton
class GetMyBetsFilterConfigUseCase @Inject constructor(
    private val getVirtualConfigDataUseCase: GetVirtualsConfigDataUseCase,
    private val isSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val getLottoConfigUseCase: GetLottoConfigUseCase,
    private val getLuckyConfigDataUseCase: GetLuckyConfigDataUseCase
) : ParameterizedUseCase<MybetsFilterConfigParams, MyBetsFilterConfigData> {

    // The page is kept only while status, type, time and date stay unchanged
    private fun getCurrentPage(
        newFilter: MyBetsFilterData,
        oldFilter: MyBetsFilterData
    ): Int? {
        // Example: changing time from THREE_DAYS to SEVEN_DAYS resets the page to 0, while
        // changing only virtualType or myBetsView keeps currentPage, even when it is null.
        return if (newFilter.ticketStatus == oldFilter.ticketStatus
            && newFilter.ticketType == oldFilter.ticketType
            && newFilter.time == oldFilter.time
            && newFilter.date == oldFilter.date
        ) {
            newFilter.currentPage
        } else {
            0
        }
    }

    private suspend fun getFilterOptions(
        filter: MyBetsFilterData,
        virtualTypes: List<VirtualType>
    ): MyBetsFilterOptionsConfig {
        // Ticket types depend only on remote config, never on the current filter.
        val computedTicketTypes = getTicketType()
        val status = getTicketStatus(
            currentType = filter.ticketType,
            virtualType = filter.virtualType
        )
        val time = getTimeFilters(
            currentTicketType = filter.ticketType,
            currentTicketStatus = filter.ticketStatus,
            currentVirtualType = filter.virtualType,
        )
        return MyBetsFilterOptionsConfig(
            ticketType = computedTicketTypes,
            ticketStatus = status,
            time = time,
            virtualType = virtualTypes
        )
    }

    private fun getTicketStatus(
        currentType: TicketType,
        virtualType: VirtualType?
    ): MutableList<TicketStatusFilter> {
        val statuses = mutableListOf<TicketStatusFilter>()

        when {
            // SIMULAZZIA offers no status choices, and neither does VFL with any virtual type
            // other than BETRADAR, including null.
            currentType == TicketType.SIMULAZZIA -> {}

            currentType == TicketType.VFL && virtualType != VirtualType.BETRADAR -> {}

            else -> {
                statuses.add(TicketStatusFilter.ACTIVE)
                statuses.add(TicketStatusFilter.CLOSED)
                statuses.add(TicketStatusFilter.WINNER)
                statuses.add(TicketStatusFilter.LOOSER)

                if (currentType in listOf(TicketType.LIVEBET, TicketType.UBER_SPORT_BETTING)) {
                    // Inserting at index 1 gives the order ACTIVE, CASHOUT, CLOSED, WINNER,
                    // LOOSER.
                    statuses.add(1, TicketStatusFilter.CASHOUT)
                }
            }
        }
        return statuses
    }

    /**
     * LIVEBET and SPORT_BETTING are always listed first, followed by each enabled optional type in
     * this fixed order.
     */
    private suspend fun getTicketType(): MutableList<TicketType> {
        val types = mutableListOf<TicketType>()
        types.add(TicketType.LIVEBET)
        types.add(TicketType.SPORT_BETTING)
        if (isSimulateEnabled()) {
            types.add(TicketType.SIMULAZZIA)
        }
        if (isLottoEnabled()) {
            types.add(TicketType.LOTTO)
        }
        if (isLuckyEnabled()) {
            types.add(TicketType.LUCKY6)
        }
        if (isVirtualEnabled()) {
            types.add(TicketType.VFL)
        }
        return types
    }

    private fun getTimeFilters(
        currentTicketType: TicketType,
        currentTicketStatus: TicketStatusFilter?,
        currentVirtualType: VirtualType?
    ): List<MybetsTimeFilter> {
        val isSimulazzia = currentTicketType == TicketType.SIMULAZZIA
        val isCashOut = currentTicketStatus == TicketStatusFilter.CASHOUT
        // A null virtual type is not in the list, so it never counts as special.
        val isVflSpecial = currentVirtualType in listOf(VirtualType.INSPIRED, VirtualType.GOLDENRACE)

        return when {
            // Any one of the three conditions removes every time option, including CUSTOM_DATE.
            isSimulazzia || isCashOut || isVflSpecial -> emptyList()
            else -> listOf(
                MybetsTimeFilter.THREE_DAYS,
                MybetsTimeFilter.SEVEN_DAYS,
                MybetsTimeFilter.ONE_MONTH,
                MybetsTimeFilter.CUSTOM_DATE
            )
        }
    }

    private fun getUpdatedFilter(
        oldFilter: MyBetsFilterData,
        filter: MyBetsFilterData,
        virtualTypes: List<VirtualType>
    ): MyBetsFilterData {
        // Each step reads the incoming filter, not the copy built so far. The view and page steps
        // are the exceptions: the view follows the adjusted status, and the page step compares
        // the fully adjusted filter against the old one.
        return filter.copy().let {
            // Defaults to the first configured virtual type, which stays null when the config call
            // failed or returned no types.
            if (filter.ticketType == TicketType.VFL && filter.virtualType == null) {
                it.copy(virtualType = virtualTypes.firstOrNull())
            } else it
        }.let {
            // Any non-VFL ticket type drops a stale virtual type left from an earlier VFL
            // selection.
            if (filter.ticketType != TicketType.VFL) {
                it.copy(virtualType = null)
            } else it
        }.let {
            // CASHOUT survives only for LIVEBET. For example, SPORT_BETTING with CASHOUT becomes
            // ACTIVE, which then selects the MYBETS view below.
            if (filter.ticketStatus == TicketStatusFilter.CASHOUT
                && filter.ticketType != TicketType.LIVEBET
            ) {
                it.copy(ticketStatus = TicketStatusFilter.ACTIVE)
            } else it
        }.let {
            // The view is picked from the adjusted status. ACTIVE opens MYBETS, and every other
            // status opens HISTORY.
            if (it.ticketStatus == TicketStatusFilter.ACTIVE) {
                it.copy(myBetsView = MyBetsView.MYBETS)
            } else{
                it.copy(myBetsView = MyBetsView.HISTORY)
            }
        }.let {
            // The comparison uses the adjusted filter. Example: if the old status was ACTIVE and a
            // SPORT_BETTING filter asks for CASHOUT, the adjusted status is ACTIVE again, so the
            // page is kept.
            it.copy(
                currentPage = getCurrentPage(it, oldFilter)
            )
        }
    }

    private suspend fun getVirtualTypes(currentType: TicketType): List<VirtualType> {
        // Non-VFL filters skip the config call entirely, so the virtual-type defaulting step has
        // nothing to pick from.
        if (currentType != TicketType.VFL) return emptyList()
        val result = getVirtualConfigDataUseCase.execute()
        if (result.isSuccess) {
            val data = result.data
            return data.availableTypes
        }
        return emptyList()
    }

    private suspend fun isLottoEnabled(): Boolean {
        val result = getLottoConfigUseCase.execute()
        if (result.isSuccess)
            return result.data.isEnabled
        else return false
    }

    private suspend fun isLuckyEnabled(): Boolean {
        val result = getLuckyConfigDataUseCase.execute()
        if (result.isSuccess)
            return result.data.isEnabled
        else return false
    }

    private suspend fun isSimulateEnabled(): Boolean {
        val result = isSimulateEnabledUseCase.execute()
        return if (result.isSuccess) {
            // A null payload from the simulate check counts as disabled.
            result.data as Boolean? ?: false
        } else false
    }

    private suspend fun isVirtualEnabled(): Boolean {
        val result = getVirtualConfigDataUseCase.execute()
        if (result.isSuccess)
            return result.data.isEnabled
        else return false
    }

    override suspend fun execute(params: MybetsFilterConfigParams): com.cydedor.data.service.Result<MyBetsFilterConfigData, UIError> {
        val newFilter = params.newFilter
        val oldFilter = params.oldFilter
        // Virtual types must be loaded before normalization, because the VFL default is picked
        // from them.
        val virtualTypes = getVirtualTypes(newFilter.ticketType)
        val config = getUpdatedFilter(oldFilter, newFilter, virtualTypes)
        // Options are built from the normalized filter, so a defaulted virtual type or a reset
        // status already shapes the status and time lists.
        val filters = getFilterOptions(config, virtualTypes)
        return Result.success(
            MyBetsFilterConfigData(
                config = filters,
                filter = config
            )
        )
    }
}
