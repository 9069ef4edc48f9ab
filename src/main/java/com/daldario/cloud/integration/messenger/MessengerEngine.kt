package com.daldario.cloud.integration.messenger

import com.daldario.cloud.integration.core.ChatEngine
import com.daldario.cloud.integration.core.ChatListener

/**
 * Interface describing Messenger mobile chat engine.
 */
interface MessengerEngine : ChatEngine<MessengerAccount, ChatListener> {
    /**
     * Updates client custom attributes.
     *
     * @param [customAttributes] Map of key-value pairs representing the custom attributes.
     */
    fun updateCustomAttributes(customAttributes: Map<String, String>)

    /**
     * Clears the current conversation.
     */
    fun clearConversation()

    /**
     * Works like [clearConversation], but the chat will be connected again.
     */
    fun clearConversationConnect()

    /**
     * Attaches file or media content for upload.
     *
     * @param [fileData] data byte array
     * @param [fileName] the name of the file
     * @param [uploadProgress] optional callback receiving the upload progress
     */
    fun attachFile(fileData: ByteArray, fileName: String, uploadProgress: ((Float) -> Unit)? = null): Boolean

    /**
     * Detaches file.
     * @param [attachmentId] id of the file to be detached.
     */
    fun detachFile(attachmentId: String?): Boolean

    /**
     * Refreshes uploaded attachment url.
     * @param [attachmentId] id of the attachment which requires url update
     */
    fun refreshAttachmentUrl(attachmentId: String)

    /**
     * Logs out from the authenticated customer session.
     */
    fun logoutFromAuthenticatedSession()

    /**
     * Simulates clearing the conversation.
     */
    fun simulateClearConversation()

    /**
     * Sends a user typing indication to the chat server.
     */
    fun sendUserTypingEvent()
}
