/*
 * Callbacks through which the speech engine reports readiness, start, errors and completion.
 */
package com.daldario.cloud.accessibility.voice.engines.textToSpeech

import com.daldario.cloud.core.utils.NRError

interface TTSServiceListener {
    fun onReady()
    fun onStart()
    fun onError(error: NRError?)
    fun onEnd(hasFinished: Boolean)
}
