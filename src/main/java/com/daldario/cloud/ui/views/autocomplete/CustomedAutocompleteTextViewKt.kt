/*
 * Uses reflection to reach the PopupWindow inside the view's ListPopupWindow, so callers can read
 * values such as isAboveAnchor. Any exception thrown along the way makes the result null.
 */
@file:JvmName("CustomedAutocompleteTextViewKt")

package com.daldario.cloud.ui.views.autocomplete

import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.daldario.cloud.core.utils.getProperty

// reads the popup window held by the view's internal ListPopupWindow via reflection
internal fun AppCompatAutoCompleteTextView.internalPopup(): PopupWindow? {
    return try {
        val listPopup = getProperty(this, "mPopup") as ListPopupWindow?
        listPopup?.run {
            @Suppress("detekt.TooGenericExceptionCaught")
            javaClass.getDeclaredField("mPopup").run {
                isAccessible = true
                get(listPopup) as? PopupWindow
            }
        }
    } catch (e: Exception) {
        null
    }
}
