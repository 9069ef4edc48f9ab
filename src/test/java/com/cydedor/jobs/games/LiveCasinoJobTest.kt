package com.cydedor.jobs.games

import com.cydedor.livecasino.LiveCasinoGameWebViewActivity
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Live casino: the lobby of the backend's live tables, by category, and opening a table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class LiveCasinoJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    /** The live games link shows every table; a category keeps its tables; a tap on one opens it. */
    @Test
    fun theLiveLobbyFiltersTablesByCategoryAndOpensATable() {
        // The live games link opens the lobby with every table.
        val home = GamesUi.openLink("slotovi-uzivo")
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Crazy Time"))
        assertTrue(GamesUi.shows(home.get(), "Blackjack Classic 1"))

        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Roulette games"))
        // The wait's result is not asserted; the checks below report what the category shows.
        AppHost.runUntil(5_000) { !GamesUi.shows(home.get(), "Crazy Time") }
        assertTrue(GamesUi.describe(home.get()), GamesUi.shows(home.get(), "Mozzart Roulette"))
        assertTrue(GamesUi.shows(home.get(), "Lightning Roulette"))
        assertFalse(GamesUi.shows(home.get(), "Blackjack Classic 1"))
        // Crazy Time is not a roulette table, so it must be gone.
        assertFalse(GamesUi.shows(home.get(), "Crazy Time"))

        assertTrue(GamesUi.tap(home.get(), "Lightning Roulette"))
        // Gives the tap time to start the table's screen before started() reads the recorded
        // starts.
        AppHost.settle(500)
        val table = GamesUi.started(home.get(), LiveCasinoGameWebViewActivity::class.java)
        assertNotNull("the table's screen starts", table)
        // Live tables use the com.cydedor.casino extra keys, not the fast games'
        // com.cydedor.fastcasino ones.
        assertEquals("lightningroulette", table!!.getStringExtra("com.cydedor.casino.GAME_ID_EXTRA"))
        assertEquals("EVOLUTION", table.getStringExtra("com.cydedor.casino.PLATFORM_EXTRA"))
        assertEquals("Lightning Roulette", table.getStringExtra("com.cydedor.casino.GAME_NAME_EXTRA"))
    }

    /** One category after another each shows its own tables, and "All games" every table again. */
    @Test
    fun eachCategoryPickedInTurnShowsItsTables() {
        val home = GamesUi.openLink("slotovi-uzivo")
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Crazy Time"))
        assertTrue(GamesUi.tap(home.get(), "Mozzart games"))
        // Picking Mozzart games leaves Crazy Time out.
        assertTrue(GamesUi.describe(home.get()), AppHost.runUntil(5_000) { !GamesUi.shows(home.get(), "Crazy Time") })

        // "Show games" is another category: it shows Crazy Time but not Mozzart Roulette.
        assertTrue(GamesUi.tap(home.get(), "Show games"))
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Crazy Time", 5_000))
        assertFalse(GamesUi.shows(home.get(), "Mozzart Roulette"))
        // "All games" brings back every table, Mozzart Roulette included.
        assertTrue(GamesUi.tap(home.get(), "All games"))
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Blackjack Classic 1", 5_000))
        assertTrue(GamesUi.shows(home.get(), "Mozzart Roulette"))
    }
}
