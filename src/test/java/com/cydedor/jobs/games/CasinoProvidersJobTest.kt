package com.cydedor.jobs.games

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.games.GamesUi.texts
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** All the casino's providers, from the lobby's providers widget; a provider shows its games. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CasinoProvidersJobTest {

    /**
     * Each test starts its own backend and records page titles, so a failed reachHome can list the
     * pages it went through.
     */
    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun aProviderShowsItsGames() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication())).get()
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Kazino"))
        // the providers widget's title opens every provider
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Provajderi"))
        // European Roulette going away tells the providers page apart from the lobby, whose widget
        // also shows Amusnet.
        assertTrue(GamesUi.describe(home), AppHost.runUntil(20_000) {
            !GamesUi.shows(home, "European Roulette") && GamesUi.shows(home, "Amusnet")
        })
        assertTrue(GamesUi.shows(home, "Pragmatic Play"))

        // Takes the last tap target whose own texts include exactly "EGT", not the first one that
        // GamesUi.tap would use.
        val egt = GamesUi.nodes(home).lastOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == "EGT" }
        }
        // !! fails here with a NullPointerException when no such target exists.
        egt!!.config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(GamesUi.describe(home), GamesUi.awaitText(home, "Shining Crown"))
        assertTrue(GamesUi.shows(home, "40 Burning Hot"))
        // The provider's page lists only that provider's games, so this title must be absent.
        assertFalse(GamesUi.shows(home, "Gates of Olympus"))
    }

    /** A provider of the lobby's providers widget opens that provider's games. */
    @Test
    fun aProviderOfTheLobbyWidgetShowsItsGames() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication())).get()
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Kazino"))
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Amusnet"))
        assertTrue(GamesUi.describe(home), AppHost.runUntil(20_000) {
            // The widget's title going away shows the lobby was left for the provider's page.
            !GamesUi.shows(home, "Provajderi") && GamesUi.shows(home, "Burning Hot")
        })
        assertFalse(GamesUi.shows(home, "Shining Crown"))
        assertFalse(GamesUi.shows(home, "Sweet Bonanza"))
    }
}
