/*
 * Reaches the PopupWindow behind an AppCompatAutoCompleteTextView by reflection: it reads the
 * view's mPopup ListPopupWindow, then that object's own mPopup field.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.widget.ListPopupWindow
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.daldario.cloud.core.utils.getProperty

internal fun AppCompatAutoCompleteTextView.internalPopup(): PopupWindow? {
    return try {
        getProperty<ListPopupWindow>("mPopup")
            ?.run {
                // getDeclaredField looks only at the runtime class itself, not its superclasses.
                javaClass.getDeclaredField("mPopup").apply {
                    isAccessible = true
                }.get(this)
            }
            ?.let { (it as? PopupWindow) }
    } catch (e: Exception) {
        // Any reflection failure, such as a missing field, gives null.
        null
    }
}
