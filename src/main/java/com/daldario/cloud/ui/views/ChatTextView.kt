/*
 * Shows one chat message: a text view plus a timestamp/status view that sits beside the last text
 * line when it fits, and otherwise drops below the text. onMeasure measures both children, works
 * out the width the pair wants and picks an orientation. applyNormalOrientation and
 * applyOppositeOrientation then set the timestamp margins and return the height. onLayout compares
 * the last line's width with what onMeasure recorded and, when the width or bounds changed, may
 * switch orientation and re-measure and lay out at exact size. Setting the text, time or clear
 * asks for a new layout pass; styles are kept as an explicit/default pair and re-applied on every
 * change.
 */
package com.daldario.cloud.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout.Alignment
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.daldario.cloud.core.utils.getDp
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.core.utils.getTypeface
import com.daldario.cloud.core.utils.toDateFormat
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.ChatTextViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.views.adapters.ElementContentAdapter

import kotlin.math.max

@Deprecated("")
class ChatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ElementContentAdapter {

    /**
     * Width of the last text line, truncated to Int, recorded by onMeasure; onLayout compares it
     * with the current width to decide whether the orientation must be rechecked.
     */
    private var lastLineWidth: Int = 0
    /**
     * Null until the first measure and again after clear, so onLayout never treats a fresh view as
     * already aligned either way.
     */
    private var layoutOrientation: Alignment? = null
    override var adaptSelectableText: Boolean = true
    /**
     * Init values 12dp and 2dp are what clear restores; XML may override them, or zero both when
     * the timestamp is disabled.
     */
    private var timestampMarginLeft: Int = getPx(12)
    private var timestampMarginTop: Int = getPx(2)
    /**
     * The default style holds what the inflated view had; the explicit one is applied over it, and
     * the time setter takes its pattern from the explicit style first.
     */
    private var defaultTimestampStyle: TimestampStyle = TimestampStyle.empty()
    private var timestampStyle: TimestampStyle = TimestampStyle.empty()
    private var defaultTextStyle: StyleConfig = StyleConfig.empty()
    /**
     * Assigning re-applies the text style at once, together with the current default.
     */
    var textStyle: StyleConfig = StyleConfig.empty()
        set(value) {
            field = value
            setChatTextStyle()
        }

    /**
     * No field of its own: the timestamp view's enabled flag is the single source, read by
     * onMeasure to decide whether to measure and reserve room for it.
     */
    private var statusbarEnabled: Boolean
        get() = binding.timestampStatus.isEnabled
        set(value) {
            binding.timestampStatus.isEnabled = value
        }

    private lateinit var binding: ChatTextViewBinding

    init {
        // Gives the view wrap-content params when none were supplied; FrameLayout.LayoutParams is
        // a MarginLayoutParams, so the cast in onMeasure holds for these.
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
        }
        // Inflating with this view as root attaches both children to it, so binding.chatText and
        // binding.timestampStatus are direct children.
        binding = ChatTextViewBinding.inflate(LayoutInflater.from(context), this)
        binding.timestampStatus.alignment = (Gravity.END)
        // Defaults are captured from the inflated timestamp view itself, with an "HH:mm" pattern,
        // before any XML attribute can change it.
        setDefaultTimestampStyle(
            TimestampStyle(
                "HH:mm",
                binding.timestampStatus.textSize.toInt(),
                binding.timestampStatus.currentTextColor,
                binding.timestampStatus.typeface,
            ),
        )
        setDefaultTextStyle(
            StyleConfig(
                binding.chatText.textSize.toInt(),
                binding.chatText.currentTextColor,
                binding.chatText.typeface,
            ),
        )
        // Runs after the defaults are set, so attributes from XML override them.
        if (attrs != null) {
            applyAttributes(context, attrs)
        }
    }

    @SuppressLint("ResourceType")
    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChatTextView, 0, 0)
        try {
            // The current enabled state is the fallback, so an absent attribute leaves the view as
            // inflated.
            statusbarEnabled =
                a.getBoolean(R.styleable.ChatTextView_enable_timestamp, statusbarEnabled)
            if (statusbarEnabled) {
                setTimestampConfigs(a, context)
                // A value of -1 means no icon style was given, and the inflated icon configuration
                // stays.
                val statusIconStyle = a.getResourceId(R.styleable.ChatTextView_chat_status_icon_style, -1)
                if (statusIconStyle != -1) {
                    binding.timestampStatus.setStatusIconConfig(statusIconStyle)
                }
            } else {
                // With the timestamp off, both margins are zeroed so neither orientation reserves
                // space for it.
                timestampMarginTop = 0
                timestampMarginLeft = 0
            }
            setAttrsTextStyle(a, context)
        } catch (e: Exception) {
            // Any exception skips the remaining attributes; the finally block still recycles the
            // array.
            return
        } finally {
            a.recycle()
        }
    }

    override fun clear() {
        binding.chatText.text = ""
        binding.timestampStatus.clear()
        // Restores the init margins, not the values read from XML, so a view reused after clear
        // loses XML margin settings.
        timestampMarginTop = getPx(2)
        timestampMarginLeft = getPx(12)
        layoutOrientation = null
        resetLayout()
    }

    override fun enableStatus(enable: Boolean) {
        binding.timestampStatus.enableIcon = enable
    }

    override fun enableStatusbar(enable: Boolean) {
        statusbarEnabled = enable
    }

    override fun enableTimestamp(enable: Boolean) {
        binding.timestampStatus.enableText = enable
    }


    /**
     * Only lays out again when the last line's width changed since onMeasure or the bounds
     * changed; otherwise FrameLayout's layout runs unchanged.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val lastLineInfo = getLastLineInfo()
        if (lastLineWidth.toFloat() != lastLineInfo.length || changed) {
            Log.v(
                "chatTextView",
                "[${id}] onLayout: need re-measure! lastLineWidth=$lastLineWidth, lastLineInfo.length = ${lastLineInfo.length}, changed = $changed",
            )
            val height: Int
            val width = right - left
            // The timestamp fits beside the last line if that line plus timestamp and left margin
            // fit the measured width; e.g. measured 300, timestamp 60, margin 12 lets a last line
            // of up to 228 px share the row. An empty last line always fits.
            if (lastLineInfo.isEmpty || lastLineInfo.length <= measuredWidth - binding.timestampStatus.measuredWidth - timestampMarginLeft) {
                if (layoutOrientation != Alignment.ALIGN_OPPOSITE) {
                    height = applyOppositeOrientation()
                } else {
                    // skip nothing to do! (already ALIGN_OPPOSITE)
                    Log.v("chatTextView", "onLayout: same measures [$width, ${bottom - top}]")
                    return super.onLayout(changed, left, top, right, bottom)
                }
            } else {
                if (layoutOrientation != Alignment.ALIGN_NORMAL) {
                    height = applyNormalOrientation()
                } else {
                    // skip nothing to do! (already ALIGN_NORMAL)
                    Log.v("chatTextView", "onLayout: same measures [$width, ${bottom - top}]")
                    return super.onLayout(changed, left, top, right, bottom)
                }
            }
            Log.v("chatTextView", "onLayout: measure to [$width, $height]")

            // Orientation changed: re-measure with exact dimensions and lay out again.
            measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
            )
            // Lays out again at the new height, keeping left/top and the given width.
            layout(left, top, width + left, height + top)
        } else {
            return super.onLayout(changed, left, top, right, bottom)
        }
    }

    @SuppressLint("SwitchIntDef", "DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val targetHeight = MeasureSpec.getSize(heightMeasureSpec)
        var targetWidth = MeasureSpec.getSize(widthMeasureSpec)

        val isWidthFlexible = (widthMode == MeasureSpec.UNSPECIFIED) || (widthMode == MeasureSpec.AT_MOST)
        val isHeightFlexible = (heightMode == MeasureSpec.UNSPECIFIED) || (heightMode == MeasureSpec.AT_MOST)

        // With both dimensions exact, FrameLayout measures as usual; lastLineWidth and
        // layoutOrientation are not updated in this case.
        if (!isWidthFlexible && !isHeightFlexible) {
            // Nothing is flexible, use it as it is
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Padding reported by the background drawable, zero on every side when there is no
        // background.
        val backgroundPadding = Rect().apply {
            background?.getPadding(this)
        }

        // If the background padding would leave no positive width, the full spec size is used
        // instead.
        val availableWidth = (targetWidth - backgroundPadding.left - backgroundPadding.right).takeIf {
            it > 0
        } ?: targetWidth

        val layoutParams = layoutParams as MarginLayoutParams
        // break padding protection (negative values as padding breaks our math! let's fix it)
        val chatWidthForMeasure = max(
            availableWidth - (paddingRight + paddingLeft),
            0,
        )

        Log.v("chatTextView", "onMeasure - chatWidthForMeasure = $chatWidthForMeasure")

        // An exact dimension is handed to the children as AT_MOST so they can come out smaller
        // than the bubble.
        val widthSpecMode = if (isWidthFlexible) widthMode else MeasureSpec.AT_MOST
        val heightSpecMode = if (isHeightFlexible) heightMode else MeasureSpec.AT_MOST
        val chatMeasureSpecW = MeasureSpec.makeMeasureSpec(chatWidthForMeasure, widthSpecMode)
        val chatMeasureSpecH = MeasureSpec.makeMeasureSpec(targetHeight, heightSpecMode)

        binding.chatText.measure(chatMeasureSpecW, chatMeasureSpecH)
        Log.v(
            "chatTextView",
            "onMeasure - binding.chatText measured to [${binding.chatText.measuredWidth}, ${binding.chatText.layout.getEllipsizedWidth()}]",
        )

        if (statusbarEnabled) {
            binding.timestampStatus.measure(
                MeasureSpec.makeMeasureSpec(chatWidthForMeasure, widthSpecMode),
                MeasureSpec.makeMeasureSpec(targetHeight, heightSpecMode),
            )
            Log.v(
                "chatTextView",
                "onMeasure - timestamp measured to [${binding.timestampStatus.measuredWidth}, ${binding.timestampStatus.measuredHeight}]",
            )
        }

        // With no text and no status bar the view takes no space at all.
        if (binding.chatText.text.isEmpty() && !statusbarEnabled) {
            setMeasuredDimension(0, 0)
            return
        }

        val lastLineInfo = getLastLineInfo()

        lastLineWidth = lastLineInfo.length.toInt()

        // When the last line is ellipsized, its ellipsized width is used if it is larger than the
        // measured width.
        val chatMeasuredWidth = max(
            binding.chatText.measuredWidth,
            if (binding.chatText.layout.getEllipsisCount(lastLineInfo.number) > 0) {
                binding.chatText.layout.getEllipsizedWidth()
            } else {
                0
            },
        )

        Log.v("chatTextView", "onMeasure - chatMeasuredWidth = $chatMeasuredWidth")

        // Width wanted by the paddings plus content. With zero padding, text 200, timestamp 60 and
        // margin 12, side by side gives 272; with an empty last line it is max(200, 72) = 200.
        var desiredWidth = (paddingLeft + paddingRight) + backgroundPadding.left +
            backgroundPadding.right + if (!statusbarEnabled) {
            chatMeasuredWidth
        } else {
            if (chatMeasuredWidth > 0 && lastLineInfo.isEmpty) {
                max(chatMeasuredWidth, binding.timestampStatus.measuredWidth + timestampMarginLeft)
            } else {
                (binding.timestampStatus.measuredWidth + chatMeasuredWidth) + timestampMarginLeft
            }
        }

        // EXACTLY keeps the spec size, AT_MOST caps the wanted width at the limit, and UNSPECIFIED
        // takes the wanted width as is.
        targetWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> targetWidth
            MeasureSpec.AT_MOST -> {
                targetWidth.coerceAtMost(desiredWidth)
            }

            MeasureSpec.UNSPECIFIED -> {
                desiredWidth
            }

            else -> {
                targetWidth
            }
        }

        // If the full width does not fit, only the last line has to share the row with the
        // timestamp. From 272 with a target of 250 and a last line of 150, this gives 272 - 200 +
        // 150 = 222, which fits; a last line of 200 keeps 272, which does not.
        if (targetWidth < desiredWidth && lastLineWidth > 0) {
            desiredWidth -= chatMeasuredWidth
            desiredWidth += lastLineWidth
        }

        // With the status bar off the timestamp takes no room, so the opposite (same-row) layout
        // is always chosen.
        layoutOrientation = if (!statusbarEnabled || targetWidth >= desiredWidth) {
            Alignment.ALIGN_OPPOSITE
        } else {
            Alignment.ALIGN_NORMAL
        }

        Log.v(
            "chatTextView",
            "onMeasure - desiredWidth = $desiredWidth, layoutOrientation = $layoutOrientation",
        )

        val finalHeight = if (layoutOrientation == Alignment.ALIGN_NORMAL) {
            applyNormalOrientation()
        } else {
            applyOppositeOrientation()
        }

        Log.v("chatTextView", "onMeasure - finalWidth = $targetWidth, finalHeight = $finalHeight")
        // minimumHeight is kept equal to the measured height.
        minimumHeight = finalHeight
        setMeasuredDimension(targetWidth, finalHeight)
    }

    /**
     * Puts the timestamp under the text: no left margin, top margin as configured; height is both
     * children stacked plus paddings and that margin.
     */
    private fun applyNormalOrientation(): Int {
        layoutOrientation = Alignment.ALIGN_NORMAL

        (binding.timestampStatus.layoutParams as MarginLayoutParams).apply {
            leftMargin = 0
            topMargin = timestampMarginTop
        }

        // Uses this view's own paddings; the setPadding override below changes the text child's
        // padding instead.
        return paddingTop + paddingBottom + timestampMarginTop +
            binding.timestampStatus.measuredHeight + binding.chatText.measuredHeight
    }

    /**
     * Puts the timestamp on the last text line: left margin to separate it, no top margin.
     */
    private fun applyOppositeOrientation(): Int {
        layoutOrientation = Alignment.ALIGN_OPPOSITE

        (binding.timestampStatus.layoutParams as MarginLayoutParams).apply {
            leftMargin = timestampMarginLeft
            topMargin = 0
        }

        // The timestamp shares the last text line; the taller of the two sets that line's height.
        return paddingTop + paddingBottom + max(
            binding.chatText.lineHeight,
            binding.timestampStatus.measuredHeight,
        ) + (binding.chatText.measuredHeight - binding.chatText.lineHeight)
    }

    /**
     * Empty styles are skipped, so a caller can replace only one of the two defaults.
     */
    override fun setDefaultStyle(
        defaultTextStyle: StyleConfig,
        defaultTimestampStyle: TimestampStyle,
    ) {
        if (!defaultTextStyle.isEmpty()) {
            setDefaultTextStyle(defaultTextStyle)
        }

        if (!defaultTimestampStyle.isEmpty()) {
            setDefaultTimestampStyle(defaultTimestampStyle)
        }
    }

    override fun setLinkTextColor(color: Int) {
        binding.chatText.setLinkTextColor(color)
    }

    /**
     * Applied only when the text child's params are MarginLayoutParams; otherwise nothing happens.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (binding.chatText.layoutParams as? MarginLayoutParams)?.setMargins(
            left,
            top,
            right,
            bottom,
        )
    }

    override fun setMovementMethod(movement: MovementMethod?) {
        binding.chatText.movementMethod = movement
    }

    /**
     * Goes to the text child, not to this FrameLayout, so onMeasure's paddingLeft/Right do not see
     * these values.
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.chatText.setPadding(left, top, right, bottom)
    }

    override fun setStatus(status: Int, statusText: String?) {
        binding.timestampStatus.setStatus(status, statusText)
    }

    override fun setStatusIconConfig(statusIconStyle: Int) {
        binding.timestampStatus.setStatusIconConfig(statusIconStyle)
    }

    override fun setStatusTextStyle(textStyle: StyleConfig) {
        binding.timestampStatus.setStyleConfig(textStyle, defaultTimestampStyle)
    }

    override fun setStatusbarAlignment(alignment: Int) {
        binding.timestampStatus.alignment = (alignment)
    }

    /**
     * Empty styles leave the current explicit style in place.
     */
    override fun setStyle(textStyle: StyleConfig, timestampStyle: TimestampStyle) {
        if (!textStyle.isEmpty()) {
            this.textStyle = textStyle
        }

        if (!timestampStyle.isEmpty()) {
            setTimestampStyle(timestampStyle)
        }
    }

    override var text: CharSequence?
        get() = binding.chatText.text
        set(value) {
            // Selectability is set before the text, and the text is stored as a Spannable buffer.
            binding.chatText.apply {
                setTextIsSelectable(adaptSelectableText)
                setText(value, TextView.BufferType.SPANNABLE)
            }
            // New text can change the last line's width, so a new layout pass is requested.
            resetLayout()
        }

    @SuppressLint("SwitchIntDef")
    override fun setTextAlignment(alignment: Int) {
        binding.chatText.gravity = alignment
    }

    override var textBackground: Drawable?
        get() = background
        set(value) {
            background = value
        }

    /**
     * Formatting happens only while the timestamp text is enabled; otherwise the value is ignored.
     */
    override var time: Long = 0L
        set(value) {
            if (binding.timestampStatus.enableText) {
                // The explicit pattern wins over the default one; if both are null, the time's
                // decimal string is shown.
                val timePattern = timestampStyle.timePattern ?: defaultTimestampStyle.timePattern
                val formattedTime = timePattern?.let { value.toDateFormat(it) }
                    ?: value.toString()
                binding.timestampStatus.text = formattedTime
                resetLayout()
            }
        }

    override fun setStatusIconConfig(statusIcon: StatusIconConfig?) {
        binding.timestampStatus.setStatusIconConfig(statusIcon)
    }

    /**
     * Reads the text layout, so it needs a completed measure of chatText. isEmpty is true when the
     * last line's right edge is at 0, and length is right minus left.
     */
    private fun getLastLineInfo(): LastLineInfo {
        val lastLineIndex = binding.chatText.lineCount - 1
        val start = binding.chatText.layout.getLineLeft(lastLineIndex)
        val end = binding.chatText.layout.getLineRight(lastLineIndex)
        val lastLineLength = end - start
        return LastLineInfo(lastLineIndex, end == 0f, lastLineLength)
    }

    /**
     * Asks the parent for layout when there is one, so the bubble's size in the parent can change
     * too.
     */
    private fun resetLayout() {
        (parent as? ViewGroup)?.requestLayout() ?: requestLayout()
    }

    private fun setAttrsTextStyle(a: TypedArray, context: Context) {
        // A typeface name is resolved through getTypeface; null when the attribute is absent.
        val font = a.getString(R.styleable.ChatTextView_android_typeface)?.let {
            getTypeface(context, it)
        }

        // The defaults of -1 and -666 are compared below to tell whether the XML set any text
        // attribute at all; an absent one is left null, so its default stays.
        val size = a.getDimensionPixelSize(R.styleable.ChatTextView_android_textSize, -1)
        val color = a.getColor(R.styleable.ChatTextView_android_textColor, -666)

        if (font != null || size != -1 || color != -666) {
            // The pixel size is passed through getDp before going into StyleConfig, unlike the
            // timestamp size below.
            textStyle = StyleConfig(
                size.takeIf { it != -1 }?.getDp(),
                color.takeIf { it != -666 },
                font,
            )
        }
    }

    private fun setChatTextStyle() {
        binding.chatText.setStyleConfig(textStyle, defaultTextStyle)
    }

    private fun setDefaultTextStyle(value: StyleConfig) {
        defaultTextStyle = value
        setChatTextStyle()
    }

    /**
     * Margins fall back to their current values, so only the attributes present change them.
     */
    private fun setTimestampConfigs(a: TypedArray, context: Context) {
        timestampMarginTop =
            a.getDimensionPixelSize(R.styleable.ChatTextView_timestamp_margin_top, timestampMarginTop)
        timestampMarginLeft = a.getDimensionPixelSize(
            R.styleable.ChatTextView_timestamp_margin_left,
            timestampMarginLeft,
        )

        val font = a.getString(R.styleable.ChatTextView_timestamp_font)?.let {
            getTypeface(context, it)
        }

        val size = a.getDimensionPixelSize(R.styleable.ChatTextView_timestamp_textSize, -1)
        val color = a.getColor(R.styleable.ChatTextView_timestamp_textColor, -666)
        val pattern = a.getString(R.styleable.ChatTextView_timestamp_pattern)

        // Same sentinels as the text style; a pattern alone is also enough to build a new
        // timestamp style.
        if (pattern != null || font != null || size != -1 || color != -666) {
            setTimestampStyle(
                TimestampStyle(
                    pattern,
                    size.takeIf { it != -1 },
                    color.takeIf { it != -666 },
                    font,
                ),
            )
        }
    }

    /**
     * Re-applies the stored explicit and default timestamp styles to the timestamp view; both
     * setters below call it after storing their value.
     */
    private fun setTimestampStyle() {
        binding.timestampStatus.setStyleConfig(timestampStyle, defaultTimestampStyle)
    }

    override fun setDefaultTimestampStyle(value: TimestampStyle) {
        defaultTimestampStyle = value
        setTimestampStyle()
    }

    override fun setTimestampStyle(value: TimestampStyle) {
        timestampStyle = value
        setTimestampStyle()
    }

    /**
     * Defaults describe no line: index -1, empty, zero width.
     */
    inner class LastLineInfo(
        val number: Int = -1,
        val isEmpty: Boolean = true,
        val length: Float = 0f,
    )

    companion object {
        const val TAG = "ChatTextView"
    }
}
