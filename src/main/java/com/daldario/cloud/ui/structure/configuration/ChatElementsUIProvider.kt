/*
 * Groups the providers for chat list elements. The incoming and outgoing providers share one
 * TimestampUIProvider, either the one passed in or the default, while the system and divided
 * system providers receive only the context. The datestamp provider is exposed only internally.
 * ChatElementsFactory supplies the layout for the waiting progress row, and getProgressViewHolder
 * wraps a given view in a ProgressViewHolder.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.View
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.viewholder.ProgressViewHolder
import com.daldario.cloud.ui.viewholder.base.ChatComponentViewHolder

@Deprecated("")
class ChatElementsUIProvider(
    context: Context,
    @get:JvmName("internal_getDatestampUIProvider")
    internal val datestampUIProvider: DatestampUIProvider = DatestampUIProvider(context),
    timestampUIProvider: TimestampUIProvider = TimestampUIProvider(context),
) :
    UIProvider<ChatElementsUIProvider.ChatElementsFactory, Unit, Unit>() {
    val incomingUIProvider = IncomingElementUIProvider(context, timestampUIProvider)
    val outgoingUIProvider = OutgoingElementUIProvider(context, timestampUIProvider)
    val systemUIProvider = SystemElementUIProvider(context)
    val dividedSystemUIProvider = DividedSystemElementUIProvider(context)

    interface ChatElementsFactory {
        fun waitingProgressInfo(): ViewInfo {
            return ViewInfo(R.layout.progress_item_viewholder)
        }

        // Defaults adds nothing, so it returns the interface's progress_item_viewholder layout.
        // Assigning another implementation to overrideFactory changes that layout.
        class Defaults : ChatElementsFactory
    }

    @JvmName("internal_getProgressViewHolder")
    internal fun getProgressViewHolder(view: View): ChatComponentViewHolder {
        return ProgressViewHolder(view)
    }

    override var overrideFactory: ChatElementsFactory = ChatElementsFactory.Defaults()
}
