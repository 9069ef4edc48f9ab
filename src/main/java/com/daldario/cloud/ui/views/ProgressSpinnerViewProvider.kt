package com.daldario.cloud.ui.views

import com.daldario.cloud.ui.components.ChatComponent
import com.daldario.cloud.ui.structure.configuration.ProgressSpinnerConfig

/**
 * The component shown while the chat is being prepared.
 */
@Deprecated("")
interface ProgressSpinnerViewProvider : ChatComponent<Unit> {
    /**
     * Nullable, so implementations must cope with no style being set.
     */
    var uiConfig: ProgressSpinnerConfig?
}
