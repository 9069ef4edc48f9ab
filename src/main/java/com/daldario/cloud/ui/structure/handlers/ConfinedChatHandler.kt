/*
 * Controls a chat session: its flags and scope, posting, uploads, custom attributes, and starting,
 * reconnecting, ending, destroying, logging out and clearing. isActive, isLiveChat, scope,
 * updateCustomAttributes and reconnectChat have no default; the rest do nothing unless overridden.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.UploadResult
import com.daldario.cloud.integration.core.configuration.EnalabilityValidator
import com.daldario.cloud.integration.utils.FileUploadInfo
import com.daldario.cloud.integration.utils.Uploader

interface ConfinedChatHandler: EnalabilityValidator {
    val isActive: Boolean

    val isLiveChat: Boolean
    /**
     * @see StatementScope
     */
    @Deprecated("To be removed in the future")
    val scope: StatementScope

    @Deprecated("To be removed in the future")
    fun post(message: ChatStatement) {
    }

    /**
     * Runs this chat's file uploads; null (the default) when the chat does not upload files.
     */
    var uploader: Uploader?
        get() = null
        set(_) {}

    /**
     * The default body never calls uploadCompletion.
     */
    @Deprecated("To be removed in the future")
    fun uploadFile(uploadInfo: FileUploadInfo, uploadCompletion: ((UploadResult) -> Unit)? = null){
    }

    fun updateCustomAttributes(customAttributes: Map<String, String>)

    fun startChat(accountInfo: AccountInfo) {
    }


    fun reconnectChat()

    fun endChat(forceClose: Boolean = false) {
    }

    fun destruct() {
    }

    fun logoutFromAuthenticatedSession() {
    }

    fun clearConversation() {
    }
}
