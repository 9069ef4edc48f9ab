package com.daldario.cloud.accessibility.voice.engines.textToSpeech

import java.util.Locale

/**
 * How text is read out: rate, pitch and volume (null keeps the engine's own) and the language.
 */
interface TTSConfigProvider {
    /**
     * Unlike these three, language is never null, so a language is always set.
     */
    var speechRate: Float?
    var pitch: Float?
    var volume: Float?
    var language: Locale
}
