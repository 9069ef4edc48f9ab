/*
 * Builds one of three chat element components from a view id. It returns the new view, with that
 * id assigned, wrapped in its matching holder. Layout params passed in take precedence; otherwise
 * each type's default params apply. An unknown id returns null.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.daldario.cloud.core.utils.ViewHolder
import com.daldario.cloud.ui.R

@Deprecated("")
object Factory {

    fun createComponent(
        id: Int, context: Context, layoutParams: ConstraintLayout.LayoutParams?
    ): ViewHolder? {
        var itemView: ViewHolder? = null
        when (id) {
            R.id.chat_element_options_view -> {
                val view = ChatElementOptionsView(context)
                view.layoutParams = layoutParams ?: ViewsLayoutParams.optionsDefaultLayoutParams
                view.id = id
                itemView = ElementOptionsViewHolder(view)
            }
            R.id.chat_element_bubble_view -> {
                val view = BubbleContentView(context)
                view.layoutParams = layoutParams ?: ViewsLayoutParams.bubbleDefaultLayoutParams
                view.id = id
                itemView = BubbleContentHolder(view)
            }
            R.id.chat_element_extended_bubble_view -> {
                // The extended bubble is created with bottomStatusBar set to false, while the
                // plain bubble keeps its default of true. Both bubble types share the same default
                // params.
                val view = ExtendedBubbleContentView(context, false)
                view.layoutParams = layoutParams ?: ViewsLayoutParams.bubbleDefaultLayoutParams
                view.id = id
                itemView = ExtendedBubbleContentHolder(view)
            }
        }
        return itemView
    }

}
