/*
 * Declares a settable callback that receives a clicked URL string.
 */
package com.daldario.cloud.core.utils

@Deprecated("Not being used")
interface URLActionListener {
    var onURLClicked: ((String) -> Unit)?
}
