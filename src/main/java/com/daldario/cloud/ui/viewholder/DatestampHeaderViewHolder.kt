/*
 * Shows a date separator. bind formats the element's timestamp with the controller's date
 * formatter and writes it as both the text and the content description of an optional
 * date_separator view, which may be the item view itself. The text property reads that same view
 * back.
 */
package com.daldario.cloud.ui.viewholder

import android.view.View
import android.widget.TextView
import com.daldario.cloud.core.utils.findOptionalIncSelf
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

@Deprecated("")
internal class DatestampHeaderViewHolder(
    itemView: View?,
    controller: UIElementController
) : ChatElementViewHolder(itemView, controller) {

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        // When no such view is found, textView is null and bind only formats the date.
        val textView = itemView.findOptionalIncSelf(R.id.date_separator) as TextView?
        val text = controller.datestampFormatFactory.formatDate(element.timestamp)
        textView?.let {
            it.text = text
            it.contentDescription = text
            // The separator is focusable and marked important so screen readers stop on the date.
            it.isFocusable = true
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    val text: CharSequence?
        get() = (itemView.findOptionalIncSelf(R.id.date_separator) as TextView?)?.text
}
