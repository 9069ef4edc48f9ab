/*
 * Icon-only feedback row: the label stays invisible but still takes space. setOptions resets the
 * row, then gives each known option an icon background, its drawable and a content description.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.feedback.FeedbackOption

class FeedbackIconicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FeedbackBaseView(context, attrs, defStyleAttr) {

    init {
        binding.fbLabel.visibility = View.INVISIBLE
        (binding.fbYes.layoutParams as MarginLayoutParams).setMargins(0, 0, 10.toPx(), 0)
    }

    override fun setLabel(label: String) {
    }

    /**
     * clear() runs first, so repeated calls replace earlier options instead of stacking on them.
     */
    override fun setOptions(feedbackOption: List<Pair<String, FeedbackOption>>) {
        clear()
        feedbackOption.forEach {
            val type = it.first
            val options = it.second
            getOptionView(type)?.apply {
                setBackgroundResource(
                    when (type) {
                        "positive" -> R.drawable.fb_pos_icon_back_selector
                        else -> R.drawable.fb_neg_icon_back_selector
                    }
                )
                // An option without a drawable gets no tag or click handler, so tapping it reports
                // nothing.
                options.drawable?.let {
                    setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                    tag = options
                    setOnClickListener(clickListener)
                }
                // Null or empty text falls back to the localized yes or no description.
                contentDescription = options.text?.ifEmpty { null }
                    ?: if (type == "positive")
                        context.getString(R.string.feedback_yes_cd)
                    else context.getString(R.string.feedback_no_cd)
            }
        }
    }
}
