/*
 * Callback contract that reports chat as available, as unavailable with a reason, or as a failed
 * check.
 */
package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.core.UnavailableReason

interface ChatAvailabilityListener {

    fun onChatAvailable()

    fun onChatUnavailable(unavailableReason: UnavailableReason)

    fun onChatAvailabilityFailed(failType: Int, message: String?)
}
