/*
 * Implements a send button as a horizontal LinearLayout whose accessible, clickable child is
 * altSend, a TextView showing either a drawable or text read from XML attributes. InputCmpState
 * drives the view: changeState lets the onStateChange hook rewrite a requested state, then
 * applyState dispatches to one on* method per state. When voiceSupport is set to a supported mode,
 * a speecher view is added after altSend and shrinks it to the remaining width. The speecher's
 * clicks switch to the Speech state, and its recognition callbacks are forwarded to the current
 * speeched text listener.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daldario.cloud.accessibility.components.SpeecherImageView
import com.daldario.cloud.accessibility.components.SpeecherView
import com.daldario.cloud.accessibility.voice.SpeechedTextListener
import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.integration.core.configuration.VoiceSupport
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.components.InputCmpState
import com.daldario.cloud.ui.components.InputControllersHandler
import com.daldario.cloud.ui.components.SendUIConfig
import com.daldario.cloud.ui.utils.toLocalizedSpannable

@Deprecated(
    message = "It is tech debt which will be removed in the next milestone."
)
open class SendView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(
        context,
        attrs,
        defStyleAttr
    ),
    InputControllersHandler {

    /**
     * Hook consulted by changeState, whose return value replaces the requested state; it is still
     * null while init runs, because init comes after this initializer.
     */
    override var onStateChange: ((InputCmpState) -> InputCmpState)? = null
    override var noticeDispatcher: DispatchContinuation? = null

    /**
     * Created on first access, which happens inside init.
     */
    val altSend: TextView by lazy {
        TextView(context)
    }

    protected var state: InputCmpState = InputCmpState.None

    override val view: View
        get() = this

    init {
        id = R.id.send_button
        if (layoutParams == null) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        // Only altSend is focusable and read by accessibility services, and labelFor ties it to
        // this view's id.
        importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_NO
        isFocusable = false
        altSend.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_YES
        altSend.isFocusable = true
        altSend.labelFor = id
        orientation = HORIZONTAL
        // Attributes are applied first so altSend is already a child; the forced initial None
        // state then shows it disabled and unclickable, bypassing the same-state check.
        applyAttributes(attrs)
        changeState(state, true)
    }

    // initialized after the initial state was applied, without going through the setter
    override var isViewEnabled: Boolean = isEnabled
        set(value) {
            field = value
            // Selection is the inverse of enabled, so isViewEnabled = false leaves the view
            // selected.
            isSelected = !value
        }

    override fun clear() {
        setSendClickListener(null)
        noticeDispatcher = null
    }

    private fun applyAttributes(attrs: AttributeSet? = null) {
        // Without attrs no TypedArray is obtained, yet applySendAttributes still runs and adds
        // altSend with its default layout.
        val rawStyledAttrs = attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.SendView, 0, 0
            )
        }
        // Any exception while reading, such as a missing resource, ends the method early; the
        // TypedArray is still recycled, but altSend is then never added as a child.
        try {
            applySendAttributes(rawStyledAttrs)
        } catch (e: Exception) {
            // invalid attributes are ignored
        } finally {
            rawStyledAttrs?.recycle()
        }
    }

    private fun applyIcon(ico: Drawable?) {
        ico?.run {
            // Places the icon on the right of altSend at its intrinsic size, with no drawable or
            // font padding around it.
            altSend.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ico, null
            )
            altSend.compoundDrawablePadding = 0
            altSend.includeFontPadding = false
        }
    }

    private fun applySendAttributes(styledAttrs: TypedArray?) {
        styledAttrs?.let {
            // The icon wins unless the resolved id is -1: with sendDrawable unset the default
            // R.drawable.send is used, and a null drawable also skips the text branch, since
            // applyIcon returns Unit.
            it.getResourceId(
                R.styleable.SendView_sendDrawable,
                R.drawable.send
            ).run {
                if (this == -1) null else this
            }?.let { icoRes ->
                applyIcon(ContextCompat.getDrawable(context, icoRes))
            } ?: run {
                altSend.let {
                    // Text falls back from sendText to android:text, then to the send string.
                    it.text = it.resources.getString(
                        styledAttrs.getResourceId(
                            R.styleable.SendView_sendText,
                            styledAttrs.getResourceId(
                                R.styleable.SendView_android_text,
                                R.string.send
                            )
                        )
                    )
                    it.hint = styledAttrs.getString(
                        R.styleable.SendView_android_hint
                    )
                    (
                        styledAttrs.getColor(
                            R.styleable.SendView_android_textColor,
                            Color.WHITE
                        ).takeIf {
                            // White doubles as the unset marker, so an explicit white text color
                            // is ignored as well and the default color stays.
                            Color.WHITE != it
                        }
                        )?.run {
                        it.setTextColor(this)
                    }
                    // The size is read in pixels, with text_default_size as the default, and set
                    // with COMPLEX_UNIT_PX so no further scaling applies.
                    it.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        styledAttrs.getDimensionPixelSize(
                            R.styleable.SendView_android_textSize,
                            it.resources.getDimensionPixelSize(R.dimen.text_default_size)
                        ).toFloat()
                    )
                }
            }
            // Set in both the icon and the text case; send_cd wins over android:hint, and with
            // neither the description is null.
            altSend.contentDescription =
                styledAttrs.getString(
                    R.styleable.SendView_send_cd
                ) ?: styledAttrs.getString(
                    R.styleable.SendView_android_hint
                )
        }
        // altSend fills this view and starts GONE until a state method shows it.
        altSend.background = null
        altSend.setPadding(0, 0, 0, 0)
        altSend.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        altSend.visibility = GONE
        addView(altSend)
    }

    override fun setUIConfig(config: SendUIConfig) {
        // The description always comes from the config; a sendImage replaces any icon and clears
        // text and hint, while a null image keeps the current look.
        altSend.contentDescription = config.sendContentDescription.toLocalizedSpannable(
            config.activeConfigLanguage
        )
        config.sendImage?.let {
            altSend.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                it,
                null
            )
            altSend.text = ""
            altSend.hint = ""
        }
    }

    override fun applyState(icState: InputCmpState, forceState: Boolean) {
        // Repeating the current state does nothing unless forced; the state is stored before
        // dispatch, and None or any state not listed ends in onNone.
        if (!forceState && state == icState) {
            return
        }
        state = icState
        when (icState) {
            InputCmpState.Send -> onSend()
            InputCmpState.Idle -> onIdle()
            InputCmpState.Speech -> onSpeech()
            InputCmpState.Readout -> onReadout()
            else -> onNone()
        }
    }

    protected fun changeState(icState: InputCmpState, forceState: Boolean = false) {
        var newState = icState
        onStateChange?.run {
            // For example, a hook that maps Send to None makes changeState(Send) show the disabled
            // look.
            newState = invoke(icState) ?: newState
        }
        applyState(newState, forceState)
    }

    protected open fun onIdle() {
        // Idle is shown as None: applyState has just recorded Idle, so this call records None and
        // state reads None afterwards, without consulting the hook.
        applyState(InputCmpState.None)
    }

    protected open fun onNone() {
        visibility = VISIBLE
        altSend.visibility = VISIBLE
        // Both this view and altSend are disabled and the container is unclickable; onSend sets
        // the enabled counterpart.
        isEnabled = false
        altSend.isEnabled = false
        isSelected = false
        isClickable = false
        requestLayout()
    }

    protected open fun onSend() {
        visibility = VISIBLE
        altSend.visibility = VISIBLE
        isEnabled = true
        altSend.isEnabled = true
        isSelected = false
        isClickable = true
        requestLayout()
    }

    override fun pause() {
        Log.v("sendView", "pause:")
        // Goes through changeState, so the hook may still rewrite the passive state, and an
        // unchanged state does nothing.
        changeState(InputCmpState.getPassiveState(state), false)
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        // Clicks registered on the container go to altSend instead.
        setSendClickListener(clickListener)
    }

    override fun setSendClickListener(clickListener: View.OnClickListener?) {
        altSend.setOnClickListener(clickListener)
    }

    /**
     * The voice features offered; a supported mode other than None adds the speecher (microphone)
     * next to the send button.
     */
    open var voiceSupport: VoiceSupport = VoiceSupport.None
        set(value) {
            field = value
            // The field is stored even for unsupported modes, but the speecher is created only for
            // a supported non-None mode; setting None later leaves an existing speecher in place.
            if (value != VoiceSupport.None && canSupport(value)) initSpeecherView(attrs)
        }

    /** The speecher view, once voice is enabled. */
    protected var speecherView: SpeecherImageView? = null

    private var speechedTextListener: SpeechedTextListener? = null

    /** The plain send view offers speech recognition only. */
    open fun canSupport(voiceSupport: VoiceSupport): Boolean =
        voiceSupport == VoiceSupport.None || voiceSupport == VoiceSupport.SpeechRecognition

    /** Receives the recognized speech. */
    open fun setSpeechedTextListener(speechedTextListener: SpeechedTextListener?) {
        this.speechedTextListener = speechedTextListener
    }

    protected open fun initSpeecherView(styleableAttrs: AttributeSet?) {
        // Keeps repeated voiceSupport assignments from adding a second speecher.
        if (speecherView != null) return
        speecherView = StatefulSpeecherView(context, styleableAttrs).also {
            it.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // altSend switches to width 0 with weight 1, so it takes whatever width the
            // wrap-content speecher leaves; the speecher, added afterwards, sits at the end.
            altSend.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1F)
            addView(it)
            prepareListeners(it)
        }
    }

    /**
     * A click on the speecher moves to the Speech state before recognition starts; recognized
     * speech goes to the speeched text listener.
     */
    protected open fun prepareListeners(speecher: SpeecherView) {
        // Wraps the speecher's existing click listener, so its own action still runs after the
        // state change.
        speecher.setOnClickListener(SpeechClickListener(speecher.getOnClickListener()))
        // Forwards every callback to the listener held at call time, so setSpeechedTextListener
        // works before or after the speecher exists; with no listener set, results are dropped.
        speecher.registerListener(object : SpeechedTextListener {
            override fun onResults(text: String) { speechedTextListener?.onResults(text) }
            override fun onPartialResults(text: String) { speechedTextListener?.onPartialResults(text) }
            override fun onError(error: com.daldario.cloud.core.utils.NRError) { speechedTextListener?.onError(error) }
            override fun onPrepared() { speechedTextListener?.onPrepared() }
            override fun onStart() { speechedTextListener?.onStart() }
            override fun onStop() { speechedTextListener?.onStop() }
            override fun onActive() { speechedTextListener?.onActive() }
            override fun onIdle() { speechedTextListener?.onIdle() }
            override fun onCancel() { speechedTextListener?.onCancel() }
        })
    }

    protected open fun onSpeech() {
        visibility = VISIBLE
        // Only the speecher's selection changes; without a speecher, Speech and Readout just make
        // the view visible.
        speecherView?.isSelected = true
    }

    protected open fun onReadout() {
        visibility = VISIBLE
        speecherView?.isSelected = false
    }

    protected open fun onReadoutEnd() {
        // Requests Idle through the hook, which onIdle then settles as None.
        changeState(InputCmpState.Idle)
    }

    /**
     * Moves the view to the Speech state, then runs the speecher's own click action.
     */
    open inner class SpeechClickListener(private val innerListener: OnClickListener?) : OnClickListener {
        override fun onClick(v: View?) {
            // The onStateChange hook may still replace Speech before the inner listener runs.
            changeState(InputCmpState.Speech)
            innerListener?.onClick(v)
        }
    }
}
