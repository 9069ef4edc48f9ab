/*
 * Holds the size, margin and per-status drawables of a status icon, and icon picks the drawable
 * that matches the current status code.
 */
package com.daldario.cloud.ui.views

import android.graphics.drawable.Drawable
import android.view.ViewGroup

@Deprecated(
    message = "It is tech debt which will be removed in the next milestone."
)
class StatusIconConfig {
    var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var margin: Int =
        0
    /**
     * Defaults to 1, yet icon stays null until iconOk is set, since every drawable starts null.
     */
    var status: Int = 1
        set(value) {
            field = value
        }
    var iconOk: Drawable? = null
        set(value) {
            field = value
        }

    var iconPending: Drawable? = null
        set(value) {
            field = value
        }
    var iconSent: Drawable? = null
        set(value) {
            field = value
        }
    var iconBroken: Drawable? = null
        set(value) {
            field = value
        }
    var iconError: Drawable? = null
        set(value) {
            field = value
        }
    val icon: Drawable?
        get() {
            // Codes -3, -2, -1, 1 and 2 map to error, broken, pending, ok and sent; 0 and any
            // other code give null, so status 5 shows no icon.
            return when (status) {
                -3 -> iconError
                -2 -> iconBroken
                -1 -> iconPending
                1 -> iconOk
                2 -> iconSent
                else -> null
            }
        }
}
