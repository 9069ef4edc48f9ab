/*
 * Adapts a possibly null TextView and a StatusbarAdapter to the ElementContentAdapter contract.
 * Text, padding, alignment, links and text style go to the TextView, and time, timestamp, status
 * and statusbar calls pass unchanged to statusbarAdapter. Every TextView operation does nothing
 * when textView is null. The text style has two layers, textStyle over defaultTextStyle, and is
 * reapplied whenever either one changes. Property initializers run in declaration order, so init
 * seeds the default only after textStyle already holds its empty value.
 */
package com.daldario.cloud.ui.views.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.text.method.MovementMethod
import android.view.ViewGroup
import android.widget.TextView
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.views.StatusIconConfig

@Deprecated("")
class BottomedStatusbarElementAdapter(
    var textView: TextView?,
    var statusbarAdapter: StatusbarAdapter,
) : ElementContentAdapter {
    override var adaptSelectableText: Boolean = true

    override var text: CharSequence?
        get() = textView?.text
        set(value) {
            // With no view, the setter returns early and drops the value. Selectability is
            // reapplied on every assignment, so a change to adaptSelectableText takes effect the
            // next time text is set.
            with(textView ?: return) {
                setTextIsSelectable(adaptSelectableText)
                // The SPANNABLE buffer type keeps the stored text a Spannable, so spans can still
                // be changed after it is set.
                setText(value, TextView.BufferType.SPANNABLE)
            }
        }

    /**
     * Nothing is stored here: reads and writes go straight through to statusbarAdapter.
     */
    override var time: Long
        get() = statusbarAdapter.time
        set(value) {
            statusbarAdapter.time = value
        }

    override var textBackground: Drawable?
        get() = textView?.background
        set(value) {
            textView?.background = value
        }

    /**
     * Top style layer. Assigning it restyles the view at once. setStyle never assigns an empty
     * config, so passing a blank style there keeps the previous one.
     */
    var textStyle: StyleConfig = StyleConfig.empty()
        set(value) {
            field = value
            setChatTextStyle()
        }
    /**
     * Fallback layer given to setStyleConfig together with textStyle. It changes only through
     * setDefaultTextStyle, which restyles the view on each change.
     */
    private var defaultTextStyle: StyleConfig = StyleConfig.empty()

    init {
        // Take the text view's own size, color and typeface as the fallback style
        setDefaultTextStyle(
            StyleConfig(
                textView?.textSize?.toInt(),
                textView?.currentTextColor,
                textView?.typeface
            )
        )
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        textView?.setPadding(left, top, right, bottom)
    }

    @SuppressLint("SwitchIntDef")
    override fun setTextAlignment(alignment: Int) {
        // The alignment int is written directly into the gravity flags, so callers pass Gravity
        // values.
        textView?.gravity = alignment
    }

    override fun setMovementMethod(movement: MovementMethod?) {
        textView?.movementMethod = movement
    }

    /**
     * Margins change only when the layout params are MarginLayoutParams. For any other params
     * type, or when there is no view, the call does nothing.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (textView?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    /**
     * The parameter shadows the field, so the emptiness check applies to the incoming config. An
     * empty one keeps the current default, but the timestamp default is always forwarded.
     */
    override fun setDefaultStyle(defaultTextStyle: StyleConfig, defaultTimestampStyle: TimestampStyle) {
        statusbarAdapter.setDefaultTimestampStyle(defaultTimestampStyle)
        defaultTextStyle.takeUnless { it.isEmpty() }?.let { setDefaultTextStyle(it) }
    }

    /**
     * The timestamp style is forwarded even when empty, while an empty text style is skipped. For
     * example, setStyle(StyleConfig.empty(), ts) changes only the timestamp.
     */
    override fun setStyle(textStyle: StyleConfig, timestampStyle: TimestampStyle) {
        statusbarAdapter.setTimestampStyle(timestampStyle)
        textStyle.takeUnless { it.isEmpty() }?.let { this.textStyle = it }
    }

    override fun enableTimestamp(enable: Boolean) {
        statusbarAdapter.enableTimestamp(enable)
    }

    override fun setStatusIconConfig(statusIcon: StatusIconConfig?) {
        statusbarAdapter.setStatusIconConfig(statusIcon)
    }

    override fun setStatusIconConfig(statusIconStyle: Int) {
        statusbarAdapter.setStatusIconConfig(statusIconStyle)
    }

    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {
        statusbarAdapter.setMargins(left, right)
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        statusbarAdapter.setTimestampStyle(timestampStyle)
    }

    override fun setLinkTextColor(color: Int) {
        textView?.setLinkTextColor(color)
    }

    override fun enableStatus(enable: Boolean) {
        statusbarAdapter.enableStatus(enable)
    }

    override fun setStatusbarAlignment(alignment: Int) {
        statusbarAdapter.setStatusbarAlignment(alignment)
    }

    override fun setStatusTextStyle(textStyle: StyleConfig) {
        statusbarAdapter.setStatusTextStyle(textStyle)
    }

    override fun enableStatusbar(enable: Boolean) {
        statusbarAdapter.enableStatusbar(enable)
    }

    override fun setDefaultTimestampStyle(defaultTimestampStyle: TimestampStyle) {
        statusbarAdapter.setDefaultTimestampStyle(defaultTimestampStyle)
    }

    override fun setStatus(status: Int, statusText: String?) {
        statusbarAdapter.setStatus(status, statusText)
    }

    private fun setChatTextStyle() {
        // Both style setters route through here, so the view always gets the current pair of
        // layers.
        textView?.setStyleConfig(textStyle, defaultTextStyle)
    }

    private fun setDefaultTextStyle(value: StyleConfig) {
        defaultTextStyle = value
        setChatTextStyle()
    }

    /**
     * Resets the view for reuse. It empties the text, turns off selectability, and marks the
     * layout dirty with forceLayout before requestLayout so the next pass remeasures. It then
     * clears the statusbar. The two style layers are left as they are.
     */
    override fun clear() {
        textView?.apply {
            text = ""
            setTextIsSelectable(false)
            forceLayout()
            requestLayout()
        }
        statusbarAdapter.clear()
    }
}
