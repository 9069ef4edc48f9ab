/*
 * Text feedback row: the label is shown, options display their FeedbackOption text, and the
 * selected option turns white. Typeface, text size and colour from XML attributes are read once at
 * construction and applied to the positive option only.
 */
package com.daldario.cloud.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.feedback.FeedbackOption
import com.daldario.cloud.ui.utils.setStyleConfig

class FeedbackTextualView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FeedbackBaseView(context, attrs, defStyleAttr) {

    init {
        binding.fbLabel.visibility = View.VISIBLE
        attrs?.let {
            applyAttributes(context, it)
        }
    }

    override fun setLabel(label: String) {
        binding.fbLabel.text = label
    }

    override fun setOptions(feedbackOption: List<Pair<String, FeedbackOption>>) {
        clear()
        feedbackOption.forEach {
            val type = it.first
            val options = it.second
            getOptionView(type)?.apply {
                setBackgroundResource(
                    when (type) {
                        "positive" -> R.drawable.fb_pos_text_back_selector
                        else -> R.drawable.fb_neg_text_back_selector
                    }
                )
                // Reset on every call because onSelected turns the chosen option white and clear()
                // does not undo it.
                setTextColor(ContextCompat.getColor(context, R.color.incoming_text))
                text = options.text
                // Reads the text just set, so an option with empty text is announced as the yes or
                // no description.
                contentDescription =
                    text?.ifEmpty { null } ?: if (type == "positive")
                        context.getString(R.string.feedback_yes_cd)
                    else context.getString(R.string.feedback_no_cd)
                tag = options
                setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Called from setFeedback before the base class hides the other option.
     */
    override fun onSelected(type: String) {
        super.onSelected(type)
        getOptionView(type)?.setTextColor(Color.WHITE)
    }

    @SuppressLint("CustomViewStyleable")
    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FeedbackBaseView, 0, 0)
        try {
            // The attribute is used as a file name in the fonts asset folder. For example, "a.ttf"
            // loads fonts/a.ttf.
            val typeface = attributes.getString(R.styleable.FeedbackBaseView_android_typeface)?.let { fontFamily ->
                Typeface.createFromAsset(this.context.assets, "fonts/$fontFamily")
            }
            // Converts pixels back to sp. For example, 42px at a scaled density of 3 gives 14. A
            // missing attribute gives -1.
            val textSize = if (attributes.hasValue(R.styleable.FeedbackBaseView_android_textSize))
                (attributes.getDimension(R.styleable.FeedbackBaseView_android_textSize, 0f) /
                    resources.displayMetrics.scaledDensity).roundToInt()
            else -1
            // -666 marks a missing colour. The marker values become null below, so StyleConfig
            // gets no value for them.
            val textColor = attributes.getInt(R.styleable.FeedbackBaseView_android_textColor, -666)
            // Only fbYes receives this style, and fbNo keeps its defaults.
            binding.fbYes.setStyleConfig(StyleConfig(textSize.takeIf { it != -1 }, textColor.takeIf { it != -666 }, typeface))
        } catch (e: Exception) {
            // unreadable attributes leave the default style in place
        } finally {
            // Runs in finally so the TypedArray is released even when font loading throws.
            attributes.recycle()
        }
    }
}
