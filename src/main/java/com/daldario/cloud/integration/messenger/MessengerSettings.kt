package com.daldario.cloud.integration.messenger

import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.messenger.transport.core.FileAttachmentProfile

/**
 * Configurable Messenger settings
 *
 * @property agentTypingIndicatorEnabled Agent typing indicator enabled.
 * @property userTypingIndicatorEnabled User typing indicator enabled.
 * @property authenticationEnabled Authentication enabled.
 * @property fileAttachment File attachment settings.
 * @property clearConversationEnabled Clear conversation enabled.
 * @property conversationAutoStartEnabled Conversation auto start enabled.
 * @property activeLanguage Current active language.
 * @property defaultLanguage Default language.
 * @property languages List of all available langugages (language codes).
 * @property uiSettings User interface settings.
 */
class MessengerSettings : ChatSettings() {
    //region settings
    internal var agentTypingIndicatorEnabled: Boolean? = null
    /**
     * Null means not configured, so isEnabled falls back to the caller's default.
     */
    internal var userTypingIndicatorEnabled: Boolean? = null
    internal var authenticationEnabled: Boolean? = null
    internal var clearConversationEnabled: Boolean? = null
    internal var conversationAutoStartEnabled: Boolean? = null

    var activeLanguage: String? = null
    var defaultLanguage: String? = null
    var languages: List<String>? = null

    /**
     * Starts with an empty MessengerUIConfig, so message UI settings can be set without creating
     * it first.
     */
    override var uiSettings: Any? = MessengerUIConfig()

    /**
     * Configure service file attachment settings.
     *
     * @param fileAttachment File attachment settings.
     */
    var fileAttachment = FileAttachmentSettings()
    //endregion

    //region internal
    /**
     * Sets the chat's file attachment settings using a [FileAttachmentProfile].
     * A null profile leaves the current settings unchanged.
     *
     * @param fileAttachmentProfile [FileAttachmentProfile] retrieved from chat service which
     * holds the chat settings.
     */
    internal fun setFileAttachmentProfile(fileAttachmentProfile: FileAttachmentProfile?) {
        // A null profile keeps the current attachment settings rather than resetting them to
        // defaults.
        fileAttachmentProfile ?: return
        // The whole settings object is replaced, so earlier changes made to fileAttachment are
        // dropped.
        fileAttachment = FileAttachmentSettings(fileAttachmentProfile)
    }
    //endregion

    //region functions
    override fun isEnabled(
        name: String,
        defaultEnabled: Boolean?,
        data: Any?
    ): Boolean? {
        // Upload entries come only from fileAttachment and ignore defaultEnabled; the other known
        // names use their own flag when set and fall back to defaultEnabled when it is null.
        // Unknown names go to the base settings.
        return when (name) {
            "ConversationAutostart" -> conversationAutoStartEnabled ?: defaultEnabled
            "UploadFile" -> fileAttachment.hasUploadFileEnabled()
            "UploadMedia" -> fileAttachment.hasUploadMediaEnabled()
            "ClearConversation" -> clearConversationEnabled ?: defaultEnabled
            "Authentication" -> authenticationEnabled ?: defaultEnabled
            "UserTypingIndicator" -> userTypingIndicatorEnabled ?: defaultEnabled
            "AgentTypingIndicator" -> agentTypingIndicatorEnabled ?: defaultEnabled
            else -> super.isEnabled(name, defaultEnabled, data)
        }
    }
    //endregion
}
