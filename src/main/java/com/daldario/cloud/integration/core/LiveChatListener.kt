package com.daldario.cloud.integration.core

import com.daldario.cloud.integration.utils.Chatter

/**
 * Every callback except operatorChanged has an empty default body, so implementers must supply
 * only operatorChanged and may override the rest.
 */
interface LiveChatListener: ChatListener {
    /**
     * Called when the chat has been created.
     */
    fun chatCreated() { }

    /**
     * Called when the chat has started.
     * @param isNewSession tells if a new session (chat) has been issued
     */
    fun chatStarted(isNewSession: Boolean = true) { }

    /**
     * Called when there is any live chat bot error.
     * @param code - uniquely identifies the error
     * @param message - human-friendly message which can be used for displaying error information.
     * @param data - additional data, might be empty (null)
     */
    fun error(code: Int = 0, message: String? = null, data: Any? = null) { }

    /**
     * Called when the Operator has changed.
     * @param chatter retrieves the new [Chatter] object
     */
    fun operatorChanged(chatter: Chatter)
}
