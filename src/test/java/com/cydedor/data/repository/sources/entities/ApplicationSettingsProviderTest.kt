package com.cydedor.data.repository.sources.entities

import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.support.PreferenceWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationSettingsProviderTest {

    @Test
    fun theBundledSettingsServeUntilSettingsAreSaved() {
        // Nothing has been saved yet, so the settings come from the bundled file.
        val provider = ApplicationSettingsProvider(PreferenceWrapper(ApplicationProvider.getApplicationContext(), ObjectParser()))
        val bundled = provider.settings
        assertEquals("podrska@sportsbook-ba.example", bundled.helpMail)
        assertEquals(2.0, bundled.defaultSportBetAmount, 0.0)

        // The bundled object is changed in place and then saved as the new settings.
        bundled.helpMail = "help@example.org"
        // ApplicationSettings only serializes with both payment method lists set
        bundled.payinMethodsAvailable = ""
        bundled.payoutMethodsAvailable = ""
        provider.saveSettings(bundled)
        assertEquals("help@example.org", provider.settings.helpMail)
    }
}
