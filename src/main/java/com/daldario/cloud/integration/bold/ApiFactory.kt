/*
 * Builds a GET request for an account's async chat configuration. The host is assembled from the
 * endpoint config's environment and domain postfix. Optional query flags control branding values
 * and language.
 */
package com.daldario.cloud.integration.bold

import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.integration.bold.visitorapi.internal.RequestUtil
import com.daldario.cloud.integration.utils.EndpointConfig

object ApiFactory {
    fun createGetAsyncConfigRequest(
        accountId: Long,
        apiKey: String,
        endpointConfig: EndpointConfig,
        languageCode: String? = null,
        getBrandings: Boolean = true
    ): HttpRequest {
        val hostUrl = "api${endpointConfig.environment}.boldchat.${endpointConfig.domainPostfix}"
        // The getBrandings flag drives both the IncludeBrandingValues and the
        // IncludeLayeredBrandingValues parameters.
        var url = "https://$hostUrl/aid/$accountId/rest/json/v1/getAsyncChatConfig?IncludeBrandingValues=$getBrandings&IncludeLayeredBrandingValues=$getBrandings"
        // The Language parameter is added only when a code is given; otherwise it is omitted
        // entirely.
        if (languageCode != null) {
            url += "&Language=${languageCode}"
        }

        return HttpRequest(
            url = url
        ).apply {
            method = "GET"
            headers = mutableMapOf(
                "Accept" to "application/json",
                "Content-type" to "application/json",
                "Authorization" to RequestUtil.getAuthorizationHeader(apiKey)
            )
        }
    }
}
