/*
 * Turns a raw unavailability reason string into a user-facing message by looking up a branding key
 * through getBrandings, with defaultMsg passed as the fallback for every key.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.integration.bold.visitorapi.toUnavailableReason
import com.daldario.cloud.integration.core.UnavailableReason

internal fun getUnavailableMessage(
    reason: String?,
    defaultMsg: String,
    getBrandings: (key: String, dff: String) -> String
): String {
    // Any converted reason not matched below falls to the else branch, which uses the generic
    // unavailable key.
    return when (reason.toUnavailableReason()) {
        UnavailableReason.NoConnection -> getBrandings("api#generic#network_failed", defaultMsg)
        // answerTimeout and NoOperators share the no-operators message.
        UnavailableReason.answerTimeout,
        UnavailableReason.NoOperators -> getBrandings("api#unavailable#no_operators", defaultMsg)
        UnavailableReason.QueueFull -> getBrandings("api#unavailable#unavailable_max_queue", defaultMsg)
        UnavailableReason.OutsideHours -> getBrandings("api#unavailable#unavailable_hours_operators", defaultMsg)
        UnavailableReason.VisitorBlocked -> getBrandings("api#unavailable#unavailable_blocked", defaultMsg)
        UnavailableReason.Unsecure -> getBrandings("api#unsecure#message", defaultMsg)
        else -> getBrandings("api#unavailable#unavailable", defaultMsg)
    }
}
