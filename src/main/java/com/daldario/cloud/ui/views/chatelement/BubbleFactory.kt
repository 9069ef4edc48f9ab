/*
 * Creates the default bubble views and applies the built-in styling for incoming and outgoing chat
 * elements. The two customization methods mirror each other. Incoming bubbles align to START with
 * a 16 start and 86 end margin in px, and hide the status view. Outgoing bubbles align to END with
 * those margins reversed, drop the avatar and enable the status bar. Only incoming customization
 * clears the text background, and only on extended adapters.
 */
package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.px
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.IncomingElementUIProvider
import com.daldario.cloud.ui.structure.configuration.OutgoingElementUIProvider
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter

/**
 * A single stateless object serves as both the incoming and the outgoing factory.
 */
internal object BubbleFactory : IncomingElementUIProvider.IncomingBubbleFactory, OutgoingElementUIProvider.OutgoingFactory {

    override fun createIncoming(context: Context): BubbleContentView = BubbleContentView(context)

    override fun createExtendedIncoming(context: Context): ExtendedBubbleContentAdapter =
        ExtendedBubbleContentView(context)

    /**
     * Incoming and outgoing bubbles share one view class. Their direction comes only from the
     * customization applied afterwards.
     */
    override fun createOutgoing(context: Context): BubbleContentView = BubbleContentView(context)

    /**
     * Mutates the adapter in place and returns the same instance for chaining.
     */
    internal fun applySDKIncomingCustomization(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter {
        adapter.apply {
            setAccessibilityIds(
                R.id.agent_message,
                R.id.agent_time
            )
            adaptSelectableText = true
            setTextStyle(StyleConfig(
                size = 16,
                color = ContextCompat.getColor(uiContext, R.color.incoming_text)
            ))
            uiBackground =
                ContextCompat.getDrawable(
                    uiContext,
                    R.drawable.incoming_back
                )
            setBubblePadding(0, 0, 0, 0)
            // Arguments are left, top, right, bottom. Outgoing uses 86/16 instead of 16/86, which
            // places the two kinds of bubble on opposite sides.
            setMargins(16.px, 0, 86.px, 0)
            setTextPadding(12.px, 12.px, 12.px, 17.px)
            setComponentAlignment(Gravity.START or Gravity.BOTTOM)
            setStatusIconConfig(R.style.chat_textview_status_icon_style)
            setStatusbarComponentsAlignment(Gravity.START)
            setStatusMargins(12.px, 0, 0, 0)
            // The status view stays hidden for incoming bubbles, while outgoing bubbles enable the
            // status bar.
            enableStatusView(false)
            setLinkTextColor(ContextCompat.getColor(uiContext, R.color.incoming_text))
            (this as? ExtendedBubbleContentAdapter)?.apply {
                // Only extended adapters expose setTextBackground. Plain adapters skip this step.
                setTextBackground(null)
            }
        }
        return adapter
    }

    internal fun applySDKOutgoingCustomization(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter {
        adapter.apply {
            setAccessibilityIds(
                R.id.user_message,
                R.id.user_time
            )
            adaptSelectableText = true
            setTextStyle(StyleConfig(
                size = 16,
                color = ContextCompat.getColor(uiContext, R.color.outgoing_text)
            ))
            // Outgoing bubbles show no avatar.
            setAvatar(null)
            uiBackground =
                ContextCompat.getDrawable(
                    uiContext,
                    R.drawable.outgoing_back
                )
            setBubblePadding(0, 0, 0, 0)
            setTextPadding(12.px, 12.px, 12.px, 17.px)
            setStatusIconConfig(R.style.chat_textview_status_icon_style)
            setStatusbarComponentsAlignment(Gravity.END)
            setStatusMargins(0, 0, 12.px, 0)
            setMargins(86.px, 0, 16.px, 0)
            setComponentAlignment(Gravity.END or Gravity.BOTTOM)
            enableStatusbar(true)
            setLinkTextColor(ContextCompat.getColor(uiContext, R.color.outgoing_text))
        }
        return adapter
    }
}
