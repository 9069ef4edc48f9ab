/*
 * Configures the outgoing bubble for uploads. It takes timestamp settings from the shared
 * timestamp provider, applies the SDK's outgoing customization and centers the text. The
 * configured adapter is then wrapped in an UploadElementViewHolder.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.Gravity
import com.daldario.cloud.ui.views.chatelement.BubbleContentAdapter
import com.daldario.cloud.ui.views.chatelement.BubbleContentHolder
import com.daldario.cloud.ui.views.chatelement.BubbleFactory
import com.daldario.cloud.ui.views.chatelement.UploadElementViewHolder

class UploadElementUIProvider(context: Context) : OutgoingElementUIProvider(context) {

    init {
        baseConfig = { adapter ->
            timestampUIProvider.uiConfig.let {
                // A null enabled flag or an empty style leaves the adapter's current timestamp
                // settings in place.
                it.enabled?.let {
                    adapter.enableTimestampView(it)
                }
                val style = it.style.takeUnless { it.isEmpty() }
                if (style != null) {
                    adapter.setTimestampStyle(style)
                }
            }
            BubbleFactory.applySDKOutgoingCustomization(adapter).apply {
                setTextAlignment(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL)
            }
        }
    }

    override fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder {
        // The configured result is cast to BubbleContentAdapter, and the cast throws if configure
        // returns another type.
        return UploadElementViewHolder(configure.invoke(overrideFactory.createOutgoing(context)) as BubbleContentAdapter)
    }
}
