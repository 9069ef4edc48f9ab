/*
 * Renders a system message inside bubble content. bind trims the element's content, parses it as
 * tagged HTML and passes it to the BubbleContentAdapter as a SpannableString. When parsing yields
 * null, it falls back to invalidResponseReplacement.
 */
package com.daldario.cloud.ui.viewholder

import android.text.SpannableString
import com.daldario.cloud.core.utils.TextTagHandler
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.chatelement.BubbleContentAdapter

@Deprecated("")
internal class SystemMessageViewHolder @JvmOverloads constructor(
    val contentAdapter: BubbleContentAdapter,
    controller: UIElementController
) : ChatElementViewHolder(contentAdapter.view, controller) {

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        contentAdapter.setText(SpannableString(prepareContent(element)))
    }

    private fun prepareContent(element: ChatElement): CharSequence {
        val spanned = TextTagHandler.getSpannedHtml(element.content.trim())
        return spanned ?: invalidResponseReplacement
    }

    /**
     * Clearing resets the base holder first and then the adapter's content.
     */
    override fun clear() {
        super.clear()
        contentAdapter.clear()
    }
}
