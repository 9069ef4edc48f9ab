/*
 * Mutable settings for a progress spinner, a background drawable and an optional color, both null
 * until assigned.
 */
package com.daldario.cloud.ui.structure.configuration

import android.graphics.drawable.Drawable

import com.daldario.cloud.ui.views.adapters.BasicUIAdapter

@Deprecated("")
class ProgressSpinnerConfig : BasicUIAdapter {

    override var uiBackground: Drawable? = null

    var spinnerColor: Int? = null
}
