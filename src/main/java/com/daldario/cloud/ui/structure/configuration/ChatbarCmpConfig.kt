/*
 * Chat bar settings; a null flag means unset and lets isEnabled callers use their default.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.integration.core.configuration.Enableable

@Deprecated("Chabar CmpConfig will be removed in one of the future releases.")
class ChatbarCmpConfig(
    override var enabled: Boolean? = null,
) : Enableable {
    var endLiveChatSupport: Boolean? = null
}
