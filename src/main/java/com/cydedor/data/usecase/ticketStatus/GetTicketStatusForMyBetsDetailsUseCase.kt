/*
 * Fetches a ticket's status and turns it into bet slip details for the my-bets details screen. The
 * ticket status is read first, and if that read fails its error is returned as is, before any
 * config is read. Otherwise the tax, sharing and bet slip history configs and the simulate, QR
 * code and login flags are each read through their own use case. A failed read falls back to a
 * default-constructed config or to false. These values go to the mapper, and a null mapping
 * becomes a WRONG_TICKET_TYPE data source error.
 */
package com.cydedor.data.usecase.ticketStatus

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.repository.ticketStatus.GetTicketStatusParams
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.TicketStatusToMyBetsMapper
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.qrcode.IsQRCodeAvailableUseCase
import com.cydedor.data.usecase.remoteConfig.GetBetSlipHistoryConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTaxConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTicketStatusForMyBetsDetailsUseCase @Inject constructor(
    private val getTicketStatusUseCase: GetTicketStatusUseCase,
    private val ticketStatusToMyBetsMapper: TicketStatusToMyBetsMapper,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,
    private val getTaxConfigUseCase: GetTaxConfigUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val getBetSlipHistoryConfigUseCase: GetBetSlipHistoryConfigUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : ParameterizedUseCase<GetTicketStatusParams, BetSlipDetails> {

    /**
     * When the history config read fails, a default BetSlipHistoryConfigData is used, so
     * cancelBetEnabled takes that class's default value.
     */
    private suspend fun getBetSlipHistoryConfigData(): BetSlipHistoryConfigData {
        val result = getBetSlipHistoryConfigUseCase.execute()
        return if (result.isSuccess) {
            result.data
        } else {
            BetSlipHistoryConfigData()
        }
    }

    /**
     * Both the share-code and app-share visibility come from this one config, so a failed read
     * sets both to the TicketShareConfigData defaults.
     */
    private suspend fun getSharingConfig(): TicketShareConfigData {
        val result = getTicketShareConfigUseCase.execute()
        return if (result.isSuccess) {
            result.data
        } else {
            TicketShareConfigData()
        }
    }

    /**
     * A failed read gives default TaxConfigData, so both tax visibility flags take that class's
     * defaults.
     */
    private suspend fun getTaxConfig(): TaxConfigData {
        return getTaxConfigUseCase.execute().let {
            if (it.isSuccess)
                it.data
            else TaxConfigData()
        }
    }

    /**
     * A failed availability check counts as QR code disabled.
     */
    private suspend fun isQRCodeEnabled(): Boolean {
        val result = isQRCodeAvailableUseCase.execute()
        val enabled = if (result.isSuccess) {
            result.data
        } else false
        return enabled
    }

    private suspend fun isSimulateEnabled(): Boolean {
        val result = getSimulateEnabledUseCase.execute()
        val enabled = if (result.isSuccess) {
            // The data can be null even when the read succeeds, and null is treated as disabled,
            // the same as a failed read.
            result.data ?: false
        } else false
        return enabled
    }

    private suspend fun isUserLoggedIn(): Boolean {
        val result = isUserLoggedInUseCase.execute()
        // A failed login check is treated as not logged in, which is passed to the mapper.
        val loggedIn = if (result.isSuccess) {
            result.data
        } else false
        return loggedIn
    }

    override suspend fun execute(params: GetTicketStatusParams): Result<BetSlipDetails, UIError> {
        val ticketStatusResult = getTicketStatusUseCase.execute(params)
        if (!ticketStatusResult.isSuccess)
            return Result.error(ticketStatusResult.error)

        // The three config reads run one after another, and only after the ticket status has
        // succeeded.
        val taxConfig = getTaxConfig()
        val shareConfig = getSharingConfig()
        val betSlipHistoryConfig = getBetSlipHistoryConfigData()

        // The flag use cases run one at a time, in argument order, while the argument list is
        // evaluated. extCurrency is always an empty string here.
        val betSlip = ticketStatusToMyBetsMapper.map(
            input = ticketStatusResult.data,
            extCurrency = "",
            taxInVisible = taxConfig.taxInVisible,
            taxOutVisible = taxConfig.taxOutVisible,
            isMozzAppEnabled = shareConfig.isMozzAppVisible,
            simulateEnabled = isSimulateEnabled(),
            qrCodeEnabled = isQRCodeEnabled(),
            sharecodeEnabled = shareConfig.isSharecodeVisible,
            cancelBetEnabled = betSlipHistoryConfig.cancelBetEnabled,
            isUserLoggedIn = isUserLoggedIn()
        ) ?: return Result.error(
            UIError.DataSourceError(
                errorType = DataErrorType.WRONG_TICKET_TYPE
            )
        )

        // Reached only when both the ticket lookup and the mapping succeeded.
        return Result.success(betSlip)
    }


}
