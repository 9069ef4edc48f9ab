/*
 * Provides quick-option UI. A factory builds the options container, inflates single option buttons
 * from the layout named in info(), and picks default channel images. The provider pairs the
 * container with a UIElementController in a QuickOptionsViewHolder. Replacing overrideFactory
 * changes all three steps, and Defaults keeps the interface's own behavior.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.viewholder.QuickOptionsViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.chatelement.ChatElementOptionsAdapter
import com.daldario.cloud.ui.views.chatelement.ChatElementOptionsView

class QuickOptionUIProvider : UIProvider<QuickOptionUIProvider.QuickOptionsFactory, ChatElementOptionsAdapter, List<QuickOption>>() {

    /**
     * Both margins are converted with toPx once, when the provider is built.
     */
    val startMargin = 18.toPx()
    val optionsMargin = 5.toPx()
    override var overrideFactory: QuickOptionsFactory = QuickOptionsFactory.Defaults()

    fun internal_getQuickOptionsViewHolder(
            context: Context,
            uiElementController: UIElementController
    ): QuickOptionsViewHolder {
        return QuickOptionsViewHolder(overrideFactory.createContainer(context), uiElementController)
    }

    interface QuickOptionsFactory : UIInfoFactory {

        override fun info() = ViewInfo(R.layout.incoming_quick_options, R.id.option_button)

        fun createContainer(context: Context): ChatElementOptionsAdapter {
            // The top margin of 10 is set only when the view already has MarginLayoutParams;
            // otherwise the view is returned unchanged.
            val optionsView = ChatElementOptionsView(context)
            (optionsView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 10.toPx()

            return optionsView
        }

        /**
         * attachToRoot is false, so the parent only supplies layout params and the caller must add
         * the returned view itself.
         */
        fun create(context: Context, parent: ViewGroup): View =
                LayoutInflater.from(context).inflate(info().layoutRes, parent, false)

        /**
         * Any type other than the three listed passes null as the resource name.
         */
        fun generateDefaultChannelImage(context: Context, channelType: Int): Drawable? {
            // Channel type codes: 1 email, 3 chat, 5 call
            return getDrawableResource(context,
                if (channelType == 5) "R.drawable.call_channel"
                else if (channelType == 1) "R.drawable.email_channel"
                else if (channelType == 3) "R.drawable.chat_channel"
                else null)
        }

        class Defaults : QuickOptionsFactory

    }

}
