/*
 * Builds the URLs for the casino game frame. The casino remote config supplies the base URL and
 * the referer. Fixed real-money and demo query templates are appended to the base URL, and the
 * Boolean parameter decides whether the market's lobby URL is added to both.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoFrameUrls
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetCasinoConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCasinoFrameUrlsUseCase @Inject constructor(
    private val marketConfig: MarketConfig,
    private val getCasinoConfigUseCase: GetCasinoConfigUseCase,
) : ParameterizedUseCase<Boolean, CasinoFrameUrls> {

    override suspend fun execute(params: Boolean): Result<CasinoFrameUrls, UIError> {
        val casinoConfig = getCasinoConfigUseCase.execute()
        if (!casinoConfig.isSuccess) {
            return Result.error(casinoConfig.error)
        }
        val basePath = casinoConfig.data.casinoBaseUrl
        // The %s slots are not filled in this method. The real-money template expects a session
        // key, a game id and a platform, while the demo template below expects only a game id and
        // a platform.
        val gameParams = "/ps/game/GameContainer.action?sessionKey=%s&gameId=%s&isMobile=true&platform=%s&languageCode=en&playForReal=true"
        val gameParamsDemo = "/ps/game/GameContainer.action?gameId=%s&isMobile=true&platform=%s&languageCode=en&playForReal=false"
        // When params is false an empty string is appended, so both URLs end at their template.
        val lobbyParmaWrap = if (params) marketConfig.getCasinoLobbyUrl() else ""

        return Result.success(
            CasinoFrameUrls(
            frameUrl = basePath + gameParams + lobbyParmaWrap,
            frameOfflineUrl = basePath + gameParamsDemo + lobbyParmaWrap,
            refererUrl = casinoConfig.data.refererUrl
        ))
    }
}
