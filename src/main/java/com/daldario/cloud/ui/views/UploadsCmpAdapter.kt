/*
 * Declares upload-strip options whose defaults do nothing. The notifications flag reads false, its
 * setter ignores input, and Defaults keeps every default.
 */
package com.daldario.cloud.ui.views

import com.daldario.cloud.ui.structure.configuration.StyleConfig

@Deprecated("")
interface UploadsCmpAdapter : FloatingTextCmpAdapter<Unit> {
    var showNotifications:Boolean
        get() = false
        set(_show) {}

    fun notificationsGravity(gravity: Int){}

    fun notificationsTextStyle(styleConfig: StyleConfig){}
    class Defaults : UploadsCmpAdapter
}
