package com.cydedor.jobs.games

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity
import com.cydedor.jobs.games.GamesUi.texts
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The casino lobby of the "Kazino" tab: its widgets and jackpots, a game opened from it, a page's games filtered by provider. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CasinoLobbyJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    private fun lobby(): Activity {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Kazino"))
        // the lobby's own widget (the home page's casino widget names some of the same games)
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Provajderi"))
        return home.get()
    }

    /**
     * Taps the last tap target showing [text]: a page's title shows below the page row naming it too, and
     * the lobby below the home page it replaces, which names some of the same games.
     */
    private fun tapLast(activity: Activity, text: String): Boolean {
        // lastOrNull follows the order of GamesUi.nodes, so the lobby's target below the home
        // page's is taken.
        val node = GamesUi.nodes(activity).lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == text }
        } ?: return false
        // A node whose action is null is not clicked, yet true is still returned.
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** The lobby shows its widgets' games and the provider's jackpot levels; a game opens its game screen. */
    @Test
    fun theLobbyShowsItsWidgetsAndJackpotsAndOpensAGame() {
        val home = lobby()
        assertTrue(GamesUi.describe(home), GamesUi.shows(home, "Preporučeno"))
        assertTrue(GamesUi.shows(home, "European Roulette"))
        // the jackpot levels of the lobby, in the app's number format
        assertTrue(GamesUi.describe(home), GamesUi.shows(home, "31.402,11"))
        assertTrue(GamesUi.shows(home, "48.215,37"))

        assertTrue(tapLast(home, "Gates of Olympus"))
        AppHost.settle(500)
        val game = GamesUi.started(home, CasinoGameWebViewWithHeaderActivity::class.java)
        assertNotNull("the game screen starts", game)
        assertEquals("3103", game!!.getStringExtra("com.cydedor.casino.ID_EXTRA"))
        assertEquals("PRAGMATIC", game.getStringExtra("com.cydedor.casino.PLATFORM_EXTRA"))
    }

    /** A player's game opened from the lobby loads the game's page below its header, with the wallet transfer. */
    @Test
    fun aPlayersGameFromTheLobbyLoadsItsPageUnderItsHeader() {
        val controller = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        // The `!!` fails when logIn returns no controller. isFinishing shows the login went
        // through.
        assertTrue(GamesUi.logIn(controller, "amar.hodzic", "Sarajevo#2024")!!.get().isFinishing)
        val home = controller.get()
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Kazino"))
        assertTrue(GamesUi.describe(home), GamesUi.awaitText(home, "Provajderi"))
        assertTrue(tapLast(home, "Sweet Bonanza"))
        AppHost.settle(500)
        // The game screen is built from the intent home started. setup takes it through create,
        // start and resume; finally destroys it even when an assert fails.
        val screen = Robolectric.buildActivity(CasinoGameWebViewWithHeaderActivity::class.java,
            GamesUi.started(home, CasinoGameWebViewWithHeaderActivity::class.java)).setup()
        try {
            val game = screen.get()
            assertTrue(GamesUi.describe(game), GamesUi.awaitText(game, "Play for real"))
            // A pause after the button shows, before it is tapped.
            AppHost.settle(1_000)
            assertTrue(GamesUi.describe(game), GamesUi.tap(game, "Play for real"))
            val page = WebGamesUi.loadedPage(game)
            assertNotNull(GamesUi.describe(game), page)
            // The loaded page names the game by its gameId, "3104" for Sweet Bonanza.
            assertEquals(page.toString(), "3104", page!!.getQueryParameter("gameId"))
            assertTrue(GamesUi.describe(game), GamesUi.awaitText(game, "Sweet Bonanza"))
            assertTrue(GamesUi.describe(game), GamesUi.shows(game, "Transfer"))
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** A page of the lobby lists its games; the filter offers its providers with their counts and keeps the chosen one's games. */
    @Test
    fun aPagesGamesAreFilteredByProvider() {
        val home = lobby()
        // The first tap opens the page of all games.
        assertTrue(GamesUi.tap(home, "Sve igre"))
        // the page replaces the lobby (whose providers widget it lacks)
        assertTrue(GamesUi.describe(home), AppHost.runUntil(20_000) {
            !GamesUi.shows(home, "Provajderi") && GamesUi.shows(home, "Sweet Bonanza")
        })
        assertTrue(GamesUi.shows(home, "Shining Crown"))

        // The second "Sve igre" is the page title, below the row that names it too. It opens the
        // provider filter.
        assertTrue(GamesUi.describe(home), tapLast(home, "Sve igre"))
        assertTrue(GamesUi.describe(home), GamesUi.awaitText(home, "Pragmatic Play (3)", 5_000))
        assertTrue(GamesUi.shows(home, "EGT (2)"))
        assertTrue(GamesUi.shows(home, "Rulet (1)"))

        assertTrue(GamesUi.tap(home, "Pragmatic Play (3)"))
        assertTrue(GamesUi.tap(home, "Apply"))
        // This waits for the filter to drop an EGT game before the rest are checked.
        assertTrue(GamesUi.describe(home), AppHost.runUntil(5_000) { !GamesUi.shows(home, "Shining Crown") })
        assertTrue(GamesUi.describe(home), GamesUi.shows(home, "Gates of Olympus"))
        assertTrue(GamesUi.shows(home, "Sweet Bonanza"))
        assertTrue(GamesUi.shows(home, "European Roulette"))
        assertFalse(GamesUi.shows(home, "40 Burning Hot"))
    }
}
