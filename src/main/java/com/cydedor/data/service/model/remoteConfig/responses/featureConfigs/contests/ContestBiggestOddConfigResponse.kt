/*
 * Carries biggest-odd contest settings decoded with kotlinx.serialization; every field defaults to
 * null, so a missing key still decodes.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestBiggestOddConfigResponse(
    val endDateTime: String? = null,
    val promoLink: String? = null,
    val termsLink: String? = null,
    val rulesId: String? = null,
)
