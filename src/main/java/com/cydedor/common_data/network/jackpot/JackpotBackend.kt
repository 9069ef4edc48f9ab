/*
 * Gives jackpot screens one entry point over the jackpot repository. Each method picks a URL from
 * app settings and passes it, with an optional time range, to the matching repository call. The
 * repository, market config and settings holder are taken from the containers once at
 * construction. Each URL, though, is read from settings on every call, so a settings update takes
 * effect on the next request.
 */
package com.cydedor.common_data.network.jackpot

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.data.repository.entities.LiveBetJackpotRepository
import com.cydedor.models.livebet.LiveBetJackpotResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JackpotBackend @Inject constructor(httpInjector: ServiceContainer, dataProviderInjector: DependencyContainer) {

    private val marketConfig = httpInjector.marketConfig
    private val jackpotRepository: LiveBetJackpotRepository = dataProviderInjector.getLiveBetJackpotRepository()
    private val settingsFeature = dataProviderInjector.appSettings

    /**
     * The four active lists share one jackpot URL and differ only in which repository method reads
     * it. They return non-null lists, unlike the winning-jackpot calls.
     */
    fun getActiveCasinoJackpots(): List<LiveBetJackpotResponse> = jackpotRepository.getCasinoJackpots(settingsFeature.settings.liveBetJackpotUrl)
    fun getActiveLiveJackpots(): List<LiveBetJackpotResponse> = jackpotRepository.getLiveBetJackpots(settingsFeature.settings.liveBetJackpotUrl)
    fun getActiveLottoJackpots(): List<LiveBetJackpotResponse> = jackpotRepository.getLottoJackpots(settingsFeature.settings.liveBetJackpotUrl)
    fun getActiveLuckyJackpots(): List<LiveBetJackpotResponse> = jackpotRepository.getLuckyJackpots(settingsFeature.settings.liveBetJackpotUrl)

    /**
     * Each category has its own winning-jackpots URL, and all four go through the same repository
     * method.
     */
    fun getCasinoWinningJackpots(): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(settingsFeature.settings.winningJackpotsCasinoUrl)
    }

    fun getCurrency(): String {
        return marketConfig.currency
    }

    fun getGroupationId(): Int {
        return marketConfig.groupationId
    }

    fun getLiveWinningJackpots(): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(settingsFeature.settings.winningJackpotsLiveUrl)
    }

    fun getLottoWinningJackpots(): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(settingsFeature.settings.winningJackpotsLottoUrl)
    }

    fun getLuckyWinningJackpots(): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(settingsFeature.settings.winningJackpotsLuckyUrl)
    }

    /**
     * The from and to values are passed through unchanged, ahead of the URL, to the range overload
     * of the repository call.
     */
    fun getCasinoWinningJackpots(from: Long, to: Long): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(from, to, settingsFeature.settings.winningJackpotsCasinoUrl)
    }

    fun getLiveWinningJackpots(from: Long, to: Long): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(from, to, settingsFeature.settings.winningJackpotsLiveUrl)
    }

    fun getLottoWinningJackpots(from: Long, to: Long): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(from, to, settingsFeature.settings.winningJackpotsLottoUrl)
    }

    fun getLuckyWinningJackpots(from: Long, to: Long): List<LiveBetJackpotResponse>? {
        return jackpotRepository.getWinningJackpots(from, to, settingsFeature.settings.winningJackpotsLuckyUrl)
    }
}
