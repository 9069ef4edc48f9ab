/*
 * Optional hook for receiving a QuickOptionsAdapter; the default body ignores it.
 */
package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.ui.adapter.QuickOptionsAdapter

@Deprecated("")
interface ElementOptionsHandler {
    fun setOptionsAdapter(adapter: QuickOptionsAdapter) {}
}
