/*
 * Extends the send view with a hidden keyboard button and a speech button whose click action and
 * image switch between mic, speaker and hold states. The state hooks onIdle, onSpeech, onReadout
 * and onReadoutEnd go first to a handler chosen by voiceSupport, which applies one of the stored
 * states to the speecher view. Recognition callbacks pass through InnerSpeecherListener, which
 * forwards them and, after each final result, starts a timer that sends the text once holdTime
 * passes with no newer result. prepareListeners and setUIConfig fill the same state entries, so
 * they can run in either order.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.daldario.cloud.accessibility.components.SpeecherView
import com.daldario.cloud.accessibility.voice.SpeechedTextListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.getMillisec
import com.daldario.cloud.integration.core.configuration.VoiceSupport
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.components.InputCmpState
import com.daldario.cloud.ui.components.SendUIConfig
import com.daldario.cloud.ui.utils.animate

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.daldario.cloud.accessibility.components.SpeecherImageView

internal class ReadoutSendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SendView(context, attrs, defStyle) {

    /**
     * Added as the first child by initKeyboardView and starts GONE; it is hidden again on
     * deselection, none, send and recognizer idle, and is nulled by clear.
     */
    internal var keyboardView: ImageView? = null
    /**
     * Keyed by "mic", "speaker" and "hold"; getVoiceState creates the entries lazily and clear
     * empties the map.
     */
    private var speecherStates: MutableMap<String, VoiceState> = mutableMapOf()
    /**
     * The one listener registered with the speecher; it also owns the auto-send timer and the
     * silence wait behind endSpeechSilenceTimeout.
     */
    private val innerSpeecherListener = InnerSpeecherListener()
    /**
     * Per-mode reactions to the view's state hooks; onSpeech and onHold do nothing unless
     * overridden.
     */
    internal interface VoiceStateHandler {

        fun onIdle()

        fun onSpeech() {}

        fun onHold() {}

        fun onReadout()

        fun onReadoutEnd()
    }

    /**
     * Hands-free mode: after a readout it returns to idle and reopens the mic, so the conversation
     * goes on without a tap.
     */
    private inner class HandsFreeStates : VoiceToVoiceStates() {
        override fun onReadoutEnd() {
            Log.v("readout", "onReadoutEnd: state = $state")
            // The guard skips the restart when the state has already left Readout, for instance
            // after the speaker button switched to Idle.
            if (state == InputCmpState.Readout) {
                this@ReadoutSendView.onIdle()
                // Restarts listening once the readout has finished.
                speecherView?.callOnClick()
            }
        }
    }

    /**
     * Default handler: idle shows the mic state, readout shows the speaker state, auto-send shows
     * the hold state, and a readout end switches to Idle.
     */
    private open inner class VoiceToVoiceStates : VoiceStateHandler {
        override fun onReadoutEnd() {
            changeState(InputCmpState.Idle)
        }

        override fun onIdle() {
            speecherStates["mic"]?.also {
                applyVoiceState(it)
            }
        }

        override fun onReadout() {
            speecherStates["speaker"]?.also {
                applyVoiceState(it)
            }
        }

        override fun onHold() {
            super.onHold()
            speecherStates["hold"]?.also {
                applyVoiceState(it)
                // The hold drawable is animated in a posted runnable, so the animation starts
                // after the image set by applyVoiceState is in place.
                speecherView?.image?.also { imgView ->
                    imgView.post {
                        imgView.drawable.animate(true)
                    }
                }
            }
        }
    }

    /**
     * Starts as HandsFreeStates to match the voiceSupport default, and is replaced on every
     * voiceSupport assignment.
     */
    private var internalStateHandler: VoiceStateHandler? = HandsFreeStates()

    init {
        // With the keyboard's weight of 1, this gives the keyboard half the row's width.
        weightSum = 2F
    }

    /**
     * Seconds view of holdTime; the getter divides the milliseconds by 1000 and truncates, so 2500
     * ms reads back as 2.
     */
    var endSpeechSilenceTimeout: Int
        get() {
            return (innerSpeecherListener.holdTime / 1000).toInt()
        }
        set(value) {
            innerSpeecherListener.holdTime = value.getMillisec()
        }

    override var voiceSupport: VoiceSupport = VoiceSupport.HandsFree
        set(value) {
            field = value
            // Every mode other than HandsFree gets the voice-to-voice handler, so the end of a
            // readout leaves the view idle.
            internalStateHandler = when (value) {
                VoiceSupport.HandsFree -> HandsFreeStates()
                else -> VoiceToVoiceStates()
            }
        }

    /**
     * Any voice mode except plain SpeechRecognition is accepted.
     */
    override fun canSupport(voiceSupport: VoiceSupport): Boolean {
        return voiceSupport != VoiceSupport.SpeechRecognition
    }

    private fun hideKeyboard() {
        keyboardView?.visibility = GONE
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (!selected) {
            hideKeyboard()
        }
    }

    override fun initSpeecherView(styleableAttrs: AttributeSet?) {
        initKeyboardView(styleableAttrs)
        super.initSpeecherView(styleableAttrs)
    }

    override fun prepareListeners(speecher: SpeecherView) {
        Log.v("autocomplete", "preparing send view listeners, speecher listener = ${speecher.getOnClickListener()}")
        // Clicking in the speaker state stops voice output and returns to idle; the mic state
        // wraps the speecher's existing click listener, so its speech start still runs.
        getVoiceState("speaker").onClick = SpeakerListener()
        getVoiceState("mic").onClick = ReadoutSpeechListener(speecher.getOnClickListener())
        // Recognition callbacks reach the outer speechedTextListener only through
        // innerSpeecherListener.
        speecher.registerListener(innerSpeecherListener)
    }

    private fun getVoiceState(key: String): VoiceState {
        // Creates and stores the entry on first use, so the listener and the drawable, set by
        // different calls, end up on one object.
        return speecherStates[key] ?: VoiceState(key).also { speecherStates[key] = it }
    }

    private fun initKeyboardView(attrs: AttributeSet?) {
        keyboardView = ImageView(context, attrs).apply {
            attrs?.also {
                val styles = context.obtainStyledAttributes(it, R.styleable.SendView, 0, 0)
                styles?.also {
                    // Falls back to the bundled keyboard drawable when the attribute is absent.
                    val resId = styles.getResourceId(R.styleable.SendView_keyboardDrawable, R.drawable.keyboard)
                    if (resId > -1) {
                        setImageDrawable(ContextCompat.getDrawable(context, resId))
                    }
                }
            }
            // Width 0 with weight 1 lets the weight share set the width.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER_VERTICAL
                it.weight = 1F
            }
            visibility = GONE
        }.also {
            // Index 0 puts the keyboard before every child the superclass adds.
            addView(it, 0)
        }
    }

    override fun setUIConfig(config: SendUIConfig) {
        super.setUIConfig(config)
        // The image is applied as given, so a null keyboardImage clears the keyboard image.
        val keyboard = config.keyboardImage
        keyboardView?.setImageDrawable(keyboard)
        // Only stores the drawables; each one appears on the speecher when a handler applies the
        // matching state.
        getVoiceState("speaker").drawable = config.speecherUIConfig.speakerImage
        getVoiceState("hold").drawable = config.speecherUIConfig.holdImage
        getVoiceState("mic").drawable = config.speecherUIConfig.micImage
    }


    override fun setSendClickListener(clickListener: OnClickListener?) {
        // Wrapped so that a manual send cancels a pending auto-send and the text is not sent
        // twice.
        super.setSendClickListener {
            innerSpeecherListener.cancelAutoSendTimeout()
            clickListener?.onClick(it)
        }
    }

    override fun setSpeechedTextListener(speechedTextListener: SpeechedTextListener?) {
        // Not passed to the superclass; innerSpeecherListener forwards each callback to it.
        innerSpeecherListener.speechListener = speechedTextListener
    }

    override fun onNone() {
        hideKeyboard()
        super.onNone()
    }

    override fun onIdle() {
        // In this hook and the next two, the handler runs before the superclass reacts.
        internalStateHandler?.onIdle()
        super.onIdle()
    }

    override fun onSpeech() {
        internalStateHandler?.onSpeech()
        super.onSpeech()
    }

    override fun onSend() {
        hideKeyboard()
        super.onSend()
    }

    override fun onReadout() {
        internalStateHandler?.onReadout()
        super.onReadout()
    }

    override fun onReadoutEnd() {
        // No superclass call here: the handler alone decides what follows a readout.
        internalStateHandler?.onReadoutEnd()
    }

    inner class SpeakerListener : OnClickListener {
        override fun onClick(v: View?) {
            // Asks for voice output to stop, then drops to idle.
            notify("voice_stop_request")
            changeState(InputCmpState.Idle)
        }
    }

    inner class ReadoutSpeechListener(innerListener: OnClickListener?) : SpeechClickListener(innerListener) {
        override fun onClick(v: View?) {
            // Runs the wrapped speech click first, then asks any running readout to stop.
            super.onClick(v)
            notify("readout_stop_request")
        }
    }

    /**
     * One speecher configuration: a click action and an image applied together, plus a name that
     * is stored as the speecher's tag.
     */
    private class VoiceState(
        val name: String, var onClick: OnClickListener? = null, var drawable: Drawable? = null
    )

    private fun applyVoiceState(state: VoiceState) {
        speecherView?.takeIf { tag != state.name }?.also {
            Log.v("autocomplete", "applyVoiceState: applying speecher state to ${state.name}")
            it.setOnClickListener(state.onClick)
            it.setImageDrawable(state.drawable)
            it.tag = state.name
        }
    }

    private fun notify(notification: String) {
        // Does nothing when no noticeDispatcher is set.
        noticeDispatcher?.notify(Notification(notification))
    }

    inner class InnerSpeecherListener : SpeechedTextListener {
        /**
         * The main-thread scope lets the timed send touch views on the UI thread; clear cancels it
         * for good.
         */
        private val mainScope = MainScope()
        // Sends the recognized text once the silence timeout expires.
        val onTime: () -> Unit = {
            onSpeech()
            altSend.callOnClick()
            internalStateHandler?.onHold()
        }

        /**
         * delay reads this as milliseconds.
         */
        var holdTime = 3.getMillisec()

        /**
         * Each final result cancels the previous timer before starting a new one, so sending waits
         * holdTime after the last result; with a 3000 ms hold, results at 0 s and 2 s lead to a
         * send at 5 s.
         */
        private fun setAutoSendTimeout() {
            cancelAutoSendTimeout()
            mainScope.launch {
                delay(holdTime)
                // Marks speech, clicks the alternate send, then shows the hold state.
                onTime()
            }
        }

        fun cancelAutoSendTimeout() {
            // Cancels only the children, so the scope stays usable for later timers.
            mainScope.coroutineContext.cancelChildren()
        }

        var speechListener: SpeechedTextListener? = null

        override fun onPartialResults(text: String) {
            Log.v("readout", "onPartialResults: $text, state = $state")
            // Results that arrive outside Speech or Send, such as during a readout, are dropped.
            if (state == InputCmpState.Speech || state == InputCmpState.Send) {
                speechListener?.onPartialResults(text)
            }
        }

        override fun onResults(text: String) {
            Log.v("readout", "onResults: $text, state = $state")
            if (state == InputCmpState.Speech || state == InputCmpState.Send) {
                setAutoSendTimeout()
                speechListener?.onResults(text)
            }
        }

        override fun onPrepared() {
            speechListener?.onPrepared()
        }

        override fun onActive() {
            speechListener?.onActive()
        }

        override fun onStart() {
            speechListener?.onStart()
        }

        /**
         * When the recognizer goes idle, the keyboard is hidden and any pending send is dropped.
         */
        override fun onIdle() {
            hideKeyboard()
            cancelAutoSendTimeout()
            speechListener?.onIdle()
        }

        override fun onStop() {
            speechListener?.onStop()
        }

        override fun onError(error: NRError) {
            // An error cancels the pending send, so nothing is sent automatically after the
            // failure.
            cancelAutoSendTimeout()
            speechListener?.onError(error)
        }

        override fun onCancel() {
            speechListener?.onCancel()
        }

        fun clear() {
            // After this, any launch in mainScope is cancelled at once, so the view cannot
            // auto-send again.
            mainScope.cancel("Cleared")
            speechListener = null
        }
    }

    override fun pause() {
        Log.v("readout", "pause:")
        // Drops the pending auto-send and, during a readout, asks the readout to stop before the
        // superclass pauses.
        innerSpeecherListener.cancelAutoSendTimeout()
        if (state == InputCmpState.Readout) {
            notify("readout_stop_request")
        }
        super.pause()
    }

    /**
     * After the superclass cleanup, releases the timer scope, the outer listener, the keyboard
     * reference and the stored states.
     */
    override fun clear() {
        super.clear()
        innerSpeecherListener.clear()
        keyboardView = null
        speecherStates.clear()
    }

    companion object
}
