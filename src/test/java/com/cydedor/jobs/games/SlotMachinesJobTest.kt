package com.cydedor.jobs.games

import com.cydedor.jobs.home.HomeUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The slot clubs from the side menu: their web page in the app's language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SlotMachinesJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theSlotClubsPageLoads() {
        // from the launcher: the splash stores the remote config (the page's address) before the home
        val home = HomeUi.startThroughSplash()
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        WebGamesUi.openFromMenu(home.get(), "Automat klubovi")
        val page = WebGamesUi.loadedPage(home.get())
        assertNotNull(GamesUi.describe(home.get()), page)
        // the address configured for the app's language
        assertEquals("[" + page + "] " + java.util.Locale.getDefault(), "www.sportsbook-ba.example", page!!.host)
        assertEquals(page.toString(), "automat-klubovi", page.lastPathSegment)
    }
}
