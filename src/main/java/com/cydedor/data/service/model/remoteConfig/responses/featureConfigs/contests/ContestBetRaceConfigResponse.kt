/*
 * Holds the contest bet-race remote-config payload as a kotlinx-serializable class; every field is
 * nullable with a default, so missing JSON keys deserialize without error.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestBetRaceConfigResponse(
    val enabledAND: Boolean? = false,
    val headerImgUrl: String? = null,
    val backgroundImgUrl: String? = null,
    val dialogHeaderImgUrl: String? = null,
    val competitionStart: String? = null,
    val competitionEnd: String? = null,
    val firstDayEnd: String? = null,
    val rulesUrl: String? = null,
    val infoUrl: String? = null,
)
