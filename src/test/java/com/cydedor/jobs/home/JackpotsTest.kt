package com.cydedor.jobs.home

import android.content.Intent
import android.net.Uri
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** All jackpots, from the market's jackpot link: the running jackpots and the live jackpots won lately. */
@RunWith(RobolectricTestRunner::class)
class JackpotsTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theJackpotLinkShowsTheJackpotsAndTheLastTwoDaysWinners() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site.example/sr/jackpot"))
        val home = HomeUi.startThroughSplash(link)
        // 30 s, since the splash and the link's routing come before the page.
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Emir K.", 30_000))
        // the app follows the link once, so the winners load once: each stands once
        AppHost.settle()
        // Splitting on the name gives one more piece than it has occurrences: two pieces mean it
        // stands once.
        assertEquals(HomeUi.describe(home.get()), 1, AppHost.screenText(home.get()).split("Emir K.").size - 1)
        // the link names no product: the live jackpots' winners of the last two days
        assertFalse(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Damir P."))
        // These winners fall outside what the link's page lists.
        assertFalse(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Selma H."))
        // on to the casino, then another language (the app is made anew): still the casino, not the link's page
        AccountUi.tap(home.get(), "Kazino")
        AccountUi.await(home.get(), "Sve igre")
        AccountUi.tap(home.get(), "Logo image")
        AccountUi.tapScrolled(home.get(), "Podešavanja")
        AccountUi.tapScrolled(home.get(), "English")
        // Waits for the app to be made anew in the new language.
        AppHost.settle()
        // Still on the casino after the app was made anew, and the link's page did not come back.
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Sve igre"))
        assertFalse(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Emir K."))
    }
}
