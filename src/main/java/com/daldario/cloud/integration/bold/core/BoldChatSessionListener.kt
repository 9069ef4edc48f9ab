/*
 * Declares the callbacks a chat session reports to: creation, acceptance, start, errors,
 * unavailability and end, incoming messages, operator changes and typing, queue position, visitor
 * info and form submission results. It also inherits the settings-updated callback from
 * ChatSettingsUpdated, so one implementer receives every event.
 */
package com.daldario.cloud.integration.bold.core

import com.daldario.cloud.integration.bold.visitorapi.Chat
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.bold.visitorapi.PostChat
import com.daldario.cloud.integration.bold.visitorapi.PreChat
import com.daldario.cloud.integration.bold.visitorapi.UnavailableForm
import com.daldario.cloud.integration.core.FormResults
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.utils.Chatter
import java.util.Date

interface BoldChatSessionListener : ChatSettingsUpdated {

    fun chatAccepted(timestamp: Long, operator: Chatter)
    fun chatSessionCreated(preChat: PreChat?, chat: Chat)
    fun chatSessionError(code: Int, message: String? = null, data: Any? = null)
    fun chatSessionStarted()
    /**
     * Every parameter has a default, so a caller can report an end with no reason, form or chat.
     * The reason is then EndedReason.Unknown.
     */
    fun chatSessionEnded(endedReason: EndedReason = EndedReason.Unknown, postChat: PostChat? = null, chat: Chat? = null)
    fun chatSessionUnavailable(unavailableReason: UnavailableReason?, unavailableForm: UnavailableForm?, chat: Chat?)
    fun messageArrived(messageId: Long, message: String, sender: String, sent: Date)
    fun messageReceived(messageId: Long, message: String, sender: String, sent: Date)
    fun visitorInfoUpdated(chatId: Long, visitorId: Long?)
    fun operatorChanged(operator: Chatter)
    fun operatorTyping(isTyping: Boolean)
    fun queuePositionUpdate(position: Int, unavailableFormEnabled: Boolean)
    fun formSubmissionResult(submissionData: FormResults)
}
