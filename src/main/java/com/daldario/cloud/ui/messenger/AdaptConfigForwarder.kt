/*
 * Wraps a UIConfigAdapter as a three-argument function, so config adaptation can be passed as a
 * plain lambda; each call hands its nullable context and settings on unchanged.
 */
package com.daldario.cloud.ui.messenger

import android.content.Context
import com.daldario.cloud.integration.messenger.MessengerSettings
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider

internal class AdaptConfigForwarder(private val adapter: MessengerChatUIHandler.UIConfigAdapter): (Context?, MessengerSettings?, ChatUIProvider) -> Unit {
    override fun invoke(context: Context?, settings: MessengerSettings?, chatUIProvider: ChatUIProvider) {
        adapter.adaptConfig(context, settings, chatUIProvider)
    }

}
