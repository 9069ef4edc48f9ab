/*
 * Copies timestamp settings onto a bubble adapter. The enabled flag is applied only when it is
 * non-null, and the style only when it is non-empty. The shared text style is always applied, and
 * the same adapter is returned.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter

internal fun BubbleContentUIAdapter.setDefaults(timestampUIProvider: TimestampUIProvider): BubbleContentUIAdapter {
    with(timestampUIProvider.uiConfig) {
        enabled?.let { enableTimestampView(it) }
        style.takeIf { !it.isEmpty() }?.let {
            setTimestampStyle(it)
        }
    }

    return apply { setTextStyle(ChatUIProvider.textStyleConfig) }
}
