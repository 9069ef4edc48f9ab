/*
 * Fetches the full list of casino providers in the current locale. It resolves the locale code
 * first. The base URL and groupation id come from the market configuration, and all of these plus
 * a basic-auth credential go into the parameters for the repository call.
 */
package com.cydedor.data.usecase.casino

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.CasinoAllProvidersParams
import com.cydedor.data.repository.casino.ICasinoRepository
import com.cydedor.data.repository.casino.data.CasinoProvider
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Credentials

@Singleton
class GetCasinoAllProvidersUseCase @Inject constructor(
    private val casinoRepository: ICasinoRepository,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val marketConfig: MarketConfig
) : ParameterlessUseCase<List<CasinoProvider>?> {

    override suspend fun execute(): Result<List<CasinoProvider>?, UIError> {
        val localeCode = getLocaleCodeUseCase.execute()
        // Without a locale code no request is sent, and the locale error is returned as it is.
        if (!localeCode.isSuccess) {
            return Result.error(localeCode.error)
        }
        val basePath = marketConfig.getCasinoBaseUrl()
        val groupationId = marketConfig.getCasinoGroupationId()
        // The auth field gets an OkHttp basic-auth header value: "Basic " followed by the Base64
        // encoding of name:password.
        val params = CasinoAllProvidersParams(
            baseUrl = basePath,
            casinoGroupationId = groupationId,
            language = localeCode.data,
            // HTTP basic authorization header value
            auth = Credentials.basic("CASINO_USERNAME_PLACEHOLDER", "CASINO_PASSWORD_PLACEHOLDER")
        )
        return casinoRepository.getCasinoAllProviders(params)
    }
}
