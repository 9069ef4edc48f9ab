/*
 * Inserts each chat component's view into this LinearLayout at a slot picked by the adapter's
 * positionInChat: first child, just before the input field, or last.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import com.daldario.cloud.ui.components.ChatComponent
import com.daldario.cloud.ui.views.autocomplete.ChatInputViewProvider

class ChatLinearLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun addCmpView(adapter: ChatComponent<*>) {
        val view = adapter.view ?: return
        // Components that are not a PortableCmpAdapter get a null position and are simply
        // appended.
        val position = (adapter as? PortableCmpAdapter<*>)?.positionInChat

        when (position) {
            0 -> addView(view, 0)

            2 -> {
                // Scans backward for the nearest ChatInputViewProvider; with children [A, Input,
                // B] it stops at 1, so the new view lands between A and Input; unless found above
                // index 0, the view is dropped.
                var inputIndex = childCount - 1
                while (inputIndex >= 0 && getChildAt(inputIndex) !is ChatInputViewProvider)
                    inputIndex--
                if (inputIndex > 0) {
                    addView(view, inputIndex)
                } else {
                    Log.e("ChatContainer", "Failed to locate input field")
                }
            }

            3 -> addView(view, childCount)

            else -> {
                addView(view)
            }
        }
    }
}
