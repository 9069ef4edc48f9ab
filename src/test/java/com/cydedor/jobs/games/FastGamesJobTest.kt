package com.cydedor.jobs.games

import com.cydedor.fastcasino.FastCasinoGameActivity
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fast games ("brzze igre"): the backend's games, and opening one for demo play. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class FastGamesJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    /** The fast games link lists the games; a game asks how to play, and demo play starts its game screen. */
    @Test
    fun aFastGameOpensForDemoPlay() {
        val home = GamesUi.openLink("brzze-igre")
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Plinko"))
        assertTrue(GamesUi.shows(home.get(), "Mines"))

        assertTrue(GamesUi.tap(home.get(), "JetX"))
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Demo play"))
        // Lets the demo play tap start the game screen before started() reads the recorded starts.
        AppHost.settle(500)
        val game = GamesUi.started(home.get(), FastCasinoGameActivity::class.java)
        assertNotNull("the game screen starts", game)
        assertEquals("jetx", game!!.getStringExtra("com.cydedor.fastcasino.GAME_ID_EXTRA"))
        assertEquals("SMARTSOFT", game.getStringExtra("com.cydedor.fastcasino.PLATFORM_EXTRA"))
        assertEquals("JetX", game.getStringExtra("com.cydedor.fastcasino.GAME_NAME_EXTRA"))
        // The default is true, so a missing extra fails as well as one set to true.
        assertFalse(game.getBooleanExtra("com.cydedor.fastcasino.PLAY_FOR_REAL_EXTRA", true))
        // the question closes
        assertTrue(AppHost.runUntil(5_000) { GamesUi.clickable(home.get(), "Demo play") == null })
    }

    /** A fast game opened for demo play loads its demo page on its game screen. */
    @Test
    fun aFastGameLoadsItsDemoPage() {
        val home = GamesUi.openLink("brzze-igre")
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Mines"))
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Demo play"))
        AppHost.settle(500)
        // Only the start intent is recorded, so the game screen is built from it here to see what
        // its WebView loads.
        val screen = Robolectric.buildActivity(FastCasinoGameActivity::class.java,
            GamesUi.started(home.get(), FastCasinoGameActivity::class.java)).setup()
        try {
            val page = WebGamesUi.loadedPage(screen.get())
            assertNotNull(GamesUi.describe(screen.get()), page)
            // Only the query parameters are checked, so the demo page's host and path are left
            // free.
            assertEquals(page.toString(), "mines", page!!.getQueryParameter("gameId"))
            assertEquals("false", page.getQueryParameter("playForReal"))
        } finally {
            // The game screen is paused, stopped and destroyed even when an assert above fails.
            screen.pause().stop().destroy()
        }
    }
}
