/*
 * Merges TimestampAdapter and ElementStatusAdapter into one statusbar contract. Both parents
 * implement clear(), so it must be overridden here to resolve the conflict. The two timestamp
 * style setters also become no-ops, which leaves time as the only abstract member.
 */
package com.daldario.cloud.ui.views.adapters

import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle

@Deprecated("")
interface StatusbarAdapter : TimestampAdapter, ElementStatusAdapter {
    override fun clear() {}

    fun setAccessibilityId(id: Int) {}

    fun setStatusTextStyle(textStyle: StyleConfig) {}

    fun enableStatusbar(enable: Boolean) {}

    fun setStatusbarAlignment(alignment: Int) {}

    fun setMargins(start: Int, end: Int) {}

    fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    override fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) {}

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {}
}
