package com.daldario.cloud.accessibility.voice

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.pm.PackageManager
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daldario.cloud.accessibility.voice.engines.SpeechToText

/**
 * Since the voice recognition operation takes a while to get the results, it provides a means to acknowledge the status
 * of the conversion through the registration of [SpeechedTextListener] and attach a requester view
 */
class VoiceRecognition private constructor(context: Context, speechAdminister: SpeechRecognitionProvider?, speechListener: SpeechedTextListener?, actionView: View?, outputView: TextView?)
{
    companion object {
        /**
         * Checks if the system has the necessary element to provide the voice recognition
         *
         * @param context The application context
         * @return A boolean determining if voice recognition is allowed
         */
        fun isSpeechAvailable(context: Context): Boolean {
            // Checks only whether a recognition service exists. The RECORD_AUDIO permission is
            // checked separately in init.
            return SpeechRecognizer.isRecognitionAvailable(context)
        }

        fun create(context: Context, init: Builder.() -> Unit): VoiceRecognition = Builder(init).build(context)
    }

    var speechAdminister: SpeechRecognitionProvider? = speechAdminister
        private set
    private var speechListener: SpeechedTextListener? = speechListener
    private var actionView: View? = actionView
    private var outputView: TextView? = outputView
    private var permissionStatus = PackageManager.PERMISSION_DENIED

    init {
        // The permission result is captured once at construction, so a later grant is not
        // reflected here.
        permissionStatus = ContextCompat.checkSelfPermission(context, RECORD_AUDIO)
        // Binding an action view makes a click on it start recognition, replacing any click
        // listener the view already had.
        this.actionView?.setOnClickListener{ this.speechAdminister?.start() }
    }

    class Builder private constructor() {
        /**
         * The init block runs before build, so its assignments set the fields that build reads.
         */
        constructor(init: Builder.() -> Unit): this() {
            init()
        }

        private var speechRecognizer: SpeechRecognitionProvider? = null
        private var speechListener:  SpeechedTextListener? = null
        private var actionView: View? = null
        private var outputView: TextView? = null

        /**
         * Accessor for setting the speech recognizer type to use
         *
         * @param init Supplies the type that will be used for the speech conversion
         */
        fun speechAdminister(init: Builder.() -> SpeechRecognitionProvider): Builder = apply { speechRecognizer = init() }

        /**
         * Accessor for setting the listener for speech conversion events
         *
         * @param init Supplies the listener that will fire events for the speech conversion
         */
        fun speechListener(init: Builder.() -> SpeechedTextListener?): Builder = apply { speechListener = init() }

        /**
         * Accessor for binding this [VoiceRecognition] to the view that will call it
         *
         * @param init Supplies the [View] starting the voice recognition operation
         */
        fun bindActionView(init: Builder.() -> View?): Builder = apply { actionView = init() }

        /**
         * Creates a new instance of this [VoiceRecognition] with the provided settings, and otherwise meaningful standard
         * defaults for the unset properties
         * @return a new instance of the client
         */
        fun build(context: Context): VoiceRecognition {
            // When no engine is supplied, SpeechToText is the default engine.
            if(speechRecognizer == null){
                speechRecognizer = SpeechToText(context)
            }
            // With no listener given, the fallback writes final results to outputView. No builder
            // method sets outputView, so the fallback has no visible effect unless outputView is
            // set some other way.
            speechListener = speechListener ?: object : SpeechedTextListener {
                override fun onResults(text: String) {
                    outputView?.text = text
                }
            }
            // The listener is registered on the engine here, before construction, so events can
            // reach it as soon as the instance exists. The !! holds because the line above always
            // assigns a non-null listener.
            speechRecognizer?.registerListener(speechListener!!)
            return VoiceRecognition(context, speechRecognizer, speechListener, actionView, outputView)
        }
    }

    /**
     * Does a graceful release of the reader resource, the converter, listeners and binds
     */
    fun release() {
        // Releases the engine before dropping the references. After this, speechAdminister is null
        // and later start or cancel calls do nothing.
        speechAdminister?.release()
        speechAdminister = null
        speechListener = null
        actionView = null
        outputView = null
    }
}
