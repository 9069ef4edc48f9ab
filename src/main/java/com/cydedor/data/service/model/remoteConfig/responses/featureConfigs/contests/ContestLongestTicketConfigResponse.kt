/*
 * Holds the longest-ticket contest settings decoded from remote config; every field is optional,
 * so an absent key leaves it null, or false for enabledAND.
 */
package com.cydedor.data.service.model.remoteConfig.responses.featureConfigs.contests

import kotlinx.serialization.Serializable

@Serializable
data class ContestLongestTicketConfigResponse (
    val endDateTime: String? = null,
    val startDateTime: String? = null,
    val promoLink: String? = null,
    val termsLink: String? = null,
    val rulesId: String? = null,
    val rootMapKey: String? = null,
    val enabledAND: Boolean? = false
)
