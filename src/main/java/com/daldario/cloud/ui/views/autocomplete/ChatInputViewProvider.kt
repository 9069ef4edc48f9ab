/*
 * Defines the view side of the chat input as a ChatComponent over ChatInputData. It adds slots for
 * autocomplete and input listeners, factories for send and file-preview components, upload flags,
 * a UI config, a visible rectangle and the onSend callback.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.graphics.Rect
import com.daldario.cloud.ui.components.ChatComponent
import com.daldario.cloud.ui.structure.configuration.FilePreviewCardUIProvider
import com.daldario.cloud.ui.structure.configuration.SendCmpUIProvider

@Deprecated("Currently unused component")
interface ChatInputViewProvider : ChatComponent<ChatInputData> {

    var listener: AutocompleteListener?
    var sendCmpFactory: SendCmpUIProvider.SendCmpUIProviderFactory?
    var filePreviewCardCmpFactory: FilePreviewCardUIProvider.FilePreviewCardUIProviderFactory?
    var onSend: ((CharSequence) -> Unit)?
    val vContext: Context?
        get() = null
    var visibleRect: Rect
    /**
     * ChatInputComponent assigns itself here and to listener during its own initialization.
     */
    var inputListener: InputViewListener?
    var isFileUploadEnabled :Boolean
    var isMediaUploadEnabled :Boolean
    var uiConfig: AutocompleteViewUIConfig
}
