/*
 * Builds the outgoing chat bubble view and its view holder. A factory creates the
 * BubbleContentAdapter, configure applies the base setup assigned in init, and the result is
 * wrapped in a BubbleContentHolder. An OutgoingBuilder then uses that holder to assemble a
 * ChatElementView, and internal_getOutgoingViewHolder hands the assembled view, with a controller,
 * to ChatBubbleComponentViewHolder.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context

import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.OutgoingElementModel
import com.daldario.cloud.ui.viewholder.ChatBubbleComponentViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter
import com.daldario.cloud.ui.views.chatelement.BubbleContentAdapter
import com.daldario.cloud.ui.views.chatelement.BubbleContentHolder
import com.daldario.cloud.ui.views.chatelement.BubbleFactory
import com.daldario.cloud.ui.views.chatelement.ChatElementComponentHolder
import com.daldario.cloud.ui.views.chatelement.ChatElementView

@Deprecated("")
open class OutgoingElementUIProvider(
    context: Context,
    internal val timestampUIProvider: TimestampUIProvider = TimestampUIProvider(context)
) : UIProvider<OutgoingElementUIProvider.OutgoingFactory, BubbleContentUIAdapter, OutgoingElementModel?>() {

    init {
        // Base setup for each created adapter: setDefaults runs first with the timestamp provider,
        // then the SDK outgoing customization is applied to its result.
        baseConfig = {
            BubbleFactory.applySDKOutgoingCustomization(it.setDefaults(timestampUIProvider))
        }
    }

    override var overrideFactory: OutgoingFactory = BubbleFactory

    interface OutgoingFactory {

        fun createOutgoing(context: Context): BubbleContentAdapter

    }

    internal open fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder {
        // The cast throws ClassCastException if configure returns something other than a
        // BubbleContentAdapter.
        val bubble = configure(overrideFactory.createOutgoing(context)) as BubbleContentAdapter

        return BubbleContentHolder(bubble)
    }

    /**
     * Fixes the JVM name, since Kotlin would otherwise mangle the name of an internal function.
     */
    @JvmName("internal_getOutgoingViewHolder")
    internal fun internal_getOutgoingViewHolder(context: Context, controller: UIElementController): ChatElementViewHolder {
        // No chat element is passed, so every holder is applied with null data.
        return ChatBubbleComponentViewHolder(injectCustomOutgoingBubble(context, null), controller)
    }

    private fun injectCustomOutgoingBubble(context: Context, dataElement: ContentChatElement?): ChatElementComponentHolder {

        val builder = ChatElementView.OutgoingBuilder().apply {
            bubbleView(internal_getBubbleContentHolder(context))
        }

        builder.prepareHolders(context)

        // Falls back to a plain view when the builder did not provide one
        val chatElementView = builder.chatElementView ?: ChatElementView::class.java.getConstructor(Context::class.java).newInstance(context)

        // Entries whose holder is null are skipped; the rest are applied in the order of
        // builder.holders.
        for (data in builder.holders) {
            data.holder?.let {
                with(builder) { chatElementView.applyHolder(it, data.id, dataElement) }
            }
        }

        chatElementView.requestLayout()

        return builder.customizeDisplay(chatElementView)
    }
}
