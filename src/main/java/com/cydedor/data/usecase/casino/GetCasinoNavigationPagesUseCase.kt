/*
 * Fetches the casino navigation pages in the current locale. It resolves the locale code first and
 * stops with its error if that fails. Otherwise the language, the market's casino base URL and a
 * basic-auth header go to the repository, whose result is returned as is.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoNavigationPagesParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Credentials

@Singleton
class GetCasinoNavigationPagesUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig,
) : ParameterlessUseCase<List<CasinoNavigationPageData>> {
    override suspend fun execute(): Result<List<CasinoNavigationPageData>, UIError> {
        val localeResult = getLocaleCodeUseCase.execute()
        if (!localeResult.isSuccess) {
            return Result.error(localeResult.error)
        }

        // Unlike the lobby parameters, these carry no groupation id and no type, only the base
        // URL, language and auth header.
        val useCaseParams = CasinoNavigationPagesParams(
            baseUrl = marketConfig.casinoBaseUrl,
            language = localeResult.data,
            // Basic auth header for the casino API
            auth = Credentials.basic("YOUR_USERNAME", "YOUR_PASSWORD")
        )

        return casinoRepository.getCasinoNavigationPages(useCaseParams)
    }
}
