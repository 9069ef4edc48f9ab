/*
 * Exposes a system message view's config and routes adaptSelectableText to it; with no config,
 * reads give false and writes are ignored.
 */
package com.daldario.cloud.ui.structure.configuration

import com.daldario.cloud.ui.views.chatelement.BubbleContentAdapter

@Deprecated("System messages UI configuration is deprecated")
interface SystemMessageAdapter: BubbleContentAdapter {
    var uiConfig: SystemMessageConfig?
    override var adaptSelectableText: Boolean
        get() = uiConfig?.adaptSelectableText ?: false
        set(value) { uiConfig?.adaptSelectableText = value }
}
