package com.daldario.cloud.accessibility.voice.engines.textToSpeech

/**
 * Turns data to be read out into text; the text may be delivered later, through [parse]'s
 * callback.
 */
interface AsyncParser {
    /**
     * The callback may run after parse returns, so do not expect the text right away.
     */
    fun parse(data: Any, callback: (parsedText: String) -> Unit)
}
