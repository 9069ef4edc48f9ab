package com.daldario.cloud.ui.views

import com.daldario.cloud.ui.components.ChatComponent
import com.daldario.cloud.ui.structure.configuration.CustomViewConfig

/**
 * ChatBottomButtonViewProvider displays a button at the bottom of the chat.
 */
@Deprecated("This view construct will be removed soon.")
interface ChatBottomButtonViewProvider : ChatComponent<ChatBottomButtonViewData> {
    /**
     * Nullable, so a provider can exist with no click handler set.
     */
    var onButtonClicked: (() -> Unit)?
    var uiConfig: CustomViewConfig?
}
