/*
 * Combines chat settings with an optional ChatUIProvider and answers enablement queries by asking
 * the UI provider first, then chatSettings.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.EnalabilityValidator

@Deprecated("ConfigurationRepository will be removed in one of the future releases.")
/**
 * Wrapper class used to aggregate different settings of the chat.
 *
 * @param <T>:  type of ChatSettings or its extension.
 */
open class ConfigurationRepository<T : ChatSettings>(
    var chatSettings: T = ChatSettings() as T,
    uiConfiguration: ChatUIProvider? = null
) : EnalabilityValidator {
    lateinit var uiConfiguration: ChatUIProvider
    /**
     * Null-safe access to the lateinit field. Assigning null is ignored, so a UI configuration,
     * once set, cannot be cleared this way.
     */
    var safeUiConfiguration: ChatUIProvider?
        get() = if (this::uiConfiguration.isInitialized) uiConfiguration else null
        set(value) {
            if (null != value) {
                uiConfiguration = value
            }
        }

    init {
        // The constructor parameter shadows the property here, so a null argument leaves
        // uiConfiguration uninitialized.
        safeUiConfiguration = uiConfiguration
    }

    override fun isEnabled(name: String, default: Boolean?, data: Any?): Boolean? {
        // Falls back to chatSettings when no UI configuration is set or when it returns null, as
        // it does for unrecognised names.
        return safeUiConfiguration?.isEnabled(name, default, data)
            ?: chatSettings.isEnabled(name, default, data)
    }
}
