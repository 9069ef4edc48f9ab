/*
 * Wraps Android's TextToSpeech so a caller can set voice options, pass data through an AsyncParser
 * and hear the parsed result, with progress reported to a TTSServiceListener. Construction starts
 * engine initialization, and its callback runs ttsReady once: that checks an engine exists,
 * attaches the progress listener and calls onReady. read speaks only after that and while the
 * active flag is set. Each finished utterance clears the flag, so setActive(true) is needed before
 * every read. After clear, calls that go through the engine do nothing.
 */
package com.daldario.cloud.accessibility.voice.engines.textToSpeech

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.daldario.cloud.core.utils.NRError
import java.util.Locale

class TTSEngine(private val context: Context) : TTSController {
    private var isActive = false
    private var serviceListener: TTSServiceListener? = null
    private var parser: AsyncParser? = null
    private val progressListener by lazy { ProgressListener() }
    private var volume: Float? = null
    private var speechRate: Float? = null
    private var pitch: Float? = null
    private var supported = true
    private var params: Any? = null

    /**
     * Forwards engine progress to the service listener: onDone reports true, onStop reports false,
     * and errors carry the utterance id.
     */
    inner class ProgressListener : UtteranceProgressListener() {
        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            super.onRangeStart(utteranceId, start, end, frame)
        }

        override fun onError(utteranceId: String?) {
            Log.d(TAG, "some error occurred")
            serviceListener?.onError(
                NRError(
                    "VOICE_ERROR_READING", utteranceId
                )
            )
        }

        override fun onDone(utteranceId: String?) {
            // Marking inactive also calls stop(), and read ignores input until the flag is set
            // again.
            setActive(false)
            serviceListener?.onEnd(true)
            Log.d(TAG, "Done speaking")
        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            serviceListener?.onEnd(false)
        }

        override fun onStart(utteranceId: String?) {
            Log.d(TAG, "Started speaking")
            serviceListener?.onStart()
        }
    }

    /**
     * Any status other than SUCCESS is reported and ttsReady is skipped, so onReady is never
     * called for this engine instance.
     */
    private val onInitListener = TextToSpeech.OnInitListener { status ->
        val errorMessage = when (status) {
            TextToSpeech.SUCCESS -> null
            TextToSpeech.LANG_MISSING_DATA -> "language not available"
            TextToSpeech.LANG_NOT_SUPPORTED -> "language not supported"
            else -> "some error occurred"
        }
        // Without a listener to report to, initialization still proceeds
        errorMessage?.let {
            serviceListener?.onError(NRError("TEXT_TO_VOICE_NOT_AVAILABLE", it))
        } ?: ttsReady()
    }

    /**
     * Declared after onInitListener so that listener is already initialized when it is passed to
     * the constructor.
     */
    private var innerTextToSpeech: TextToSpeech? = TextToSpeech(
        context.applicationContext, onInitListener
    )


    override fun setParser(value: AsyncParser?) {
        parser = value
    }

    /**
     * Stops current speech on every call, including when activating.
     */
    override fun setActive(value: Boolean) {
        isActive = value
        stop()
    }


    // Falls back to the default locale when the current voice can't be queried
    private fun getMyLanguage(textToSpeech: TextToSpeech): Locale? {
        return try {
            innerTextToSpeech?.voice?.locale
        } catch (e: Throwable) {
            Locale.getDefault()
        }
    }

    /**
     * Applies the locale only when it differs from the current voice locale and passes
     * assertLanguageSupported; a null value changes nothing.
     */
    override fun setLanguage(value: Locale?) {
        innerTextToSpeech?.let { current ->
            (getMyLanguage(current) == value).takeIf { it == false }?.let {
                value?.takeIf {
                    assertLanguageSupported(it)
                }?.let {
                    current.setLanguage(it)
                }
            }
        }

    }

    fun getLanguage() = innerTextToSpeech?.let { getMyLanguage(it) }

    /**
     * A null value only clears the stored field; the engine keeps its last rate.
     */
    override fun setSpeechRate(value: Float?) {
        value?.let { current -> innerTextToSpeech?.setSpeechRate(current) }
        speechRate = value
    }

    override fun setPitch(value: Float?) {
        value?.let { current -> innerTextToSpeech?.setPitch(current) }
        pitch = value
    }

    /**
     * Volume reaches the engine only through the Bundle that read hands to speak; a null volume
     * leaves the earlier bundle in place.
     */
    override fun setVolume(value: Float?) {
        volume = value
        volume?.let {
            val bundle = Bundle()
            bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, it)
            params = bundle
        }
    }

    private var ready = false
    private fun ttsReady() {
        if (ready) return
        ready = true
        // When the engine has no current language it is set to getLanguage(); a missing-data
        // result is only logged.
        innerTextToSpeech?.let {
            if (it.language == null) it else null
        }?.let {
            val result = it.setLanguage(getLanguage())
            if (result == TextToSpeech.LANG_MISSING_DATA) result else null
        }?.also {
            Log.e(TAG, "This Language has missing data")
        }
        assertServiceAvailable()
        if (supported) {
            initProgressListener()
            serviceListener?.onReady()
        }
    }

    private fun assertServiceAvailable() {
        innerTextToSpeech?.engines?.also {
            supported = it.isNotEmpty()
        } ?: run {
            supported = false
        }
    }

    /**
     * True only when the engine lists at least one language and does not report this locale as
     * unsupported; before ttsReady has run the failure is not logged.
     */
    private fun assertLanguageSupported(value: Locale): Boolean {
        return (innerTextToSpeech?.let {
            val availableLanguages = it.availableLanguages
            !availableLanguages.isNullOrEmpty() && it.isLanguageAvailable(value) != TextToSpeech.LANG_NOT_SUPPORTED
        } ?: false).also {
            if (!it && ready) {
                Log.e(TAG, "This Language is not supported")
            }
        }
    }

    private fun initProgressListener() {
        innerTextToSpeech?.setOnUtteranceProgressListener(progressListener)
    }


    override fun read(data: Any?) {
        if (ready && isActive()) {
            data?.let { dataToParse ->
                parser?.parse(dataToParse) { result ->
                    params ?: getParams().also {
                        params = it
                    }
                    // QUEUE_FLUSH drops queued entries and replaces them with this result.
                    innerTextToSpeech?.speak(
                        result, TextToSpeech.QUEUE_FLUSH, params as Bundle, UTTERANCE_ID
                    )
                }
            }

        }
    }

    private fun getParams(): Any = Bundle()

    override fun stop() {
        innerTextToSpeech?.let {
            it.stop()
        } ?: Log.e(TAG, "TextToSpeech engine is null")
    }

    override fun clear() {
        innerTextToSpeech?.shutdown()
        innerTextToSpeech?.setOnUtteranceProgressListener(null)
        serviceListener = null
        innerTextToSpeech = null
    }

    fun isActive(): Boolean {
        return isActive
    }

    fun getParser(): AsyncParser? {
        return parser
    }

    fun getServiceListener(): TTSServiceListener? {
        return serviceListener
    }

    override fun setServiceListener(value: TTSServiceListener?) {
        serviceListener = value
    }

    companion object {
        private const val TAG = "TTS"
        private const val UTTERANCE_ID = "message"
    }
}
