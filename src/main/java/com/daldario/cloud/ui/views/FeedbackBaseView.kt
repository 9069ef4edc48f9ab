/*
 * Horizontal feedback row with a positive and a negative option from the inflated binding.
 * Subclasses fill in the options. The shared clickListener passes the clicked view's
 * FeedbackOption tag to the weakly held listener. setFeedback locks the row on one answer, and
 * clear reopens it.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.ui.databinding.InstantFeedbackLayoutBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.feedback.FeedbackListener
import com.daldario.cloud.ui.structure.feedback.FeedbackOption
import com.daldario.cloud.ui.structure.feedback.FeedbackUIAdapter
import java.lang.ref.WeakReference

open class FeedbackBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FeedbackUIAdapter {

    /**
     * Held weakly so this view does not keep its listener alive. clear() empties the reference, so
     * setListener must be called again after clearing.
     */
    var listener: WeakReference<FeedbackListener>? = null
    var binding: InstantFeedbackLayoutBinding
    /**
     * End margin in pixels after the positive option while both options are shown.
     */
    var optionsSpace = 0


    init {
        binding = InstantFeedbackLayoutBinding.inflate(LayoutInflater.from(context), this)
        optionsSpace = 5.toPx()
        // A view built in code has no layout params yet, and the cast below would fail on null.
        if (layoutParams == null) {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        orientation = HORIZONTAL
        (layoutParams as LayoutParams).gravity = Gravity.END
        weightSum = 1f
        isFocusable = true
        isFocusableInTouchMode = false
        isClickable = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? MarginLayoutParams)?.setMargins(0, 5.toPx(), 20.toPx(), 0)
    }

    /**
     * Any other string deselects both options.
     */
    open fun onSelected(type: String) {
        binding.fbYes.isSelected = type == "positive"
        binding.fbNo.isSelected = type == "negative"
    }

    override fun setFeedback(feedback: String) {
        onSelected(feedback)
        // clickListener ignores clicks while disabled, so the answer cannot change.
        isEnabled = false
        // The kept positive option loses its end margin because its neighbour is gone. An unknown
        // type leaves both options visible but disabled.
        if (feedback == "positive") {
            binding.fbYes.visibility = View.VISIBLE
            (binding.fbYes.layoutParams as MarginLayoutParams).setMargins(0, 0, 0, 0)
            binding.fbNo.visibility = View.GONE
        } else if (feedback == "negative") {
            binding.fbNo.visibility = View.VISIBLE
            binding.fbYes.visibility = View.GONE
        }
    }

    open fun setStyleConfig(styleConfig: StyleConfig) {

    }

    override fun setListener(listener: FeedbackListener) {
        this.listener = listener.weakRef()
    }

    override fun setLabel(label: String) {
    }

    /**
     * Undoes setFeedback. It restores the spacing margin and selection and drops the listener.
     */
    override fun clear() {
        isEnabled = true
        listener?.clear()
        binding.fbYes.visibility = View.VISIBLE
        (binding.fbYes.layoutParams as MarginLayoutParams).setMargins(0, 0, optionsSpace, 0)
        binding.fbNo.visibility = View.VISIBLE
        binding.fbYes.isSelected = false
        binding.fbNo.isSelected = false
    }

    /**
     * Returns null for unknown types, so callers skip such options.
     */
    protected fun getOptionView(type: String): TextView? {
        return when (type) {
            "positive" -> binding.fbYes
            "negative" -> binding.fbNo
            else -> null
        }
    }

    /**
     * A click does nothing while disabled or when the view's tag is not a FeedbackOption.
     */
    val clickListener = OnClickListener {
        when {
            !isEnabled -> return@OnClickListener
            else -> {
                val option = (it?.tag as? FeedbackOption) ?: return@OnClickListener
                listener?.get()?.onFeedback(option)
            }
        }
    }
}
