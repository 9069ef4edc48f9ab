/*
 * Builds the launch URL for Inspired virtual games by joining strings. It picks a base URL first:
 * the real URL for a loaded user, otherwise the demo URL, otherwise a built-in demo URL that uses
 * params as the category. It then adds locale, theme and currency parameters. For a loaded user it
 * also adds a session token, player and account ids, and header, home and deposit links. A locale
 * or config failure returns an error, while a currency failure only leaves the currency code
 * empty.
 */
package com.cydedor.data.usecase.virtuals

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenerateInspiredVirtualsUrlUseCase @Inject constructor(
    val userDataUseCase: GetUserDataUseCase,
    val localeUseCase: GetLocaleCodeUseCase,
    val getCurrencyUseCase: GetCurrencyUseCase,
    val getVirtualsConfigDataUseCase: GetVirtualsConfigDataUseCase
) :
    ParameterizedUseCase<String, String> {

    /**
     * Both "mt" and "en" map to "en-US"; any other unlisted language gives "GB".
     */
    private fun getInspiredLocale(language: String): String = when (language) {
        "sr" -> "sr-RS"
        "bs" -> "bs-BA"
        "ro" -> "ro-RO"
        "mt" -> "en-US"
        "en" -> "en-US"
        else -> "GB"
    }

    override suspend fun execute(params: String): Result<String, UIError> {
        val userDataResult = userDataUseCase.execute()
        val locale = localeUseCase.execute()
        val configResult = getVirtualsConfigDataUseCase.execute()
        val currencyResult = getCurrencyUseCase.execute()
        // If both locale and config fail, the locale error is returned.
        if (!locale.isSuccess || !configResult.isSuccess) {
            return Result.error(if (!locale.isSuccess) locale.error else configResult.error)
        }
        val inspiredLocale = getInspiredLocale(locale.data!!)
        // A failed currency lookup still appends currencyCode, with an empty value.
        val currencyCode = if (currencyResult.isSuccess) currencyResult.data else ""
        // Every appended parameter starts with "&", so the chosen base URL must already carry a
        // query string. In the built-in fallback, URLEncoder turns spaces into "+", which is then
        // replaced, so "Horse Racing" becomes "Horse%20Racing".
        val url = if (userDataResult.isSuccess && configResult.data!!.inspiredRealBaseUrl.isNotEmpty()) {
            configResult.data!!.inspiredRealBaseUrl
        } else if (configResult.data!!.inspiredDemoBaseUrl.isNotEmpty()) {
            configResult.data!!.inspiredDemoBaseUrl
        } else {
            // Demo URL used when no base URL is configured
            "https://virtuals-demo.example/?gameId=IGG_VPP_Generic&category=" +
                    URLEncoder.encode(params, StandardCharsets.UTF_8.toString()).replace("+", "%20") +
                    "&rgsId=virgo" +
                    "&channelType=desktop" +
                    "&presentType=HTML5" +
                    "&brandId=default" +
                    "&skinId=default"
        }
        val homeUrl = configResult.data!!.inspiredHomeUrl.removeSuffix("/").ifEmpty { "https://www.sportsbook.example" }
        val depositUrl = configResult.data!!.inspiredDepositUrl.removeSuffix("/").ifEmpty { "https://virtuals.sportsbook.example/virtual-games/wallet/inspired" }

        // The secureToken is sessionToken, then "_", then userId, and homeUrl serves as both the
        // home and history link. None of these values are URL-encoded here.
        return Result.success(
            url +
                    "&localeCode=$inspiredLocale" +
                    "&theme=dark" +
                    (if (userDataResult.isSuccess) "&currencyCode=" + currencyCode + "&secureToken=" + userDataResult.data!!.sessionToken + "_" + userDataResult.data!!.userId else "&currencyCode=" + currencyCode) +
                    (if (userDataResult.isSuccess) "&playerId=" + userDataResult.data!!.lcMemberId + "&accountId=" + userDataResult.data!!.userId else "") +
                    (if (userDataResult.isSuccess) "&igpId=default" else "&igpId=demo") +
                    if (userDataResult.isSuccess) "&showHeader=true&IGG_homeUrl=$homeUrl&IGG_historyUrl=$homeUrl&IGG_depositUrl=$depositUrl" else ""
        )
    }
}
