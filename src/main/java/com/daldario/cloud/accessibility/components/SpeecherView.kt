package com.daldario.cloud.accessibility.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import com.daldario.cloud.accessibility.R
import com.daldario.cloud.accessibility.voice.SpeechedTextListener
import com.daldario.cloud.accessibility.voice.VoiceRecognition
import com.daldario.cloud.accessibility.voice.engines.SpeechToText
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.searchForView

/**
 * Receives its own speech events from the VoiceRecognition it builds, and forwards each one to
 * innerListener when set. Clicking the view starts recognition because the view is bound as the
 * action view.
 */
open class SpeecherView(context: Context, attributes: AttributeSet?) : ViewGroup(context, attributes), SpeechedTextListener {

    /**
     * Generic holder of the listener that this View will use to notify whenever a [SpeechToText] event occurred, like
     * new results after the speech conversion took place, partial results and speech errors.
     */
    protected var innerListener: SpeechedTextListener? = null
    private var myClickListener: OnClickListener? = null
    private var textView: TextView? = null
    private var textId = -1

    /**
     * Sets up a new instance of [VoiceRecognition] that will be the core of this functionality
     * It is initialized to [SpeechToText] underlying speech converter
     */
    protected val voiceRecognition: VoiceRecognition = VoiceRecognition.create(context) {
        speechAdminister {
            SpeechToText(context)
        }
        speechListener { this@SpeecherView }
        bindActionView { this@SpeecherView }
    }

    init {
        attributes?.run {
            val styled = context.obtainStyledAttributes(this, R.styleable.SpeecherView, 0, 0)
            try {
                textId = styled.getResourceId(R.styleable.SpeecherView_textView, -1)
                // The attributes can be a host view's (SendView passes its own), so the id read from
                // them is cleared and stays the host's alone.
                id = -1
            } catch (e: Exception) {
                textView = null
            } finally {
                // TypedArray instances must be recycled after use, even when reading fails.
                styled.recycle()
            }
        }
        // Clicking drives recognition, but the view never takes focus, so focus stays on the text
        // field or other view the user is working in.
        isClickable = true
        isFocusable = false
        isFocusableInTouchMode = false
    }

    open fun registerListener(listener: SpeechedTextListener?) {
        innerListener = listener
    }

    override fun onPartialResults(text: String) {
        innerListener?.onPartialResults(text)
        textView?.text = text
    }

    override fun onResults(text: String) {
        innerListener?.onResults(text)
        textView?.text = text
    }

    override fun onActive() {
        innerListener?.onActive()
    }

    override fun onPrepared() {
        innerListener?.onPrepared()
    }

    override fun onStart() {
        innerListener?.onStart()
    }

    override fun onStop() {
        innerListener?.onStop()
    }

    override fun onIdle() {
        innerListener?.onIdle()
    }

    override fun onCancel() {
        innerListener?.onCancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (textId != -1) {
            // Resolves the target TextView only after attaching, because the parent is not
            // available earlier. The cast fails if the found view is not a TextView.
            textView = searchForView((parent as ViewGroup), textId) as TextView
        }
    }

    override fun onError(error: NRError) {
        innerListener?.onError(error)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    /**
     * After release the view is disabled and no longer forwards speech events or writes to the
     * TextView.
     */
    fun release() {
        isEnabled = false
        voiceRecognition.release()
        innerListener = null
        myClickListener = null
        textView = null
    }

    /**
     * Cancels the current speech session, if an engine is still present, and reports onCancel to
     * innerListener.
     */
    fun cancelSpeech() {
        voiceRecognition.speechAdminister?.cancel()
        innerListener?.onCancel()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Keeps a copy of the listener because View offers no public getter for it. Setting a
        // listener here replaces the one VoiceRecognition attached to start recognition.
        super.setOnClickListener(listener)
        myClickListener = listener
    }

    fun getOnClickListener(): OnClickListener? {
        return myClickListener
    }
}
