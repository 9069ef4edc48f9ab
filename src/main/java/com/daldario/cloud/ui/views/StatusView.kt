/*
 * A deprecated chat-message status label that shows status text with an icon on its left or right,
 * depending on alignment. XML attributes or a style resource build a StatusIconConfig. setStatus
 * then stores the status code in it, lays out its icon as a compound drawable and changes the view
 * id to match the code. enableIcon and enableText each switch off one part, and setEnabled toggles
 * both together with visibility. onMeasure makes room for the icon's bounds whenever a dimension
 * is not EXACTLY.
 */
package com.daldario.cloud.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.utils.clearCompoundDrawables
import com.daldario.cloud.ui.views.adapters.ElementStatusAdapter
import kotlin.math.max
import kotlin.math.min

/**
 * Generic component for message status and allows display of text with an icon adjacent to it.
 *
 */
@Deprecated("Press Cmp to open Component Framework", ReplaceWith("StripView<ChatMessageStatusRow, ViewState>"), DeprecationLevel.WARNING)
class StatusView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr), ElementStatusAdapter {

    /**
     * Only START puts the icon at compound index 0 (left). Every other value uses index 2 (right).
     */
    var alignment = Gravity.END
    private var statusIconConfig: StatusIconConfig? = null
    var enableIcon: Boolean = true
        set(value) {
            field = value
            if (!value) {
                clearCompoundDrawables(this)
            }
        }
    var enableText = true
        set(value) {
            field = value
            if (!value) {
                text = ""
            }
        }

    /**
     * Without attributes the view wraps its content, and alignment keeps its END default.
     */
    init {
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        attrs?.also { applyAttributes(context, it) }
    }

    /**
     * This reads the slot chosen by alignment, so it returns null if the icon was placed before
     * alignment changed.
     */
    private val statusCompoundDrawable: Drawable?
        get() = if (alignment == Gravity.START) compoundDrawables[0]
        else compoundDrawables[2]

    /**
     * The drawables are removed and the view is remeasured to an exact 0x0 size.
     */
    override fun clear() {
        clearCompoundDrawables(this)
        measureMe(0, 0, MeasureSpec.EXACTLY)
    }

    override fun enableStatus(enable: Boolean) {
        isEnabled = enable
    }

    /**
     * This is derived from the two feature flags, not from View's own enabled state.
     */
    override fun isEnabled(): Boolean = enableIcon || enableText

    /**
     * Example: a measured width of 40, icon bounds 24 wide with drawable padding 4 give wPad 28.
     * With horizontal padding 8+8, pw is 56. Under AT_MOST 50 the result is 50. An EXACTLY axis
     * also gets pw when the other axis wraps.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val isWrapW = wMode == MeasureSpec.UNSPECIFIED || wMode == MeasureSpec.AT_MOST
        val isWrapH = hMode == MeasureSpec.UNSPECIFIED || hMode == MeasureSpec.AT_MOST
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The early return happens only when both axes are EXACTLY; then super's measurement
        // stands.
        if (!isWrapW && !isWrapH) {
            return
        }
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val (wPad, hPad) = statusCompoundDrawable?.let {
            Pair(it.bounds.right - it.bounds.left + compoundDrawablePadding, it.bounds.bottom - it.bounds.top)
        } ?: (0 to 0)

        val pw = max(measuredWidth, wPad) + paddingRight + paddingLeft
        val ph = max(measuredHeight, hPad) + paddingBottom + paddingTop

        setMeasuredDimension(
                if (wMode == MeasureSpec.AT_MOST) min(pw, w) else pw,
                if (hMode == MeasureSpec.AT_MOST) min(ph, h) else ph)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enableText = enabled
        enableIcon = enabled
        // Disabling removes the view from layout (GONE), not just hides it.
        visibility = if (!enabled) View.GONE else View.VISIBLE
    }

    /**
     * Text is applied first. The icon and view id change only if an icon config exists.
     */
    override fun setStatus(status: Int, statusText: String?) {
        text = statusText
        statusIconConfig?.apply {
            this.status = status
            updateIconStatus()
            updateIconAccessibilityId(status)
        }
    }

    /**
     * If any read throws, the partly filled config is still applied, and the TypedArray is
     * recycled either way.
     */
    override fun setStatusIconConfig(statusIconStyle: Int) {
        val attrs = context.obtainStyledAttributes(statusIconStyle, R.styleable.StatusView)
        setStatusIconConfig(StatusIconConfig().apply {
            try {
                iconOk = setIcon(attrs, this@StatusView, R.styleable.StatusView_chat_status_ok)
                iconSent = setIcon(attrs, this@StatusView, R.styleable.StatusView_chat_status_sent)
                iconPending = setIcon(attrs, this@StatusView, R.styleable.StatusView_chat_status_pending)
                iconBroken = setIcon(attrs, this@StatusView, R.styleable.StatusView_chat_status_broken)
                iconError = setIcon(attrs, this@StatusView, R.styleable.StatusView_chat_status_broken)
                margin = attrs.getDimensionPixelSize(R.styleable.StatusView_android_layout_margin, 0)
                // WRAP_CONTENT is negative here, so updateIconStatus falls back to the icon's own
                // size.
                height = attrs.getLayoutDimension(R.styleable.StatusView_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT)
                width = attrs.getLayoutDimension(R.styleable.StatusView_android_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } catch (ignored: Exception) {
            } finally {
                attrs.recycle()
            }
        })
    }

    override fun setStatusIconConfig(statusIcon: StatusIconConfig?) {
        statusIconConfig(statusIcon)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (enableText)
            super.setText(text, type)
    }

    /**
     * A null config switches the icon off, which clears the compound drawables.
     */
    private fun statusIconConfig(value: StatusIconConfig?) {
        statusIconConfig = value
        if (value == null) {
            enableIcon = false
        }
    }

    /**
     * The icon style is read first, so its config exists before the enable flags are set.
     */
    @SuppressLint("ResourceType")
    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        with(context.obtainStyledAttributes(attrs, R.styleable.StatusView)) {
            try {
                getResourceId(R.styleable.StatusView_chat_status_icon_style, -1).takeIf {
                    it != -1
                }?.let(::setStatusIconConfig)
                getString(R.styleable.StatusView_android_typeface)?.let {
                    // The typeface attribute is treated as a file name under the assets "fonts/"
                    // folder.
                    typeface = Typeface.createFromAsset(this@StatusView.context.assets, "fonts/$it")
                }
                // Any value other than END becomes START, including a missing attribute (-1). So a
                // view inflated from XML without alignment gets START.
                alignment = if (getInt(R.styleable.StatusView_alignment, -1) != Gravity.END) Gravity.START
                else Gravity.END

                enableIcon = getBoolean(R.styleable.StatusView_enable_status_icon, true)
                enableText = getBoolean(R.styleable.StatusView_enable_status_text, true)
            } catch (e: Exception) {
            } finally {
                recycle()
            }
        }
    }

    // Status codes: -3/-2 error, -1 pending, 1 delivered, 2 sent
    private fun updateIconAccessibilityId(status: Int) {
        // Unlisted codes leave the current id unchanged.
        when (status) {
            -3, -2 -> {
                id = R.id.error_status_icon
                return
            }
            -1 -> {
                id = R.id.pending_status_icon
                return
            }
            2 -> {
                id = R.id.sent_status_icon
                return
            }
            1 -> {
                id = R.id.delivered_status_icon
                return
            }
        }
    }

    /**
     * A missing resource (-1) gives null rather than a failed lookup.
     */
    private fun setIcon(array: TypedArray, view: StatusView, i: Int): Drawable? {
        return array.getResourceId(i, -1)?.takeIf { it != -1 }?.let { id ->
            ContextCompat.getDrawable(view.context, id)
        }
    }

    private fun updateIconStatus() {
        val icon = if (enableIcon) {
            statusIconConfig?.icon
        } else {
            null
        }
        if (icon != null) {
            val config = statusIconConfig?.apply {
                // A negative configured size uses the larger of intrinsic and minimum size, e.g.
                // width -2 with an intrinsic width of 24 gives 24.
                icon.setBounds(0, 0,
                        width.takeIf { it >= 0 } ?: max(icon.intrinsicWidth, icon.minimumWidth),
                        height.takeIf { it >= 0 } ?: max(icon.intrinsicHeight, icon.minimumHeight))
                setCompoundDrawablePadding(margin)
                if (alignment == Gravity.START) {
                    setCompoundDrawables(icon, null, null, null)
                } else {
                    setCompoundDrawables(null, null, icon, null)
                }
                // The view is remeasured without constraints at its current size so the new icon
                // is counted.
                measureMe(this@StatusView.width, this@StatusView.height)
            }
            if (config != null) {
                return
            }
        }
        // This is reached when the icon is disabled, missing or has no config.
        Log.v("StatusView", "Icon is null")
    }

    private fun measureMe(widthSpec: Int, heightSpec: Int, measureMode: Int = MeasureSpec.UNSPECIFIED) {
        measure(MeasureSpec.makeMeasureSpec(widthSpec, measureMode),
                MeasureSpec.makeMeasureSpec(heightSpec, measureMode))
    }
}
