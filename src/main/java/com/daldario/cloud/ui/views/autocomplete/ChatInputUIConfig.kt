/*
 * Adds a send-component configuration to the autocomplete UI config. It is built from a context or
 * paired with an existing autocomplete config.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import com.daldario.cloud.ui.components.SendUIConfig

class ChatInputUIConfig : ChatAutocompleteUIConfig {

    constructor(context: Context) : super(context) {
        sendCmpUIConfig = SendUIConfig(context)
    }

    constructor(uiConfig: ChatAutocompleteUIConfig, sendUIConfig: SendUIConfig) : super(uiConfig) {
        sendCmpUIConfig = sendUIConfig
    }

    /**
     * Both constructors assign this, so it needs no initializer.
     */
    var sendCmpUIConfig : SendUIConfig
}
