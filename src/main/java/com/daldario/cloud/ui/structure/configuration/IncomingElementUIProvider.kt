/*
 * Builds view holders for incoming chat bubbles. overrideFactory supplies an extended bubble
 * adapter. That adapter gets readmore settings and then configure(), which applies baseConfig
 * (timestamp defaults followed by SDK incoming customization) and customize. The adapter is
 * wrapped in an ExtendedBubbleContentHolder and placed in a ChatElementView through
 * IncomingBuilder. internal_getIncomingViewHolder runs this whole path on each call, so every view
 * holder gets a freshly built element view.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context

import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.IncomingElementModel
import com.daldario.cloud.ui.viewholder.ChatBubbleComponentViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter
import com.daldario.cloud.ui.views.adapters.ExtendedBubbleContentUIAdapter
import com.daldario.cloud.ui.views.adapters.ReadmoreAdapter
import com.daldario.cloud.ui.views.chatelement.BubbleContentAdapter
import com.daldario.cloud.ui.views.chatelement.BubbleFactory
import com.daldario.cloud.ui.views.chatelement.ChatElementComponentHolder
import com.daldario.cloud.ui.views.chatelement.ChatElementView
import com.daldario.cloud.ui.views.chatelement.ExtendedBubbleContentAdapter
import com.daldario.cloud.ui.views.chatelement.ExtendedBubbleContentHolder

@Deprecated(message = "Use ChatUIProvider")
class IncomingElementUIProvider constructor(
    context: Context,
    private val timestampUIProvider: TimestampUIProvider = TimestampUIProvider(context)
): UIProvider<IncomingElementUIProvider.IncomingBubbleFactory, BubbleContentUIAdapter, IncomingElementModel?>() {

    init {
        // setDefaults runs first, so the SDK customization can override the timestamp and text
        // styles it sets.
        baseConfig = { adapter -> BubbleFactory.applySDKIncomingCustomization(adapter.setDefaults(timestampUIProvider)) }
    }

    override var overrideFactory: IncomingBubbleFactory = BubbleFactory

    /**
     * Persistent-option styling is applied only when the model has a non-empty
     * elemPersistentOptions list. The adapter is passed through as?, so a non-extended adapter
     * arrives as null. The lambda reads persistentOptionsUIProvider only when it is invoked, so it
     * must not run before construction finishes.
     */
    override var customize: (BubbleContentUIAdapter.(IncomingElementModel?) -> BubbleContentUIAdapter)? = {
        model -> this.also {
            model?.elemPersistentOptions?.takeIf { it.isNotEmpty() }?.let { persistentOptions ->
                persistentOptionsUIProvider.contentStyleConfig(it as? ExtendedBubbleContentUIAdapter)
            }
        }
    }

    val persistentOptionsUIProvider = PersistentOptionsUIProvider()
    val quickReplyUIProvider = QuickReplyUIProvider()
    val readmoreUIProvider = ReadmoreUIProvider(context)
    val carouselUIProvider = CarouselItemsUIProvider()
    val feedbackUIProvider = FeedbackUIProvider()

    interface IncomingBubbleFactory {
        fun createIncoming(context: Context): BubbleContentAdapter
        fun createExtendedIncoming(context: Context): ExtendedBubbleContentAdapter
    }

    /**
     * dataElement defaults to null, and internal_getIncomingViewHolder relies on that default.
     */
    private fun injectCustomIncomingElement(context: Context, dataElement: ContentChatElement? = null): ChatElementComponentHolder {
        val bubbleViewProvider = overrideFactory.createExtendedIncoming(
            context
        ).run {
            // The cast throws if the factory's adapter is not a ReadmoreAdapter.
            readmoreUIProvider.configure(this as ReadmoreAdapter)
            configure(this) as ExtendedBubbleContentAdapter
        }

        val mutableBubbleHolder = internal_getIncomingBubbleHolder(bubbleViewProvider)

        val builder = ChatElementView.IncomingBuilder().apply { bubbleView(mutableBubbleHolder) }

        builder.prepareHolders(context)

        // When the builder has no view, the view is created by reflection through a public
        // single-Context constructor; getConstructor throws if that constructor is absent.
        val elementView = builder.chatElementView ?: ChatElementView::class.java.getConstructor(Context::class.java).newInstance(context)

        builder.holders.forEach {
            // Entries with a null holder are skipped. applyHolder is called inside with(builder)
            // because it is resolved in the builder's scope.
            if (it.holder != null) with(builder) { elementView.applyHolder(it.holder!!, it.id, dataElement) }
        }
        // Requests a new layout pass because the holders have changed the view's content.
        elementView.requestLayout()
        return builder.customizeDisplay(elementView)
    }

    @JvmName("internal_getIncomingBubbleHolder")
    internal fun internal_getIncomingBubbleHolder(bubbleContentAdapter: BubbleContentAdapter): ExtendedBubbleContentHolder {
        return ExtendedBubbleContentHolder(
            bubbleContentAdapter
        )
    }

    @JvmName("internal_getIncomingViewHolder")
    internal fun internal_getIncomingViewHolder(context: Context, controller: UIElementController): ChatElementViewHolder {
        return ChatBubbleComponentViewHolder(
            injectCustomIncomingElement(context),
            controller
        )
    }
}
