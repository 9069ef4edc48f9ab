/*
 * Serializable animation config holding a base URL, a path and query parameters, each null when
 * absent from the input.
 */
package com.cydedor.data.service.model.remoteConfig.responses

import kotlinx.serialization.Serializable

@Serializable
data class NumbersGameAnimationConfigResponse(

    var baseURL: String? = null,
    var path: String? = null,
    var queryParameters: Map<String, String>? = null
)
