/*
 * Holds longest ticket contest settings, with start and end times as Long values that the mapper
 * formats; enabledAND defaults to false.
 */
package com.cydedor.data.repository.remoteConfig.data.featureConfigs.contests

data class ContestLongestTicketConfigData(
    val endDateTime: Long? = null,
    val startDateTime: Long? = null,
    val promoLink: String? = null,
    val termsLink: String? = null,
    val rulesId: String? = null,
    val rootMapKey: String? = null,
    val enabledAND: Boolean = false
)
