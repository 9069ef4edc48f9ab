/*
 * Builds the launch URL for GoldenRace virtual games. It starts from the configured base URL, adds
 * an optional game id and a mapped language code, and adds the user's JWT as "hash" when user data
 * is available. A failure to load the config or the locale is returned as an error. A failure to
 * load user data only leaves out the hash.
 */
package com.cydedor.data.usecase.virtuals

import androidx.core.net.toUri
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenerateGoldenRaceVirtualsUrlUseCase @Inject constructor(
    val getUserDataUseCase: GetUserDataUseCase,
    val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    val getVirtualsConfigDataUseCase: GetVirtualsConfigDataUseCase
) : ParameterizedUseCase<String, String> {

    /**
     * Maps the app language code to GoldenRace's code; any unlisted language, such as "de", falls
     * back to "EN".
     */
    private fun getGoldenRaceLocale(language: String): String = when (language) {
        "sr" -> "sr-RS"
        "bs" -> "bs-BA"
        "ro" -> "ro-RO"
        "mt" -> "en-GB"
        else -> "EN"
    }

    override suspend fun execute(params: String): Result<String, UIError> {
        val configResult = getVirtualsConfigDataUseCase.execute()
        val locale = getLocaleCodeUseCase.execute()
        // Config is checked before locale, so when both fail the caller gets the config error.
        if (!configResult.isSuccess) {
            return Result.error(configResult.error)
        }
        if (!locale.isSuccess) {
            return Result.error(locale.error)
        }
        val userDataResult = getUserDataUseCase.execute()
        val goldenRaceLocale = getGoldenRaceLocale(locale.data!!)
        val baseUrl = configResult.data!!.goldenRaceBaseURL
        val uri = baseUrl.toUri()
        val parsedUrl = uri.buildUpon()
        // An empty params string adds no gameId, so the URL opens without a specific game.
        if (!params.isNullOrEmpty()) {
            parsedUrl.appendQueryParameter("gameId", params)
        }
        parsedUrl.appendQueryParameter("languageCode", goldenRaceLocale)
        // User data is optional here: if it fails or has no JWT, the URL is still built, just
        // without the hash parameter.
        if (userDataResult.isSuccess && !userDataResult.data!!.jwt.isNullOrEmpty()) {
            parsedUrl.appendQueryParameter("hash", userDataResult.data!!.jwt)
        }
        return Result.success(parsedUrl.build().toString())
    }
}
