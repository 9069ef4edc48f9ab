package com.daldario.cloud.accessibility.voice

/**
 * A speech-to-text engine used by [VoiceRecognition]; its events go to the registered
 * [SpeechedTextListener].
 */
interface SpeechRecognitionProvider {
    fun registerListener(listener: SpeechedTextListener)
    fun start()
    fun cancel()
    fun release()
}
