/*
 * Shows quick options as cards in a RecyclerView and reports selections. The view type is the
 * option's channel type, which flows into each holder's constructor and into bind to choose an
 * icon. Layout, active view id and fallback icon come from the UI provider's override factory. Its
 * style config sets the card stroke and the text size. A selection refreshes the list, emits a
 * "user_action" event carrying the current chatStatement, and then notifies each registered
 * listener that is still reachable.
 */
package com.daldario.cloud.ui.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.ui.structure.configuration.QuickReplyUIProvider
import com.daldario.cloud.ui.views.OptionActionListener
import com.google.android.material.card.MaterialCardView
import java.lang.ref.WeakReference

/**
 * RecyclerView adapter that shows quick options and reports their selection.
 **/
@Deprecated("")
class QuickOptionsAdapter(private var quickOptions: List<QuickOption>?, private var chatStatement: ChatStatement, private val quickOptionUIProvider: QuickReplyUIProvider, private val eventListener: EventListener) : RecyclerView.Adapter<OptionItemViewHolder>() {

    /**
     * Held weakly so that registering does not keep listeners alive. Cleared entries are skipped
     * when notifying but are never removed from the list.
     */
    private var actionListeners: ArrayList<WeakReference<OptionActionListener>>? = null

    /**
     * Returns 0 when the list is null or the option has no channel. Otherwise it returns the
     * channel's type, so options of different channels get separate holders.
     */
    override fun getItemViewType(position: Int): Int {
        quickOptions?.let {
            val option = it[position]
            option.nRchannel?.let {
                return it.getChannelType()
            }
        }
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val overrideFactory = quickOptionUIProvider.overrideFactory
        val view = overrideFactory.run {
            inflater.inflate(info().layoutRes, parent, false)
        }
        // viewType becomes the holder's channel type, and every holder shares the adapter's single
        // optionActionListener.
        return OptionItemViewHolder(view, overrideFactory.info().innerActiveViewId, viewType, overrideFactory::generateDefaultChannelImage).apply { listener = optionActionListener }
    }

    fun addOptionSelectedListener (listener: OptionActionListener) {
        // The list is created lazily on the first registration.
        actionListeners ?: run { actionListeners = ArrayList() }
        actionListeners?.add(weakRef(listener))
    }

    fun clear () {
        // chatStatement is reset as well, and the view is refreshed right away.
        quickOptions = ArrayList()
        // A later setItems call without a statement keeps this empty one, so selection events
        // would carry it.
        this.chatStatement = ChatStatement()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        quickOptions?.let {
            // A null list and an empty list both give 0.
            if (it.isNotEmpty())  return it.size
        }
        return 0
    }

    fun setItems (quickOptions: List<QuickOption>?, chatStatement: ChatStatement? = null) {
        // A null list is stored as empty, and a null statement keeps the current one.
        this.quickOptions = quickOptions ?: ArrayList()
        chatStatement?.let { this.chatStatement = it }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OptionItemViewHolder, position: Int) {
        quickOptions?.let {
            // An out-of-range position is only logged, but styling and margins below are still
            // applied.
            if (position in 0 until it.size) {
                holder.bind(it[position], getItemViewType(position))
            } else {
                Log.e(TAG_QuickOptionsAdapter, "onBindViewHolder: position is outOfRange ($position/${it.size})")
            }
            setCardView(holder)
            // Returns from the whole method when the layout params are not margin params. Position
            // 0 gets startMargin and every later position gets optionsMargin.
            with(holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return) {
                leftMargin = if (position == 0) {
                    quickOptionUIProvider.startMargin
                } else {
                    quickOptionUIProvider.optionsMargin
                }
            }
        } ?: Log.e(TAG_QuickOptionsAdapter, "onBindViewHolder: quickOptions list is null")
    }

    private fun setCardView(holder: OptionItemViewHolder) {
        quickOptionUIProvider.optionsStyleConfig.color?.let {
            val alphaColor = ColorUtils.setAlphaComponent(Color.BLACK, 63)
            // Black at alpha 63 is blended halfway with the configured color. With opaque white
            // this gives alpha (63+255)/2 = 159 and RGB channels of about 127 each.
            val strokeColor = ColorUtils.blendARGB(alphaColor, it.toInt(), 0.5f)
            (holder.itemView as MaterialCardView).strokeColor = strokeColor
        }
        quickOptionUIProvider.optionsStyleConfig.size?.let {
            // Truncates the size to a whole number. The setter interprets the value in scaled
            // pixels.
            holder.textView.textSize = it.toInt().toFloat()
        }
    }

    val optionActionListener = object : OptionActionListener{
        override fun onSelected(option: QuickOption, position: Int ) {
                    // Runs in a fixed order: the list is redrawn first, then the event is raised,
                    // then listeners are called in registration order.
                    notifyDataSetChanged()
                    eventListener.handleEvent("user_action", IncomingElementEvent(chatStatement, "quick_option_selection", option))
                    this@QuickOptionsAdapter.actionListeners?.let {
                        it.forEach {weakRef ->
                            weakRef.get()?.let {
                                it.onSelected(option, position)
                            }
                        }
                    }
        }
    }

    companion object {
        const val TAG_QuickOptionsAdapter = "QuickOptionsAdapter"
    }
}
