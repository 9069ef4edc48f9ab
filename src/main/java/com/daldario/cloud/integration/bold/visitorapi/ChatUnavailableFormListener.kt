package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.core.UnavailableReason

/**
 * Callbacks for fetching and submitting the Unavailable Form.
 */
interface ChatUnavailableFormListener {

    /**
     * Invoked when the chat is unavailable and the Unavailable Form is obtained
     * You can now display the form to the user to allow him to email or call you
     */
    fun onChatUnavailable(reason: UnavailableReason, unavailableForm: UnavailableForm?, chat: Chat)

    /**
     * Invoked on Unavailable Form request failed
     */
    fun onChatUnavailableFailed(reason: UnavailableReason, errorCode: Int, message: String?)

    /**
     * Called when the Unavailable Form response will be captured
     *
     * @param errorCode the error returned
     * @param message the message string
     */
    fun onUnavailableSubmissionResult(errorCode: Int?, message: String?)
}
