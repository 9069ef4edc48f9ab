/*
 * Serializable holder for an animation endpoint: base URL, path and query parameters.
 */
package com.cydedor.data.repository.remoteConfig.data

import kotlinx.serialization.Serializable

@Serializable
data class NumbersGameAnimationConfigData(

    var baseURL: String,
    var path: String,
    var queryParameters: Map<String, String>
)
