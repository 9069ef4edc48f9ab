package com.daldario.cloud.accessibility.voice.engines.textToSpeech

import java.util.Locale

/**
 * Controls a text-to-speech engine: what is read ([read], through the [AsyncParser]), how it is
 * read, and whether reading is on.
 */
interface TTSController {
    fun setParser(value: AsyncParser?)
    fun setActive(value: Boolean)
    /**
     * The language, rate, pitch and volume setters all accept null, while
     * TTSConfigProvider.language does not.
     */
    fun setLanguage(value: Locale?)
    fun setSpeechRate(value: Float?)
    fun setPitch(value: Float?)
    fun setVolume(value: Float?)
    fun read(data: Any?)
    fun stop()
    fun clear()
    fun setServiceListener(value: TTSServiceListener?)
}
