/*
 * Adds Bold-specific callbacks on top of the live-chat listener: operator typing, visitor info
 * updates, queue position changes and form submission results.
 */
package com.daldario.cloud.integration.bold

import com.daldario.cloud.integration.core.FormResults
import com.daldario.cloud.integration.core.LiveChatListener

interface BoldChatListener : LiveChatListener {
    fun operatorTyping(isTyping: Boolean)
    fun visitorInfoUpdated()
    fun queuePositionUpdate(position: Int, unavailableFormEnabled: Boolean)
    fun formSubmissionResult(submissionData: FormResults)
}
