/*
 * Loads a predefined ticket by share code, either from the cache or fresh, and turns it into bet
 * slip details for display. Only after a successful lookup does it gather the tax, sharing and bet
 * slip history config, the currency, and the simulate, QR code and login flags, then hands them
 * all to the mapper. Each of those lookups falls back to a default when its use case reports
 * failure, so a config problem does not turn into an error result. A failed ticket lookup returns
 * that error, and nothing else is fetched.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket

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
 * Only injected collaborators are kept as fields, so the single shared instance reads config
 * afresh on every call.
 */
@Singleton
class GetTicketByShareCodeForBetSlipDetailsUseCase @Inject constructor(
    private val getTicketByShareCodeUseCase: GetTicketByShareCodeUseCase,
    private val getSavedTicketByShareCodeUseCase: GetCachedTicketByShareCodeUseCase,
    private val mapper: PredefinedTicketToBetSlipDetailsMapper,
    private val getSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    private val isQRCodeAvailableUseCase: IsQRCodeAvailableUseCase,

    private val getTaxConfigUseCase : GetTaxConfigUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getBetSlipHistoryConfigUseCase: GetBetSlipHistoryConfigUseCase,

    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
): ParameterizedUseCase<ShareCodeBetslipDetailsTicketParams, BetSlipDetails> {

    /**
     * Like the helpers below it, this does not pass on a failed result: a default-constructed
     * config takes its place.
     */
    private  suspend fun getBetSlipHistoryConfigData(): BetSlipHistoryConfigData {
        val result = getBetSlipHistoryConfigUseCase.execute()
        return if (result.isSuccess) result.data else BetSlipHistoryConfigData()
    }

    private  suspend fun getCurrency(): String {
        val result = getCurrencyUseCase.execute()
        // Failure yields an empty string, which the mapper receives unchanged as the currency.
        return if (result.isSuccess) result.data else ""
    }


    private  suspend fun getSharingConfig(): TicketShareConfigData {
        val result = getTicketShareConfigUseCase.execute()
        return if (result.isSuccess) result.data else TicketShareConfigData()
    }

    private suspend fun getTaxConfig() : TaxConfigData{
        val result = getTaxConfigUseCase.execute()
        return if (result.isSuccess) result.data else TaxConfigData()
    }


    private suspend fun isQRCodeEnabled(): Boolean {
        val result = isQRCodeAvailableUseCase.execute()
        // A failed QR availability check hides the QR code.
        return if (result.isSuccess) result.data else false
    }

    private suspend fun isSimulateEnabled(): Boolean {
        val result = getSimulateEnabledUseCase.execute()
        // Unlike the other flags, this data can be null even on success, and null counts as
        // disabled.
        return if (result.isSuccess) result.data ?: false else false
    }

    private suspend fun isUserLoggedIn(): Boolean {
        val result = isUserLoggedInUseCase.execute()
        // A failed login check is treated as logged out.
        return if(result.isSuccess) result.data else false
    }


    override suspend fun execute(params: ShareCodeBetslipDetailsTicketParams): Result<BetSlipDetails, out UIError> {
        // The cachedData flag selects the cached lookup instead of a fresh fetch; both take the
        // same code and return the same result type.
        val result: Result<PredefinedTicketData, out UIError> = if(params.cachedData){
            getSavedTicketByShareCodeUseCase.execute(params.code)
        } else {
            getTicketByShareCodeUseCase.execute(params.code)
        }

        // Config is read only here, so a failed ticket lookup costs no further calls.
        if(result.isSuccess){
            val taxConfigData = getTaxConfig()
            val ticketShareData = getSharingConfig()
            val betSlipHistoryConfigData = getBetSlipHistoryConfigData()
            val predefinedTicketData = result.data!!
            val currency = getCurrency()
            val isTaxInVisible = taxConfigData.taxInVisible
            val isTaxOutVisible = taxConfigData.taxOutVisible
            val isMozzAppVisible = ticketShareData.isMozzAppVisible
            // These suspend calls run one after another, not concurrently, so the total wait is
            // the sum of their times.
            val isSimulateEnabled = isSimulateEnabled()
            val isQRCodeEnabled = isQRCodeEnabled()
            val isSharcodeVisible = ticketShareData.isSharecodeVisible
            val cancelEnabled = betSlipHistoryConfigData.cancelBetEnabled
            val isUserLoggedIn = isUserLoggedIn()

            // The mapper takes several Booleans by position; reordering them would swap flags
            // without any compile error.
            val betSlipDetails = mapper.map(predefinedTicketData, currency, isTaxInVisible, isTaxOutVisible, isMozzAppVisible, isSimulateEnabled, isQRCodeEnabled, isSharcodeVisible, cancelEnabled, isUserLoggedIn)

            return Result.success(betSlipDetails)
        }

        // The lookup's error is passed through unchanged, with no mapping.
        return Result.error(result.error)
    }
}
