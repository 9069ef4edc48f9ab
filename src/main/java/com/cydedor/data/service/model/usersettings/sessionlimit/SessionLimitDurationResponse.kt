/*
 * Holds an optional list of duration strings, which defaults to null when the field is absent
 * during decoding.
 */
package com.cydedor.data.service.model.usersettings.sessionlimit

import kotlinx.serialization.Serializable

@Serializable
data class SessionLimitDurationResponse(
    val sessionDurations: List<String>? = null
)
