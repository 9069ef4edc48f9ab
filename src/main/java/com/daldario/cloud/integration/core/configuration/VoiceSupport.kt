package com.daldario.cloud.integration.core.configuration

import java.util.Comparator

/**
 * Enum describing levels of support for voice functionality
 * @property speechRecognition enables speech recognition option
 * @property vocToVoc enables voice-to-voice option
 * @property handsFree enables hands-free option
 * @see Comparator
 */
enum class VoiceSupport(val speechRecognition: Boolean, val vocToVoc: Boolean, val handsFree: Boolean) : Comparator<VoiceSupport> {
    /**
     * Declaration order is the level ranking used by compare and contains; each later constant
     * enables a superset of the previous flags.
     */
    None(false, false, false),
    SpeechRecognition(true, false, false),
    VoiceToVoice(true, true, false),
    HandsFree(true, true, true);

    /**
     * Comparison between voice support levels
     * @param o1 is the lhs option to compare
     * @param o2 is the rhs options to compare
     */
    override fun compare(o1: VoiceSupport?, o2: VoiceSupport?): Int = (o1?.ordinal?: -1).compareTo(o2?.ordinal?: -1)

    /**
     * Checks this [VoiceSupport] instance if contains other voice support's level
     * @param voiceSupport is the other voice support level
     */
    operator fun contains(voiceSupport: VoiceSupport): Boolean = compare(this, voiceSupport) >= 0

    companion object
}
