/*
 * Applies a message config to an incoming bubble adapter through the shared UIConfigAdapter,
 * passing R.drawable.incoming_back as the drawable. When the context or the config is null, the
 * adapter comes back untouched.
 */
package com.daldario.cloud.ui.messenger

import android.content.Context
import com.daldario.cloud.integration.messenger.MessageConfig
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter

internal class IncomingBubbleConfigurer(
    private val uiConfigAdapter: MessengerChatUIHandler.UIConfigAdapter,
    private val context: Context?,
    private val config: MessageConfig?
): (BubbleContentUIAdapter) -> BubbleContentUIAdapter {

    override fun invoke(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter {
        // Without a context or a config there is nothing to apply.
        if (context == null || config == null) return adapter
        // After the early return, context and config are smart-cast to non-null, which lets them
        // be passed to applyConfig.
        return uiConfigAdapter.applyConfig(adapter, context, config, R.drawable.incoming_back)
    }
}
