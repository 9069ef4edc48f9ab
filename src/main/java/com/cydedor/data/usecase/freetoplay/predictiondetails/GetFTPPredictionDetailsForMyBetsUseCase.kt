/*
 * Builds bet slip details for a free-to-play prediction. It first fetches the prediction, and only
 * if that succeeds it gathers tax, sharing, bet-slip-history, simulate, QR code and login settings
 * and passes them all to the mapper. Each setting helper turns a failed lookup into a default:
 * either a default-constructed config object or false. The lookups run one after another, never in
 * parallel. A failed prediction lookup returns its error without fetching any settings.
 */
package com.cydedor.data.usecase.freetoplay.predictiondetails

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailsParams
import com.cydedor.data.repository.freetoplay.predictiondetails.mappers.FTPPredictionDetailsBetSlipDetailsMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.BetSlipHistoryConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TaxConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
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
class GetFTPPredictionDetailsForMyBetsUseCase @Inject constructor(
    private val getFTPPredictionDetailsUseCase: GetFTPPredictionDetailsUseCase,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,
    private val getTaxConfigUseCase: GetTaxConfigUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val mapper: FTPPredictionDetailsBetSlipDetailsMapper,
    private val getBetSlipHistoryConfigUseCase: GetBetSlipHistoryConfigUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase) :
    ParameterizedUseCase<FTPPredictionDetailsParams, BetSlipDetails> {

    /**
     * If the lookup fails, a default-constructed BetSlipHistoryConfigData is returned, so
     * cancelBetEnabled takes that object's default value.
     */
    private suspend fun getBetSlipHistoryConfigData(): BetSlipHistoryConfigData {
        val result = getBetSlipHistoryConfigUseCase.execute()
        return if (result.isSuccess) {
            result.data!!
        }else {
            BetSlipHistoryConfigData()
        }
    }

    /**
     * If the lookup fails, the default TicketShareConfigData supplies both isMozzAppVisible and
     * isSharecodeVisible to the mapper.
     */
    private suspend fun getSharingConfig(): TicketShareConfigData {
        val result = getTicketShareConfigUseCase.execute()
        return if (result.isSuccess) {
            result.data!!
        }else {
            TicketShareConfigData()
        }
    }

    /**
     * If the lookup fails, the default TaxConfigData supplies both the taxInVisible and
     * taxOutVisible flags.
     */
    private suspend fun getTaxConfig(): TaxConfigData {
        val result = getTaxConfigUseCase.execute()
        return if (result.isSuccess) {
            result.data!!
        }else {
            TaxConfigData()
        }
    }

    /**
     * If the lookup fails, the QR code is reported as unavailable.
     */
    private suspend fun isQRCodeEnabled(): Boolean {
        val result = isQRCodeAvailableUseCase.execute()
        return if (result.isSuccess) {
            result.data!!
        }else {
            false
        }
    }

    /**
     * Unlike the other helpers, this one also maps a successful result with null data to false.
     */
    private suspend fun isSimulateEnabled(): Boolean {
        val result = getSimulateEnabledUseCase.execute()
        return if (result.isSuccess) {
            result.data ?: false
        }else {
            false
        }
    }

    /**
     * If the lookup fails, the user is treated as logged out.
     */
    private suspend fun isUserLoggedIn(): Boolean {
        val result = isUserLoggedInUseCase.execute()
        return if (result.isSuccess) {
            result.data!!
        }else {
            false
        }
    }

    /**
     * Settings are fetched only after the prediction lookup succeeds, so a failed lookup costs one
     * call.
     */
    override suspend fun execute(params: FTPPredictionDetailsParams): Result<BetSlipDetails, UIError> {
        val result = getFTPPredictionDetailsUseCase.execute(params)
            if (result.isSuccess) {
                val taxConfig = getTaxConfig()
                val sharingConfig = getSharingConfig()
                val betSlipHistoryConfig = getBetSlipHistoryConfigData()
                // The mapper arguments are positional, so their order must match the mapper's
                // parameters. The second argument is always an empty string. The simulate, QR code
                // and login checks run here, left to right, after the three configs.
                return  Result.success(mapper.map(result.data!!, "",
                    taxConfig.taxInVisible,
                    taxConfig.taxOutVisible,
                    sharingConfig.isMozzAppVisible,
                    isSimulateEnabled(),
                    isQRCodeEnabled(),
                    sharingConfig.isSharecodeVisible,
                    betSlipHistoryConfig.cancelBetEnabled,
                    isUserLoggedIn()
                ))
            }
        // This line is reached only when the prediction lookup failed, and its error is passed on
        // unchanged.
        return  Result.error(result.error)
    }
}
