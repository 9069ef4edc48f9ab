package com.daldario.cloud.ui.views.attachment

import com.daldario.cloud.integration.messenger.attachment.UploadableFile
import com.daldario.cloud.ui.components.ChatComponent

/*
* ViewProvider and Adapter Structure:
* The ViewProvider is responsible for providing the Android View to the library internals.
* The Adapter is the interface through which the provided View is updated.
*/
@Deprecated("Replaced by Fragment Implementation.")
interface FilePreviewCardViewProvider : ChatComponent<UploadableFile> {
    /**
     * The action runs when the user dismisses the card, before the card hides itself.
     */
    fun setOnDismissAction(action: () -> Unit)
}
