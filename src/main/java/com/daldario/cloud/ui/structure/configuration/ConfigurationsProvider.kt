/*
 * Contract for supplying chat settings and UI configuration within a StatementScope; results are
 * delivered through the callback, not returned.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.core.configuration.ChatSettings

@Deprecated("ConfigurationsProvider will be removed in one of the future releases.")
interface ConfigurationsProvider {
    fun provide(
        settings: ChatSettings,
        uiConfiguration: ChatUIProvider,
        scope: StatementScope,
        callback: (ChatSettings, ChatUIProvider) -> Unit,
    )
}
