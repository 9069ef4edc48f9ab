/*
 * Status bar beneath a chat bubble that shows a formatted timestamp beside a status indicator. A
 * custom timestamp style and a default style captured from the inflated view are combined, with
 * the default filling anything the custom one leaves unset. Alignment decides which child sits to
 * the right of the other. It also decides which margin setMargins and setStatusMargins adjust.
 * Empty styles passed in from outside are ignored, so they never overwrite the current ones.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.daldario.cloud.core.utils.removeRuleCompat
import com.daldario.cloud.core.utils.toDateFormat
import com.daldario.cloud.ui.databinding.StatusbarViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.utils.getDeviceLanguage
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.views.adapters.StatusbarAdapter

@Deprecated("Deprecated")
class BottomStatusbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), StatusbarAdapter {
    /**
     * The layout is only redone when the value actually changes to a non-null alignment. For
     * example, setting END twice rearranges the children once.
     */
    private var alignment: Int? = null
        set(value) {
            val isSet = field == value
            field = value
            if (isSet.not() && value != null) {
                updateStatusAlignment()
            }
        }

    /**
     * The custom pattern wins over the default "HH:mm". If both are null, or formatting returns
     * null, the raw milliseconds are shown, for example "1700000000000". The locale falls back to
     * the device language.
     */
    override var time: Long = 0
        set(value) {
            field = value
            val format = timestampStyle.timePattern ?: defaultTimestampStyle.timePattern
            var formatedTime: String = value.toString()

            if (format != null) {
                formatedTime = value.toDateFormat(format, timestampStyle.locale ?: getDeviceLanguage()) ?: formatedTime
            }
            binding.statusbarTimestamp.text = formatedTime
        }
    /**
     * Assigning this restyles both the timestamp and the status text, using the default style as
     * the fallback.
     */
    private var timestampStyle: TimestampStyle = TimestampStyle.empty()
        @JvmName("timestampStyle")
        set(value) {
            field = value
            setTimestampStyle()
            binding.statusbarStatus.setStyleConfig(value, defaultTimestampStyle)
        }

    /**
     * Assigning this restyles the timestamp only.
     */
    private var defaultTimestampStyle: TimestampStyle = TimestampStyle.empty()
        @JvmName("defaultTimestampStyle")
        set(value) {
            field = value
            setTimestampStyle()
        }

    var binding: StatusbarViewBinding

    init {
        // A parent may later replace these plain params. setMargins only acts once the params are
        // MarginLayoutParams.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The binding must exist before defaultTimestampStyle is assigned below, because its
        // setter styles the timestamp view.
        binding = StatusbarViewBinding.inflate(LayoutInflater.from(context), this)

        // Captures the inflated timestamp's own size, colour and typeface as the fallback style.
        defaultTimestampStyle = TimestampStyle(
            "HH:mm",
            binding.statusbarTimestamp.textSize.toInt(),
            binding.statusbarTimestamp.currentTextColor,
            binding.statusbarTimestamp.typeface
        )

        // At this point alignment is still null, so the else branch places the timestamp to the
        // right of the status.
        updateStatusAlignment()
    }

    private fun setTimestampStyle() {
        binding.statusbarTimestamp.setStyleConfig(timestampStyle, defaultTimestampStyle)
    }

    override fun setAccessibilityId(id: Int) {
        binding.statusbarTimestamp.id = id
    }

    override fun setMargins(start: Int, end: Int) {
        val params = layoutParams as? MarginLayoutParams
        if (params != null) {
            // Only the outer side of the bar is set. Start is used unless the bar is aligned to
            // END, where end is used instead.
            if (alignment != Gravity.END) {
                MarginLayoutParamsCompat.setMarginStart(params, start)
            } else {
                MarginLayoutParamsCompat.setMarginEnd(params, end)
            }
            requestLayout()
        }
    }

    override fun setStatusbarAlignment(alignment: Int) {
        this.alignment = alignment
    }

    override fun setStatusIconConfig(statusIcon: StatusIconConfig?) {
        // With no icon config, the status margins are zeroed and the indicator is cleared, so no
        // gap is left beside the timestamp.
        if (statusIcon == null) {
            setStatusMargins(0, 0, 0, 0)
            binding.statusbarStatus.clear()
        } else {
            binding.statusbarStatus.setStatusIconConfig(statusIcon)
        }
    }

    override fun setStatusIconConfig(statusIconStyle: Int) {
        binding.statusbarStatus.setStatusIconConfig(statusIconStyle)
    }

    override fun setStatusTextStyle(textStyle: StyleConfig) {
        binding.statusbarStatus.setStyleConfig(textStyle, defaultTimestampStyle)
    }

    override fun setStatus(status: Int, statusText: String?) {
        binding.statusbarStatus.setStatus(status, statusText)
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        // An empty style is skipped, so a controller's empty default keeps the current timestamp
        // style.
        if (timestampStyle.isEmpty().not()) {
            this.timestampStyle = timestampStyle
        }
    }

    override fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) {
        if (defaultTimestampStyle.isEmpty().not()) {
            this.defaultTimestampStyle = defaultTimestampStyle
        }
    }

    override fun enableTimestamp(enable: Boolean) {
        binding.statusbarTimestamp.visibility = if (enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun enableStatus(enable: Boolean) {
        binding.statusbarStatus.visibility = if (enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun enableStatusbar(enable: Boolean) {
        visibility = if (enable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun clear() {
        binding.statusbarStatus.clear()
    }

    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val params = binding.statusbarStatus.layoutParams as? LayoutParams
        if (params != null) {
            // With END alignment the status sits right of the timestamp, so its start margin is
            // the gap between them. Otherwise its end margin is that gap.
            if (alignment == Gravity.END) {
                MarginLayoutParamsCompat.setMarginStart(params, left)
            } else {
                MarginLayoutParamsCompat.setMarginEnd(params, right)
            }
        }
    }

    private fun updateStatusAlignment() {
        val status = binding.statusbarStatus
        val paramsStatus = status.layoutParams as LayoutParams
        val timestamp = binding.statusbarTimestamp
        val paramsTimestamp = timestamp.layoutParams as LayoutParams
        // The opposite RIGHT_OF rule is removed before the new one is added. Keeping both would
        // make the two children depend on each other, which RelativeLayout rejects as a circular
        // dependency.
        when (alignment) {
            Gravity.END -> {
                paramsTimestamp.removeRuleCompat(RelativeLayout.RIGHT_OF)
                paramsStatus.addRule(RelativeLayout.RIGHT_OF, timestamp.id)
            }
            else -> {
                paramsStatus.removeRuleCompat(RelativeLayout.RIGHT_OF)
                paramsTimestamp.addRule(RelativeLayout.RIGHT_OF, status.id)
            }
        }
        status.requestLayout()
    }
}
