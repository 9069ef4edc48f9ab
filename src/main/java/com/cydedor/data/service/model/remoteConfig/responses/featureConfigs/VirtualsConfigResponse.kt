package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import kotlinx.serialization.Serializable

/**
 * Virtual games URLs. The serializer fills these from keys with other names (nsoftHtmlUrl,
 * inspiredRealBaseUrl, goldenraceBaseURL, ...).
 */
@Serializable
data class VirtualsConfigResponse(
    val nsoftStagingBaseUrl: String? = null,
    val nsoftBaseUrl: String? = null,
    val inspiredProductionBaseUrl: String? = null,
    val inspiredStagingBaseUrl: String? = null,
    val inspiredHomeUrl: String? = null,
    val inspiredDepositUrl: String? = null,
    val goldenraceBaseUrl: String? = null
)
