/*
 * Holds a serializable limit-regulations reply; every field defaults to null, so missing keys
 * still decode.
 */
package com.cydedor.data.service.model.usersettings.limitregulations

import kotlinx.serialization.Serializable

@Serializable
data class LimitRegulationsResponse(
    val success: Boolean? = null,
    val message: String? = null,
    val limitData: DefinedLimitResponse? = null,
    val omegaLimitData: DefinedLimitResponse? = null
)
