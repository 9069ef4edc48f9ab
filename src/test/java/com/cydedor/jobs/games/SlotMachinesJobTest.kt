package com.cydedor.jobs.games

import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        WebGamesUi.openFromMenu(home.get(), "Automat klubovi")
        val page = WebGamesUi.loadedPage(home.get())
        assertNotNull(GamesUi.describe(home.get()), page)
        // the address configured for the app's language
        assertEquals("[" + page + "] " + java.util.Locale.getDefault(), "www.sportsbook-ba.example", page!!.host)
        // Only the host and the last path segment are checked, not the whole address.
        assertEquals(page.toString(), "automat-klubovi", page.lastPathSegment)
    }
}
