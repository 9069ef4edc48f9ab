/*
 * Serializable Lucky6 remote-config payload with two socket URLs, each optional with a null
 * default.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6ConfigResponse(
    val lucky6FastSocketUrl: String? = null,
    val lucky6SocketUrl: String? = null
)
