/*
 * Adds inline options and read-more trimming on top of the plain bubble holder. update runs the
 * base update, then rebuilds inline options for option elements, then lets the read-more UI
 * provider customise the content view. prepareTextContent is overridden to shorten long text and
 * toggle the read-more control. Option selections and read-more taps go back to the element
 * controller as "user_action" events. These extras need the content view to be an
 * ExtendedBubbleContentAdapter; with any other view the casts give null and the steps are skipped.
 */
package com.daldario.cloud.ui.views.chatelement

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils

import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.IncomingElementModel
import com.daldario.cloud.ui.structure.elements.OptionsChatElement
import com.daldario.cloud.ui.views.InlineOptionsAdapter
import com.daldario.cloud.ui.views.OptionActionListener
import com.daldario.cloud.ui.views.OptionsProperties

import java.util.LinkedHashMap

@Deprecated("")
open class ExtendedBubbleContentHolder @JvmOverloads constructor(
    contentView: BubbleContentAdapter? = null
) : BubbleContentHolder(contentView) {

    /**
     * Adapter built by the last updateOptions run; it is cleared before each rebuild and in
     * clear().
     */
    private var inlineOptions: InlineOptionsAdapter? = null

    private fun updateOptions(chatElement: OptionsChatElement) {
        val optionsUIProvider = elementController?.elementUIProvider?.incomingUIProvider?.persistentOptionsUIProvider
        val contentView =
            contentView as? ExtendedBubbleContentAdapter
        val optionsContainer = contentView?.optionsContainer
        // The old adapter is cleared before the checks below, so it is cleared even when no new
        // options get built.
        inlineOptions?.clear()
        if (optionsContainer != null && optionsUIProvider != null) {
            val startAnimation = chatElement.hasPersistentOptions()
            val startFlick = chatElement.hasInlineOptions()
            // Persistent options take precedence: an element with both kinds shows only its
            // persistent ones, and only then is startAnimation true. With neither kind, setOptions
            // still runs with null options.
            val options = when {
                startAnimation -> chatElement.persistentOptions
                startFlick -> chatElement.quickOptions
                else -> null
            }
            val adapter = InlineOptionsAdapter()
            val optionsProperties = OptionsProperties(LinkedHashMap()).apply {
                optionsUIProvider.optionsStyleConfig.apply {
                    // A null size sets the text size to null, while color and font are only
                    // overridden when present.
                    optionsTextSize = size?.toFloat()
                    color?.let {
                        optionsTextColor = it
                    }
                    font?.let {
                        optionsFont = it
                    }
                }
                optionsListener = object : OptionActionListener {
                    override fun onSelected(option: QuickOption, position: Int) {
                        elementController?.handleEvent(
                            "user_action",
                            IncomingElementEvent(
                                chatElement.chatStatement,
                                "option_selection",
                                option
                            )
                        )
                        // The element's quick options are cleared only after the selection event
                        // has been reported.
                        chatElement.clearQuickOptions()
                    }

                }
            }
            // The layout and the active inner view id come from the override factory's info.
            optionsUIProvider.overrideFactory.info().run {
                adapter.setOptions(optionsContainer, options, startAnimation, layoutRes, innerActiveViewId, optionsProperties)
            }
            inlineOptions = adapter
        }
    }

    override fun clear() {
        super.clear()
        contentView?.clear()
        inlineOptions?.clear()
    }

    override fun prepareTextContent(data: ContentChatElement): Spanned {
        val chatText = super.prepareTextContent(data)
        // A missing controller gives -1, which, like 0, means the text is not trimmed.
        val threshold = elementController?.getReadmoreThreshold(chatText.length) ?: -1
        // Long text is cut at the threshold and a read-more control is shown
        if (threshold > 0) {
            // Example: with a threshold of 200, the first 200 characters are kept and "..." is
            // appended, giving 203 characters.
            val trimmed: CharSequence = TextUtils.concat(chatText.subSequence(0, threshold))
            val spanned = (SpannableStringBuilder(trimmed).append("..."))
            (contentView as? ExtendedBubbleContentAdapter)?.enableReadmore(true) {
                elementController?.handleEvent(
                    "user_action",
                    IncomingElementEvent(
                        data.chatStatement,
                        "open_article",
                        null
                    )
                )
            }
            return spanned
        } else {
            (contentView as? ExtendedBubbleContentAdapter)?.enableReadmore(false, null)
        }
        return chatText
    }

    override fun update(data: Any?): ExtendedBubbleContentHolder {
        super.update(data)
        data?.let {
            (it as? OptionsChatElement)?.apply {
                updateOptions(this)
            }
            (contentView as? ExtendedBubbleContentAdapter)?.apply {
                // The qualified this is needed because inside apply, this is the content adapter.
                val readmoreUIProvider = this@ExtendedBubbleContentHolder.elementController?.elementUIProvider?.incomingUIProvider?.readmoreUIProvider
                // This runs for any non-null data; the model is null when the data is not an
                // IncomingElementModel.
                updateReadmore(readmoreUIProvider, it as? IncomingElementModel)
            }
        }
        return this
    }
}
