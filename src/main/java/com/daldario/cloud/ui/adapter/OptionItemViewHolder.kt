/*
 * Binds one quick option into a clickable TextView and forwards taps to the listener, together
 * with the holder's adapter position. The secondary constructor also stores the drawable factory
 * used as the icon fallback. bind must run before a click can report anything, because option
 * stays null until then.
 */
package com.daldario.cloud.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.views.OptionActionListener

@Deprecated("")
class OptionItemViewHolder(
        itemView: View,
        @IdRes optionActionId: Int)

    : OptionBaseViewHolder(itemView) {
    internal val textView: TextView = itemView.findViewById(optionActionId)
    private var option: QuickOption? = null
    internal var listener: OptionActionListener? = null
    private var getDrawableFun: ((Context, Int) -> Drawable?)? = null
    private var optionChannelType: Int = 0

    init {
        // Clicks do nothing before bind or while no listener is set.
        textView.setOnClickListener { listener?.let { l -> option?.let {option -> l.onSelected(option, adapterPosition)} } }
    }

    constructor(
            itemView: View,
            @IdRes optionActionId: Int,
            optionChannelType: Int,
            getDrawable: ((Context, Int) -> Drawable?)? = null) : this(itemView, optionActionId) {
        getDrawableFun = getDrawable
        this.optionChannelType = optionChannelType
    }

    fun bind(quickOption: QuickOption, optionChannelType: Int) {
        this.option = quickOption
        // A null title is shown as empty text.
        quickOption.text.let { title ->
            textView.text = title ?: ""
        }
        // A channel type of 0 means no icon is requested. The adapter passes 0 when the option has
        // no nRchannel.
        if (optionChannelType != 0) {
            applyOptionIcon(getDrawableFun, optionChannelType, quickOption.nRchannel?.icon, textView)
        }
    }

    override fun clear() {
        clear(textView)
    }
}
