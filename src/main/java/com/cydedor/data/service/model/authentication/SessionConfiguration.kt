/*
 * Serializable session timing settings: session duration, pending-session duration and
 * pending-session activation interval, each decoded to Long by DateResponseSerializer; none is
 * nullable or defaulted, so all three must be present when decoding.
 */
package com.cydedor.data.service.model.authentication

import com.cydedor.data.service.model.DateResponseSerializer
import kotlinx.serialization.Serializable

@Serializable
data class SessionConfiguration(
    @Serializable(with = DateResponseSerializer::class)
    val sessionDuration: Long,
    @Serializable(with = DateResponseSerializer::class)
    val pendingSessionDuration: Long,
    @Serializable(with = DateResponseSerializer::class)
    val pendingSessionActivationInterval: Long
)
