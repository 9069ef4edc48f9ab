/*
 * Reads the global auto_time_zone setting as an integer through the held content resolver.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class AutoTimeZoneReader(
    val resolverHolder: ResolverHolder
) : () -> Int {
    override fun invoke(): Int {
        return Settings.Global.getInt(resolverHolder.contentResolver!!, "auto_time_zone")
    }
}
