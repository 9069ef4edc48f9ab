/*
 * LinearLayout implementation of FeedbackUIAdapter with two buttons, one for "positive" and one
 * for "negative". setOptions fills and shows the buttons and stores each FeedbackOption in the
 * button's tag. A click reads the tag back and passes it to a weakly held listener. setFeedback
 * freezes the view on one choice, and clear undoes that so the view can be reused.
 */
package com.daldario.cloud.ui.structure.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.ui.databinding.DummyFeedbackLayoutBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig

import java.lang.ref.WeakReference

class FeedbackViewDummy @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr), FeedbackUIAdapter {

    /**
     * Inflated with this view as parent, so the label and buttons become its children.
     */
    var binding: DummyFeedbackLayoutBinding = DummyFeedbackLayoutBinding.inflate(LayoutInflater.from(context),this)


    init {
        // Sets default params when none exist yet; the casts below rely on them being LinearLayout
        // params.
        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        this.orientation = HORIZONTAL
        (layoutParams as LinearLayout.LayoutParams).setMargins(0, 10.toPx(), 0, 0)
        (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
        this.weightSum = 1f

        this.isFocusable = false
        this.isFocusableInTouchMode = false
        this.isClickable = true
    }

    private val clickListener = View.OnClickListener {
        // Once setFeedback has disabled the view, clicks are dropped, so a second choice is never
        // reported. Taps without a FeedbackOption tag are dropped too.
        if (!isEnabled) return@OnClickListener
        (it?.tag as? FeedbackOption)?.let { option -> listener?.get()?.onFeedback(option) }
    }

    /**
     * Held weakly, so clicks report nothing unless the listener is kept alive elsewhere.
     */
    var listener: WeakReference<FeedbackListener>? = null

    override fun setOptions(feedbackOption: List<Pair<String,FeedbackOption>>) {
        isEnabled = true
        // Only the keys "positive" and "negative" reach a button, and any other key is skipped. A
        // repeated key overwrites the earlier entry on the same button.
        feedbackOption.forEach { (type, it) ->
            val fb = when (type) {
                "positive" -> {
                    binding.fbYes
                }
                "negative" -> {
                    binding.fbNo
                }
                else -> null
            }
            fb?.let {feedbackButton->
                feedbackButton.text = it.text
                feedbackButton.tag = it
                feedbackButton.visibility = VISIBLE

                feedbackButton.setOnClickListener(clickListener)
            }
        }
    }

    override fun setLabel(label: String) {
        binding.fbLabel.text = label
    }

    override fun setFeedback(feedback: String) {
        isEnabled = false
        // An unknown value leaves both buttons visible, but the view still ends up disabled.
        when (feedback) {
            "positive" -> {
                binding.fbNo.visibility = GONE
                binding.fbYes.visibility = VISIBLE
            }
            "negative" -> {
                binding.fbYes.visibility = GONE
                binding.fbNo.visibility = VISIBLE
            }
        }
    }

    override fun setListener(listener: FeedbackListener) {
        this.listener = weakRef(listener)
    }

    override fun clear() {
        isEnabled = true
        binding.fbNo.visibility = VISIBLE
        binding.fbYes.visibility = VISIBLE
        // Empties the weak reference, so clicks report nothing until setListener is called again.
        // Button texts and tags from setOptions remain.
        listener?.clear()
    }

    fun setStyleConfig(styleConfig: StyleConfig) {}
}
