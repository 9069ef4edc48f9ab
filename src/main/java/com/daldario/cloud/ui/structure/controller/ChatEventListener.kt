package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.core.model.ErrorListener
import com.daldario.cloud.integration.core.StateEvent

/**
 * All callbacks have empty default bodies, so implementers override only the events they need.
 */
interface ChatEventListener : ErrorListener {

    /**
     * Receives events related to the current state of the chat end point
     *
     * @param stateEvent [StateEvent] The current state of the chat
     */
    fun onChatStateChanged(stateEvent: StateEvent) {}

    /**
     * Called when the user selects a url link on a Card View
     *
     * @param url [String] the url string
     */
    fun onUrlLinkSelected(url: String) {}

    /**
     * Called when the user selects a phone number
     *
     * @param phoneNumber [String] the phone number string
     */
    fun onPhoneNumberSelected(phoneNumber: String) {}

    /**
     * Called when the user selects an button that indicates attaching a file
     *
     */
    fun onUploadFileRequest() {}
}
