/*
 * Provides the quick reply options UI. A factory with default methods supplies the layout and
 * button id, inflates option views, builds the ChatElementOptionsView container and picks channel
 * images. internal_getQuickOptionsViewHolder wraps the factory's container, together with a
 * controller, in a QuickReplyViewHolder. Margins and an option style are exposed as plain mutable
 * properties.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daldario.cloud.core.utils.getDrawableResource
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.viewholder.QuickReplyViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.chatelement.ChatElementOptionsAdapter
import com.daldario.cloud.ui.views.chatelement.ChatElementOptionsView

@Deprecated("")
class QuickReplyUIProvider : UIProvider<QuickReplyUIProvider.QuickReplyFactory, ChatElementOptionsAdapter, List<QuickOption>>() {

    interface QuickReplyFactory : UIInfoFactory {

        override fun info(): ViewInfo {
            return ViewInfo(R.layout.incoming_quick_options, R.id.option_button)
        }

        fun create(context: Context, parent: ViewGroup): View {
            return with(LayoutInflater.from(context)) {
                // attachToRoot is false, so the view gets the parent's layout params but is not
                // added to it; adding it is left to the caller.
                inflate(info().layoutRes, parent, false)
            }
        }

        fun createContainer(context: Context): ChatElementOptionsAdapter = ChatElementOptionsView(context).apply {
            // Margins are set only if the new view already has MarginLayoutParams; with null or
            // other params nothing changes.
            layoutParams?.let { (it as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = 12.getPx()
                leftMargin = 16.getPx()
                rightMargin = 16.getPx()
            } }
        }

        fun generateDefaultChannelImage(context: Context, channelType: Int): Drawable? {
            return getDrawableResource(
                context,
                when (channelType) {
                    5 -> "R.drawable.call_channel"
                    3 -> "R.drawable.chat_channel"
                    1 -> "R.drawable.email_channel"
                    else -> null
                }
            )
        }

        /**
         * Uses every default method unchanged.
         */
        class Defaults : QuickReplyFactory

    }

    override var overrideFactory: QuickReplyFactory = QuickReplyFactory.Defaults()

    @JvmName("internal_getQuickOptionsViewHolder")
    internal fun internal_getQuickOptionsViewHolder(context: Context, uiElementController: UIElementController): QuickReplyViewHolder {
        return QuickReplyViewHolder(overrideFactory.createContainer(context), uiElementController)
    }

    /**
     * The margins are converted with getPx once, when the provider is constructed.
     */
    var startMargin = 1.getPx()

    var optionsMargin = 5.getPx()

    var optionsStyleConfig : StyleConfig = StyleConfig.empty()

}
