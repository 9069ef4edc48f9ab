/*
 * Status operations with empty default bodies. Because statusText defaults to null,
 * setStatus(status) alone is a valid call. The icon can come from a style resource or from an
 * object.
 */
package com.daldario.cloud.ui.views.adapters

import androidx.annotation.StyleRes
import com.daldario.cloud.ui.views.StatusIconConfig

@Deprecated("")
interface ElementStatusAdapter {
    fun setStatus(status: Int, statusText: String? = null) {}

    fun enableStatus(enable: Boolean) {}

    fun setStatusIconConfig(@StyleRes statusIconStyle: Int) {}

    fun setStatusIconConfig(statusIcon: StatusIconConfig?) {}

    fun clear() {}
}
