/*
 * Creates the view shown when chat is unavailable. The interface's default create() builds a
 * NoAvailableChatView. The provider's own default factory calls it and then sets uiConfig to
 * noAvailableChatConfig. A custom factory assigned to overrideFactory takes over this step.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context

import com.daldario.cloud.ui.views.NoAvailableChatView
import com.daldario.cloud.ui.views.NoAvailableChatViewProvider

@Deprecated(message = "Use ChatUIProvider")
class NoAvailableChatUIProvider: UIProvider<NoAvailableChatUIProvider.NoAvailableChatUIProviderFactory, Unit, Unit>() {

    override var overrideFactory: NoAvailableChatUIProviderFactory = object : NoAvailableChatUIProviderFactory {
        // noAvailableChatConfig is read only when create() runs, after construction, even though
        // it is declared below.
        override fun create(context: Context): NoAvailableChatViewProvider {
            return super.create(context).also { provider ->
                provider.uiConfig = noAvailableChatConfig
            }
        }
    }

    /**
     * Every view built by the default factory is given this one instance, so changes to it apply
     * to all of those views.
     */
    val noAvailableChatConfig = NoAvailableChatConfig()

    interface NoAvailableChatUIProviderFactory {
        fun create(context: Context): NoAvailableChatViewProvider {
            return NoAvailableChatView(context)
        }
    }
}
