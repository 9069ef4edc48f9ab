/*
 * A timestamp contract: time and both style setters must be implemented, while enabling and
 * clearing default to no-ops.
 */
package com.daldario.cloud.ui.views.adapters

import com.daldario.cloud.ui.structure.configuration.TimestampStyle

@Deprecated("")
interface TimestampAdapter {
    var time: Long

    fun enableTimestamp(enable: Boolean) {}

    fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle = TimestampStyle.empty())

    fun setTimestampStyle(timestampStyle: TimestampStyle = TimestampStyle.empty())

    fun clear() {}
}
