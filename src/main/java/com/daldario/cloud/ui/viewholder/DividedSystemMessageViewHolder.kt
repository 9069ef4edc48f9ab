/*
 * Renders a system message through a SystemMessageAdapter whose view is the item view. bind trims
 * the element's content, parses it as tagged HTML and hands the result to the adapter as a
 * SpannableString.
 */
package com.daldario.cloud.ui.viewholder

import android.text.SpannableString
import com.daldario.cloud.core.utils.TextTagHandler
import com.daldario.cloud.ui.structure.configuration.SystemMessageAdapter
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

@Deprecated("")
internal class DividedSystemMessageViewHolder(
    val adapter: SystemMessageAdapter,
    controller: UIElementController
) : ChatElementViewHolder(adapter.view, controller) {

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        adapter.setText(SpannableString(prepareContent(element)))
    }

    private fun prepareContent(element: ChatElement): CharSequence {
        val spanned = TextTagHandler.getSpannedHtml(element.content.trim())
        // When parsing yields null, the invalidResponseReplacement text is shown instead.
        return spanned ?: invalidResponseReplacement
    }

    override fun clear() {
        // Base clearing runs before the adapter's own reset.
        super.clear()
        adapter.clear()
    }
}
