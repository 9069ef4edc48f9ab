/*
 * Fetches the casino lobby for the current locale. It sends the market's base URL and groupation
 * id, a fixed MOBILE type and a basic-auth header to the repository. A failed locale lookup
 * returns its error before any parameters are built.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoLobbyParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoLobbyData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Credentials

@Singleton
class GetCasinoLobbyUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<CasinoLobbyData> {
    override suspend fun execute(): Result<CasinoLobbyData, UIError> {
        val localeResult = getLocaleCodeUseCase.execute()
        if (!localeResult.isSuccess) {
            return Result.error(localeResult.error)
        }

        // The type is always MOBILE here. Only the language and the market config values can
        // differ between calls.
        val useCaseParams = CasinoLobbyParams(
            baseUrl = marketConfig.casinoBaseUrl,
            groupationId = marketConfig.casinoGroupationId,
            type = "MOBILE",
            language = localeResult.data,
            // Basic auth header for the casino API
            auth = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD")
        )

        // The repository's result, success or error, is returned unchanged.
        return casinoRepository.getCasinoLobby(useCaseParams)
    }
}
