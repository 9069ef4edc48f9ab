/*
 * Adds setters for the UI delegate and the chat element listener to ChatHandler.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.ui.structure.history.ChatElementListener

@Deprecated("Moved to independent module")
interface ChatUIHandler : ChatHandler {
    fun setChatDelegate(delegate: ChatDelegate)
    fun setChatElementListener(listener: ChatElementListener?)
}
