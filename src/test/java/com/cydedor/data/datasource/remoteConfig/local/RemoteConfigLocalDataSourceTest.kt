package com.cydedor.data.datasource.remoteConfig.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydedor.data.datasource.remoteConfig.local.entities.RemoteConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.UpdateConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.fetureEntities.HelpConfigEntity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bundled remoteConfig.json stands in for the settings until the server's are stored. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigLocalDataSourceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Nothing is stored at the start of each test, so fetchData falls back to the bundled file.
     */
    private val source = RemoteConfigLocalDataSource(
        context.getSharedPreferences("remote-config", Context.MODE_PRIVATE), context.assets, Json { ignoreUnknownKeys = true }
    )

    @Test
    fun theBundledSettingsServeUntilStoredOnesReplaceThem() = runBlocking {
        val bundled = source.fetchData().data
        // The bundled file brings no update configs.
        assertEquals(emptyList<UpdateConfigEntity>(), bundled.updateConfigResponses)
        val settings = bundled.applicationSettings!!
        assertEquals("podrska@sportsbook-ba.example", settings.helpConfig?.email)
        assertEquals(listOf("BANNERS", "SPORT_SPECIAL_OFFER", "CASINO_GAMES"), settings.homeScreenConfig?.widgetsConfig?.map { it.name })

        // Once settings are stored, fetchData returns them in place of the bundled ones.
        source.storeData(RemoteConfigEntity(applicationSettings = settings.copy(helpConfig = HelpConfigEntity(email = "help@example.org"))))
        assertEquals("help@example.org", source.fetchData().data.applicationSettings?.helpConfig?.email)
    }

    @Test
    fun storedUpdateConfigsComeBackBesideTheSettingsStoredEarlier() = runBlocking {
        // Settings are stored first, and update configs in a second call that has no settings;
        // that call must not wipe them.
        source.storeData(RemoteConfigEntity(applicationSettings = source.fetchData().data.applicationSettings!!.copy(helpConfig = HelpConfigEntity(email = "help@example.org"))))
        val update = UpdateConfigEntity(module = "v3", version = "27.63", optionalVersion = "27.60")
        source.storeData(RemoteConfigEntity(updateConfigResponses = listOf(update)))
        val stored = source.fetchData().data
        assertEquals(listOf(update), stored.updateConfigResponses)
        assertEquals("help@example.org", stored.applicationSettings?.helpConfig?.email)
    }
}
