/*
 * Turns bet-ticket data into a single stream of ticket details for display. It merges the
 * repository's ticket stream and the cashout stream, and `currentSourceFlow` decides which of the
 * two is passed on. Each chosen ticket is mapped together with tax, sharing, bet-history,
 * simulate, QR-code and login settings that are read fresh on every emission. A settings lookup
 * that fails falls back to defaults, so it never fails the stream. Callers can switch the source
 * at any time through `updateSource`, and every active collector reacts to the switch.
 */
package com.cydedor.data.usecase.mybets.details

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.IMyBetsRepository
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessFlowUseCase
import com.cydedor.data.usecase.cashout.ObserveCashoutDetailsUseCase
import com.cydedor.data.usecase.mybets.overview.MyBetsSource
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase
import com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Because the class is a singleton, all collectors of `execute` share one source selection.
 */
@Singleton
class ObserveMyBetsTicketDetailsUseCase @Inject constructor(
    private val myBetsRepository: IMyBetsRepository,
    private val observeCashoutDetailsUseCase: ObserveCashoutDetailsUseCase,
    private val ticketStatusToMyBetsMapper: TicketStatusToMyBetsMapper,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,
    private val getTaxConfigUseCase: GetTaxConfigUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val getBetSlipHistoryConfigUseCase: GetBetSlipHistoryConfigUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : ParameterlessFlowUseCase<BetSlipDetails> {

    /**
     * Starts on MY_BETS. Since this is a StateFlow, changing its value makes `combine` emit again,
     * using the latest ticket from the newly selected upstream.
     */
    private val currentSourceFlow = MutableStateFlow(MyBetsSource.MY_BETS)

    /**
     * If the lookup fails, a default-constructed config is used, so ticket mapping goes ahead
     * instead of turning into an error.
     */
    private suspend fun getBetSlipHistoryConfigData(): BetSlipHistoryConfigData =
        getBetSlipHistoryConfigUseCase.execute().let { result ->
            if (result.isSuccess)
                result.data
            else BetSlipHistoryConfigData()
        }

    private suspend fun getSharingConfig(): TicketShareConfigData =
        getTicketShareConfigUseCase.execute().let { result ->
            if (result.isSuccess)
                result.data
            else TicketShareConfigData()
        }

    private suspend fun getTaxConfig(): TaxConfigData =
        getTaxConfigUseCase.execute().let { result ->
            if (result.isSuccess)
                result.data
            else TaxConfigData()
        }

    private suspend fun isQRCodeEnabled() =
        isQRCodeAvailableUseCase.execute().let { result ->
            if (result.isSuccess)
                result.data
            else false
        }

    /**
     * A success result whose data is null also counts as disabled.
     */
    private suspend fun isSimulateEnabled(): Boolean =
        getSimulateEnabledUseCase.execute().let { result ->
            if (result.isSuccess)
                result.data ?: false
            else false
        }

    private suspend fun isUserLoggedIn() =
        isUserLoggedInUseCase.execute().let { result ->
            if (result.isSuccess)
                result.data
            else false
        }

    override suspend fun execute(): Flow<Result<BetSlipDetails, UIError>> {
        // `combine` emits nothing until all three flows have emitted at least once. After that, an
        // emission from the unselected upstream also re-runs the mapping and produces another
        // result from the selected one.
        return combine(
            myBetsRepository.observeMyBetsDetails(),
            observeCashoutDetailsUseCase.execute(),
            currentSourceFlow
        ) { myBets, cashout, source ->
                return@combine when (source) {
                    // The `when` covers every source value, so adding a new `MyBetsSource` entry
                    // forces a branch to be added here.
                    MyBetsSource.MY_BETS -> myBets
                    MyBetsSource.OLD_CASHOUT -> cashout
                }
            }.map { ticketResult ->
                if (!ticketResult.isSuccess) {
                    // An upstream failure passes through with its original error, and no settings
                    // are fetched.
                    Result.error(ticketResult.error)
                } else {

                    val ticketDetails = ticketResult.data
                    if (ticketDetails == null) {
                        // A success with no ticket is reported as NOT_FOUND.
                        Result.error(UIError.DataSourceError(DataErrorType.NOT_FOUND))
                    } else {
                        // These settings are fetched one after another on every emission, so a
                        // settings change only takes effect with the next ticket or source
                        // emission.
                        val taxConfig = getTaxConfig()
                        val shareConfig = getSharingConfig()
                        val betSlipHistoryConfig = getBetSlipHistoryConfigData()

                        val myBetsTicket = ticketStatusToMyBetsMapper.map(
                            input = ticketDetails,
                            extCurrency = "",
                            taxInVisible = taxConfig.taxInVisible,
                            taxOutVisible = taxConfig.taxOutVisible,
                            isMozzAppEnabled = shareConfig.isMozzAppVisible,
                            simulateEnabled = isSimulateEnabled(),
                            qrCodeEnabled = isQRCodeEnabled(),
                            sharecodeEnabled = shareConfig.isSharecodeVisible,
                            cancelBetEnabled = betSlipHistoryConfig.cancelBetEnabled,
                            isUserLoggedIn = isUserLoggedIn()
                        )
                        // A null from the mapper becomes WRONG_TICKET_TYPE. For example, a ticket
                        // the mapper cannot convert yields an error result rather than an empty
                        // success.
                        if (myBetsTicket != null) {
                            Result.success(myBetsTicket)
                        } else
                            Result.error(UIError.DataSourceError(DataErrorType.WRONG_TICKET_TYPE))
                    }
                }

            }

    }

    /**
     * Setting the source to its current value causes no new emission, because a StateFlow ignores
     * values equal to the one it holds.
     */
    fun updateSource(source: MyBetsSource) {
        currentSourceFlow.update { source }
    }

}
