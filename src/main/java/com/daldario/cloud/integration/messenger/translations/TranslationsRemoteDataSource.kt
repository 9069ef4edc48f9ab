package com.daldario.cloud.integration.messenger.translations

import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Remote data source for fetching translations from a CDN-hosted API.
 *
 * Performs an HTTP GET to a domain- and version-specific endpoint, then
 * returns the raw JSON payload to be parsed elsewhere.
 *
 * @param dataManager HTTP client abstraction used to execute network requests.
 * @param baseUrl Printf-style format string for the endpoint (first %s = domain, second %s = version, third %s = locale).
 * @param version API version segment for the path (e.g., "v6").
 *
 */
@Deprecated(message = "Not required for basic language translations")
class TranslationsRemoteDataSource(
    private val dataManager: DataManager = DataManager(),
    private val baseUrl: String = "https://api-cdn.%s/mobile-sdk-translations/%s/%s.json",
    private val version: String = "v6")
    :TranslationsDataSource {
    /**
     * Fetches translations for the given [language] from the configured CDN endpoint.
     *
     * Constructs a GET request with a URL of the form:
     * `String.format(baseUrl, domain, version, language)`, executes it, and resumes
     * with the response data if present. On failure (error or missing data),
     * the coroutine resumes with an exception.
     *
     * @param language Target language for translations.
     * @param domain Domain inserted into the endpoint host.
     * @return Raw response body as a JSON string.
     */
    override suspend fun fetch(language: String, domain: String?): String {
        // The continuation must be resumed exactly once; each path below calls either resume or
        // resumeWithException.
        return suspendCoroutine { continuation ->
            val url = String.format(baseUrl,domain, version, language)
            val request = HttpRequest(url = url)
            request.method = "GET"

            // The HTTP request itself is performed by dataManager; this callback only forwards its
            // outcome into the coroutine.
            dataManager.fetchData(request, object : OnDataResponse.Defaults<String>(){
                override fun onResponse(response: Response<String>) {
                    // A response without data is treated as a failure, using the response's error
                    // or a default NRError when none is set.
                    response.data?.let {
                        continuation.resume(it)
                    } ?: onError(response.error?: NRError())
                }

                override fun onError(error: NRError) {
                    // The error's code, reason and description are copied into a new NRError and
                    // wrapped in ErrorException, so the caller of fetch receives it as a thrown
                    // exception.
                    continuation.resumeWithException(ErrorException(NRError(error.errorCode,error.reason,error.description)))
                }
            })
        }
    }
}
