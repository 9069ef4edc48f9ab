/*
 * Builds the bet slip details for one ticket. It fetches the ticket with the given params, then
 * gathers tax, sharing and bet-slip-history config plus the simulate, QR code and login flags, and
 * passes them all to the ticket status mapper. A failed config or flag lookup falls back to a
 * default-constructed config object or to false, so only a failed ticket fetch or a null mapper
 * result produces an error result. The lookups run one after another inside execute, and only
 * after the ticket fetch succeeds.
 */
package com.cydedor.data.usecase.mybets.details

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.mybets.models.details.MyBetsTicketParams
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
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

/**
 * Singleton, so one instance is shared; it keeps no mutable state of its own, only the injected
 * use cases.
 */
@Singleton
class GetMyBetsTicketForBetSlipDetailsUseCase @Inject constructor(
    private val getMyBetsTicketUseCase: GetMyBetsTicketUseCase,
    private val ticketStatusToMyBetsMapper: TicketStatusToMyBetsMapper,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,
    private val getTaxConfigUseCase: GetTaxConfigUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val getBetSlipHistoryConfigUseCase: GetBetSlipHistoryConfigUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : ParameterizedUseCase<MyBetsTicketParams, BetSlipDetails> {

    /**
     * Returns the fetched history config, or BetSlipHistoryConfigData built with its constructor
     * defaults when the lookup fails, so cancelBetEnabled still has a value.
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
     * Same fallback pattern: a failed fetch yields TicketShareConfigData() defaults for both
     * sharing flags.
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
     * A failed tax config fetch yields TaxConfigData() defaults, which then decide taxInVisible
     * and taxOutVisible.
     */
    private suspend fun getTaxConfig(): TaxConfigData {
        val result = getTaxConfigUseCase.execute()

        return if (result.isSuccess) {
            result.data
        } else {
            TaxConfigData()
        }
    }

    /**
     * Any failure reads as QR code disabled.
     */
    private suspend fun isQRCodeEnabled(): Boolean {
        val result = isQRCodeAvailableUseCase.execute()
        return if (result.isSuccess) {
            result.data
        } else false
    }

    private suspend fun isSimulateEnabled(): Boolean {
        val result = getSimulateEnabledUseCase.execute()
        return if (result.isSuccess) {
            // Data is cast to a nullable Boolean, so a successful result carrying null also gives
            // false.
            result.data as Boolean? ?: false
        } else false
    }

    /**
     * A failed login check is treated as logged out.
     */
    private suspend fun isUserLoggedIn(): Boolean {
        val result = isUserLoggedInUseCase.execute()
        return if (result.isSuccess) {
            result.data
        } else false
    }

    override suspend fun execute(params: MyBetsTicketParams): Result<BetSlipDetails, out UIError> {
        // All config and flag lookups below are skipped when this fetch fails.
        val result = getMyBetsTicketUseCase.execute(params)
        return if (result.isSuccess) {
            val taxConfigData = getTaxConfig()
            val sharingConfig = getSharingConfig()
            val betSlipHistoryConfig = getBetSlipHistoryConfigData()
            // Arguments are evaluated left to right, so the simulate, QR code and login checks run
            // after the three config fetches, in that order.
            val myBetsTicket = ticketStatusToMyBetsMapper.map(
                result.data,
                "",
                taxConfigData.taxInVisible,
                taxConfigData.taxOutVisible,
                sharingConfig.isMozzAppVisible,
                isSimulateEnabled(),
                isQRCodeEnabled(),
                sharingConfig.isSharecodeVisible,
                betSlipHistoryConfig.cancelBetEnabled,
                isUserLoggedIn()
            )

            // A null from the mapper is reported as WRONG_TICKET_TYPE.
            if (myBetsTicket != null) {
                Result.success(myBetsTicket)
            } else {
                Result.error(UIError.DataSourceError(DataErrorType.WRONG_TICKET_TYPE))
            }
        } else {
            // The ticket fetch error is passed on unchanged.
            Result.error(result.error)
        }
    }
}
