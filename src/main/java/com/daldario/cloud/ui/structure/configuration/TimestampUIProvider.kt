/*
 * Holds a fixed timestamp appearance: enabled, an hour pattern, size 10, and a gray color read
 * from the given context once at construction.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import androidx.core.content.ContextCompat

@Deprecated("")
class TimestampUIProvider(context: Context) :
    UIProvider<Unit, Unit, Unit>() {

    override var overrideFactory = Unit

    var uiConfig = TimestampConfig(
        enabled = true,
        style = TimestampStyle(
            "hh:mm aa", 10,
            ContextCompat.getColor(context, com.daldario.cloud.ui.R.color.colorAccentGray)
        )
    )
}
