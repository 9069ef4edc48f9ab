/*
 * URL span that passes its link to onURLClicked when set and otherwise falls back to default
 * URLSpan clicking.
 */
package com.daldario.cloud.core.utils

import android.text.style.URLSpan
import android.view.View

@Deprecated("")
internal class UrlActionSpan(url: String) : URLSpan(url), URLActionListener {

    override var onURLClicked: ((url: String) -> Unit)? = null

    override fun onClick(widget: View) {
        onURLClicked?.run {
            invoke(url)
        } ?: kotlin.run {
            super.onClick(widget)
        }
    }
}
