/*
 * Lists internal error kinds, each holding a private message template that callers can only reach
 * through format.
 */
package com.daldario.cloud.integration.messenger

internal enum class InternalError(private val msg: String) {
    DataLoadError("Data request failed due to %s"),
    MessageDeliveryError("Message delivery failed due to %s"),
    ConfigurationLoadError("Failed to fetch Messenger configuration"),
    ClientConnectError("Failed to connect."),
    ReconnectError("Unable to reconnect. Messenger state is not valid for this operation."),
    DeploymentInactiveStatusError("Messenger was restricted and can't be processed"),
    ConversationAutostartError("Failed to autostart conversation."),
    /**
     * The 2048-byte limit appears only in this message text; nothing here enforces it.
     */
    CustomAttributesDeliveryError("Custom attributes delivery failed due to exceeding the maximum size of 2048 bytes."),
    AttachmentDownloadError("Failed to download attachment."),
    AttachmentRefreshError("Failed to refresh attachment."),
    AttachmentOpenError("Failed to open attachment."),
    ClientNotAuthenticatedError("Authentication cannot proceed because no authentication information was provided in the MessengerAccount object."),
    LogoutFromAuthenticatedSessionFailedError("Failed to logout."),
    SendUserTypingEventError("Failed to send typing indication event."),
    ClearConversationDisabledError("Failed to clear and leave the conversation. This option is disabled for the current Messenger configuration."),
    ClearConversationError("Failed to clear conversation.");

    /**
     * Fills the template with String.format: DataLoadError.format("timeout") gives "Data request
     * failed due to timeout". Templates without %s ignore extra arguments, while a %s template
     * called with no argument throws MissingFormatArgumentException.
     */
    fun format(vararg args: String) = String.format(msg, *args)
}
