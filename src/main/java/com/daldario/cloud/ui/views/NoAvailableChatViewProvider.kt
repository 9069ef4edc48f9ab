package com.daldario.cloud.ui.views

import com.daldario.cloud.ui.components.ChatComponent
import com.daldario.cloud.ui.structure.configuration.NoAvailableChatConfig

/**
 * The component shown when no chat is available, offering to start a new one.
 */
@Deprecated("This view construct will be removed soon.")
interface NoAvailableChatViewProvider : ChatComponent<NoAvailableChatViewData> {
    /**
     * The config is nullable, so implementations must cope with none being set.
     */
    var uiConfig: NoAvailableChatConfig?
}
