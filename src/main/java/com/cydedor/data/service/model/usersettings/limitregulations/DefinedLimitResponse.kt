/*
 * Models a limit record decoded with kotlinx.serialization, where every field falls back to null
 * when its key is missing.
 */
package com.cydedor.data.service.model.usersettings.limitregulations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key lcmemberId fills lcMemberId.
 */
@Serializable
data class DefinedLimitResponse(
    @SerialName("lcmemberId")
    val lcMemberId: Long? = null,
    val limit: Double? = null,
    val currencyId: Int? = null,
    val validityPeriod: String? = null,
)
