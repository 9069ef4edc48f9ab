package com.daldario.cloud.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.daldario.cloud.integration.bot.models.QuickOption

/**
 * Fills a layout with one view per option, styled by [OptionsProperties]; a click on an option
 * reports it to the properties' listener.
 */
open class OptionsAdapter {

    private var options: List<QuickOption?> = emptyList()
    private var layout: ViewGroup? = null

    open fun setOptions(
        layout: ViewGroup,
        optionsList: List<QuickOption?>?,
        @LayoutRes optionLayoutRes: Int,
        @IdRes optionTextResId: Int,
        optionsProperties: OptionsProperties
    ) {
        clear()
        this.layout = layout
        this.options = optionsList ?: emptyList()
        val inflater = LayoutInflater.from(layout.context)
        options.forEachIndexed { position, option ->
            val optionView = inflater.inflate(optionLayoutRes, layout, false)
            optionView.tag = position
            (optionView.findViewById<View>(optionTextResId) as? TextView ?: optionView as? TextView)?.let { textView ->
                textView.text = option?.text
                applyProperties(textView, optionsProperties)
            }
            optionView.setOnClickListener { onOptionClicked(it, optionsProperties) }
            layout.addView(optionView)
        }
    }

    private fun applyProperties(textView: TextView, properties: OptionsProperties) {
        properties.optionsTextSize?.let { textView.textSize = it }
        properties.optionsTextColor?.let { textView.setTextColor(it) }
        properties.optionsFont?.let { textView.typeface = it }
        properties.optionsLineCount?.let { textView.maxLines = it }
        properties.optionsPadding?.takeIf { it.size == 4 }?.let { textView.setPadding(it[0], it[1], it[2], it[3]) }
        val horizontal = properties.optionsHorizontalAlignment
        val vertical = properties.optionsVerticalAlignment
        if (horizontal != null || vertical != null) textView.gravity = (horizontal ?: 0) or (vertical ?: 0)
        properties.optionsBackground?.constantState?.let { textView.background = it.newDrawable() }
    }

    /**
     * Reports the option of [optionView] (found by the position in its tag) to the listener.
     */
    open fun onOptionClicked(optionView: View, optionsProperties: OptionsProperties) {
        val position = optionView.tag as? Int ?: return
        options.getOrNull(position)?.let { optionsProperties.optionsListener?.onSelected(it, position) }
    }

    /** Height of the options' layout, 0 before any options were set. */
    open fun getHeight(): Int = layout?.height ?: 0

    open fun clear() {
        layout?.removeAllViews()
        options = emptyList()
        layout = null
    }
}
