/*
 * Carries the settings a chat input is configured with: flags for media and file uploads,
 * autocomplete, input and typing monitoring, plus hints, button content descriptions, language and
 * voice settings. It also holds a LiveData feeding the file preview card and the onSend callback.
 * toString reports the fields through stringFields.
 */
package com.daldario.cloud.ui.views.autocomplete

import androidx.lifecycle.LiveData
import com.daldario.cloud.core.utils.stringFields
import com.daldario.cloud.integration.core.configuration.VoiceSettings
import com.daldario.cloud.integration.messenger.attachment.UploadableFile
import com.daldario.cloud.ui.structure.providers.AutocompleteProvider
import java.util.Locale

@Deprecated("")
class ChatInputData {

    class ChatInputHints {
        var idleHint: String? = null
    }

    var uploadMediaEnabled = false
    var uploadFileEnabled: Boolean = false
    var autocompleteEnabled = false
    var filePreviewCardData: LiveData<UploadableFile?>? =null
    var autocompleteProvider: AutocompleteProvider? = null
    /**
     * Input is the only flag that starts enabled. Every other Boolean here defaults to false.
     */
    var inputEnabled: Boolean = true
    var inputHints: ChatInputHints = ChatInputHints()
    var sendButtonContentDescription: String? = null
    var attachButtonContentDescription: String? = null
    var attachMediaButtonContentDescription:String? = null
    var activeComponentLanguage: Locale? = null
    var onSend: ((CharSequence) -> Unit)? = null
    var typingMonitoringEnabled: Boolean = false
    var voiceSettings: VoiceSettings? = null

    /**
     * File and media uploads together: reads true when either is on, and sets both.
     */
    var uploadEnabled: Boolean
        get() = uploadFileEnabled || uploadMediaEnabled
        set(value) {
            // Setting false clears both flags. After setting true, turning off only one flag still
            // leaves the combined getter true.
            uploadFileEnabled = value
            uploadMediaEnabled = value
        }

    override fun toString(): String {
        return stringFields()
    }
}
