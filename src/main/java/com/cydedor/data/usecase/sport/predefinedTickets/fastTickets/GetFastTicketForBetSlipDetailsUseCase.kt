/*
 * Builds bet slip details for a saved fast ticket identified by a string. execute loads the ticket
 * first and returns its error as soon as that load fails. Only after a successful load does it
 * gather tax, sharing, bet slip history, currency, simulate, QR code and login values, each
 * through a private helper that falls back to a default when its use case does not succeed. It
 * then passes the ticket and these values to the mapper and wraps the mapped details in a success
 * result, so a failed configuration lookup does not turn the call into an error.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.fastTickets

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketToBetSlipDetailsMapper
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase
import com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no mutable state of its own beyond the injected collaborators, so one shared instance
 * serves every caller.
 */
@Singleton
class GetFastTicketForBetSlipDetailsUseCase @Inject constructor(
    private val getSavedFastTicketUseCase: GetSavedFastTicketUseCase,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,
    private val getTaxConfigUseCase: GetTaxConfigUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val mapper: PredefinedTicketToBetSlipDetailsMapper,
    private val getBetSlipHistoryConfigUseCase: GetBetSlipHistoryConfigUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) : ParameterizedUseCase<String, BetSlipDetails> {

    /**
     * On failure the default-constructed config is used, and its cancelBetEnabled then decides
     * canCancelBet in execute.
     */
    private suspend fun getBetSlipHistoryConfigData(): BetSlipHistoryConfigData {
        return getBetSlipHistoryConfigUseCase.execute().let {
            when {
                it.isSuccess -> it.data
                else -> BetSlipHistoryConfigData()
            }
        }
    }

    /**
     * An empty string stands in for the currency when the lookup fails and is passed to the mapper
     * as is.
     */
    private suspend fun getCurrency(): String {
        return getCurrencyUseCase.execute().let {
            when {
                it.isSuccess -> it.data
                else -> ""
            }
        }
    }

    private suspend fun getSharingConfig(): TicketShareConfigData {
        return getTicketShareConfigUseCase.execute().let {
            when {
                it.isSuccess -> it.data
                else -> TicketShareConfigData()
            }
        }
    }

    private suspend fun getTaxConfig(): TaxConfigData {
        return getTaxConfigUseCase.execute().let {
            when {
                it.isSuccess -> it.data
                else -> TaxConfigData()
            }
        }
    }

    /**
     * A failed availability check is treated as QR code disabled.
     */
    private suspend fun isQRCodeEnabled(): Boolean {
        return isQRCodeAvailableUseCase.execute().let {
            when {
                it.isSuccess -> it.data
                else -> false
            }
        }
    }

    private suspend fun isSimulateEnabled(): Boolean {
        return getSimulateEnabledUseCase.execute().let {
            when {
                // Unlike the other helpers, this one also maps a successful but null result to
                // false.
                it.isSuccess -> it.data ?: false
                else -> false
            }
        }
    }

    private suspend fun isUserLoggedIn(): Boolean {
        // When the login check fails, the user is treated as logged out.
        return isUserLoggedInUseCase.execute().let {
            when {
                it.isSuccess -> it.data
                else -> false
            }
        }
    }

    /**
     * params is forwarded unchanged to getSavedFastTicketUseCase as the fast ticket key.
     */
    override suspend fun execute(params: String): Result<BetSlipDetails, UIError> {
        val fastTicketResult = getSavedFastTicketUseCase.execute(params)

        // Returning here skips every configuration lookup and re-wraps the ticket error in a
        // result typed for BetSlipDetails.
        if (!fastTicketResult.isSuccess) {
            return Result.error(fastTicketResult.error)
        }

        val predefinedTicketData = fastTicketResult.data
        // These suspend calls run one after another in this order, not concurrently.
        val taxConfig = getTaxConfig()
        val sharingConfig = getSharingConfig()
        val betSlipHistoryConfigData = getBetSlipHistoryConfigData()
        val currency = getCurrency()

        // One tax config and one sharing config supply two flags each.
        val taxInVisible = taxConfig.taxInVisible
        val taxOutVisible = taxConfig.taxOutVisible
        val isMozzAppVisible = sharingConfig.isMozzAppVisible
        val isSimulateEnabled = isSimulateEnabled()
        val isQRCodeEnabled = isQRCodeEnabled()
        val isSharecodeVisible = sharingConfig.isSharecodeVisible
        val canCancelBet = betSlipHistoryConfigData.cancelBetEnabled
        val isLoggedIn = isUserLoggedIn()

        // Arguments are positional and include several adjacent Booleans, so their order must
        // match the mapper's parameter order; a swapped pair would still compile.
        val betSlipDetails = mapper.map(
            predefinedTicketData,
            currency,
            taxInVisible,
            taxOutVisible,
            isMozzAppVisible,
            isSimulateEnabled,
            isQRCodeEnabled,
            isSharecodeVisible,
            canCancelBet,
            isLoggedIn
        )

        return Result.success(betSlipDetails)
    }
}
