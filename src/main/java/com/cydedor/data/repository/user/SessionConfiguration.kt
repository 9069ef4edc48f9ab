/*
 * Groups three Long durations: one for a session, one for its pending phase, and one interval for
 * pending activation.
 */
package com.cydedor.data.repository.user

data class SessionConfiguration(
    val sessionDuration: Long,
    val pendingSessionDuration: Long,
    val pendingSessionActivationInterval: Long
)
