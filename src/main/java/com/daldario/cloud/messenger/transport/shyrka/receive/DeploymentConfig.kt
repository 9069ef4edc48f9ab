package com.daldario.cloud.messenger.transport.shyrka.receive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The deployment's messenger configuration, as published on the CDN (config.json).
 */
@Serializable
data class DeploymentConfig(
    val id: String,
    val deploymentId: String? = null,
    val version: String,
    val languages: List<String> = emptyList(),
    val defaultLanguage: String = "en-us",
    val apiEndpoint: String = "",
    val messenger: Messenger,
    @SerialName("journeyEvents")
    val journey: JourneyEvents = JourneyEvents(false),
    val status: Status = Status.Inactive,
    val auth: Auth = Auth(false),
) {
    /**
     * The SDK parser coerces an unrecognized status to the Inactive default.
     */
    @Serializable
    enum class Status { Active, Inactive }
}

/**
 * Messenger has no default in DeploymentConfig, so config.json must contain it. Every field here
 * has a default, so an empty object is enough.
 */
@Serializable
data class Messenger(
    val enabled: Boolean = false,
    val apps: Apps = Apps(),
    val styles: Styles = Styles(),
    val launcherButton: LauncherButton = LauncherButton(),
    val fileUpload: FileUpload = FileUpload(),
)

@Serializable
data class Apps(
    val conversations: Conversations = Conversations(),
)

/**
 * An absent messagingEndpoint decodes as an empty string, not null.
 */
@Serializable
data class Conversations(
    val messagingEndpoint: String = "",
    val showAgentTypingIndicator: Boolean = false,
    val showUserTypingIndicator: Boolean = false,
    val autoStart: AutoStart = AutoStart(),
    val conversationDisconnect: ConversationDisconnect = ConversationDisconnect(),
    val conversationClear: ConversationClear = ConversationClear(),
) {
    @Serializable
    data class AutoStart(val enabled: Boolean = false)

    @Serializable
    data class ConversationDisconnect(val enabled: Boolean = false, val type: String = "Send")

    @Serializable
    data class ConversationClear(val enabled: Boolean = false)
}

@Serializable
data class Styles(val primaryColor: String = "#ff0000")

@Serializable
data class LauncherButton(val visibility: String = "On")

/**
 * enableAttachments stays null when the key is absent, which tells "not set" apart from false. A
 * Mode without maxFileSizeKB gets 0.
 */
@Serializable
data class FileUpload(
    val enableAttachments: Boolean? = null,
    val modes: List<Mode> = emptyList(),
) {
    /**
     * Upload rule: allowed mime types (a "*" entry allows any) and the largest size in KB.
     */
    @Serializable
    data class Mode(
        val fileTypes: List<String> = emptyList(),
        val maxFileSizeKB: Long = 0,
    )
}

@Serializable
data class JourneyEvents(val enabled: Boolean = false)

/**
 * When absent, auth and journeyEvents decode as disabled.
 */
@Serializable
data class Auth(val enabled: Boolean = false, val allowSessionUpgrade: Boolean = false)
