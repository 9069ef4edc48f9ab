/*
 * Defines a "configurations" event tied to a StatementScope. It carries chat settings, an optional
 * UI provider and a callback that takes both, and all three are mutable properties.
 */
package com.daldario.cloud.ui.structure

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider

@Deprecated("Class was exposed by an error and should be removed")
class ConfigurationEvent(
    var chatSettings: ChatSettings,
    var uiConfiguration: ChatUIProvider? = null,
    scope: StatementScope,
    var callback: (ChatSettings, ChatUIProvider?) -> Unit

): Event("configurations", scope) {

}
