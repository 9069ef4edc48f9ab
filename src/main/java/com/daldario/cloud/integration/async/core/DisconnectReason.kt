/*
 * Turns a STOMP close status code and raw reason into a reason label, then maps that label to an
 * EndedReason for listeners.
 */
package com.daldario.cloud.integration.async.core

import com.daldario.cloud.integration.bold.visitorapi.EndedReason

class DisconnectReason(
    private val statusCode: Int,
    // defines end of chat reason
    val reason: String,
    private val message: String? = null
) {
    fun endedReason(): EndedReason {
        return when (reason) {
            "EndpointDisconnected" -> EndedReason.Operator
            "UserDisconnected" -> EndedReason.Visitor
            "Error" -> EndedReason.Disconnected
            else -> EndedReason.Unknown
        }
    }

    companion object {
        fun create(statusCode: Int, reason: String?): DisconnectReason {
            // Code 1000 with reason "user" gives UserDisconnected, so EndedReason.Visitor. Code
            // 1000 with any other reason, null included, gives EndpointDisconnected, so Operator.
            // Codes 1002 or 11001 give Error, so Disconnected. Other codes give Unknown.
            val endedReasonType = when (statusCode) {
                1000 -> {
                    if (reason == "user") "UserDisconnected"
                    else "EndpointDisconnected"
                }

                1002,
                11001 -> "Error"

                else -> "Unknown"
            }
            return DisconnectReason(statusCode, endedReasonType, reason)
        }
    }
}
