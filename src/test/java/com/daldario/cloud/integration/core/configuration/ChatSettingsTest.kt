package com.daldario.cloud.integration.core.configuration

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How chat settings take in another settings object. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {

    @Test
    fun mergingSettingsTakesTheirVoiceSupportLevel() {
        val settings = ChatSettings()

        settings.applyOther(ChatSettings().apply { voiceSettings.voiceSupport = VoiceSupport.SpeechRecognition })

        assertEquals(VoiceSupport.SpeechRecognition, settings.voiceSettings.voiceSupport)
    }
}
