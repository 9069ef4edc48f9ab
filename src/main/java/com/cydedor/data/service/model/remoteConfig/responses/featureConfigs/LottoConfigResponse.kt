/*
 * Serializable remote-config payload for the lotto feature. Every field is nullable with a null
 * default, so a payload that omits any of these keys still decodes.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs

import com.cydedor.data.service.model.remoteConfig.responses.SigurosSystemResponse
import kotlinx.serialization.Serializable

@Serializable
data class LottoConfigResponse(
    val liveBetJackpotUrl: String? = null,
    val howToPlayGreekKintosUrl: String? = null,
    val sigurosOdds: List<SigurosSystemResponse>? = null
)
