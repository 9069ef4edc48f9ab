/*
 * Extends ChatSettings with chat window settings that can override two feature checks, and copies
 * them when applying another BoldChatSettings.
 */
package com.daldario.cloud.integration.bold.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.core.configuration.ChatSettings

class BoldChatSettings: ChatSettings {
    var chatWindowSettings = emptyMap<String, String>()

    constructor() : super()
    constructor(branding: Map<String, String>, settings: Map<String, String>) : super(branding) {
        chatWindowSettings = settings
    }

    override fun isEnabled(name: String, defaultValue: Boolean?, data: Any?): Boolean? {
        val boldWindowSettingsName = when (name) {
            "file_upload_ftr" -> "EnableFileTransfer"
            "UserChatLogRequest" -> "ShowTranscriptButton"
            else -> null
        }
        // A mapped name such as "file_upload_ftr" reads "EnableFileTransfer" through toBoolean, so
        // "true" gives true and any other value false. An unmapped name or an absent key falls
        // back to the base check.
        return boldWindowSettingsName?.let {chatWindowSettings[it]?.toBoolean()} ?:
        super.isEnabled(name, defaultValue, data as? StatementScope)
    }

    override fun applyOther(other: Any?) {
        super.applyOther(other)
        (other as? BoldChatSettings)?.let {
            chatWindowSettings = it.chatWindowSettings
        }
    }
}
