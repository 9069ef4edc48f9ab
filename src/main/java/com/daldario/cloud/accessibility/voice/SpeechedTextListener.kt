package com.daldario.cloud.accessibility.voice

import com.daldario.cloud.core.utils.NRError

/**
 * This interface defines a contract that will be called from the underlying implementation of the [SpeechToText]
 * In order to provide insight into what is happening upon start, while running and upon finishing the conversion
 */
interface SpeechedTextListener {
    /**
     * This method delivers the transcript of a recognized speech, normally as a final result
     *
     * @param text The response returned from speech transcription
     */
    fun onResults(text: String) { }

    /**
     * Gets called when an error occurs during transcription. The error will be a [NRError]
     *
     * @param error [NRError] generated exception
     */
    fun onError(error: NRError) { }

    /**
     * This method delivers the transcript of a recognized speech, normally as a partial result
     *
     * @param text The response returned from speech transcription
     */
    fun onPartialResults(text: String) { }

    /**
     * Gets called when the speech recognition is prepared to start. It may be recording the incoming call or processing
     * it to convert into text
     */
    fun onPrepared() { }

    /**
     * Gets called when the speech converter starts
     */
    fun onStart() { }

    /**
     * Gets called on the speech converter stop
     */
    fun onStop() { }

    /**
     * Gets called on time when the speech converter is ready to receive a new request. This may happen automatically if
     * the recognition is running in a loop
     */
    fun onActive() { }

    /**
     * Gets called when the speech recording stops due to the absence of user response
     */
    fun onIdle() { }

    /**
     * Gets called when the speech recording/processing is terminated by the user
     */
    fun onCancel() { }
}
