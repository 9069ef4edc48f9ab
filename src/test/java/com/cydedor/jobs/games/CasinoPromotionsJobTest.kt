package com.cydedor.jobs.games

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.jobs.games.GamesUi.texts
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The casino's 21-day scratch-card promotion from the side menu: scratching asks a guest to log in; its
 * days ended in April 2026, so a player's card stays unscratched (a card is scratched only on a promotion day).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CasinoPromotionsJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    private fun home() = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication())).also {
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
    }

    private fun openFromMenu(home: Activity, item: String) {
        // the menu button, the first of the toolbar's images
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Logo image"))
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, item, 10_000))
    }

    /** The scratch card: the highest unlabelled tap target below the toolbar (the days' row lies under it). */
    private fun tapScratchCard(home: Activity): Boolean {
        val nodes = GamesUi.nodes(home)
        val toolbarBottom = nodes.firstOrNull { n -> n.texts().any { it == "Logo image" } }?.boundsInRoot?.bottom ?: 0f
        val card = nodes.filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().isEmpty() && n.boundsInRoot.top > toolbarBottom
        }.minByOrNull { it.boundsInRoot.top } ?: return false
        card.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    private fun openPromotion(home: Activity) {
        openFromMenu(home, "Kazino promocija")
        // the promotion replaces the home page (whose games it lacks)
        assertTrue(GamesUi.describe(home), AppHost.runUntil(20_000) {
            GamesUi.shows(home, "RULES") && !GamesUi.shows(home, "Shining Crown")
        })
        // the page's entry done: while it slides in, the leaving page's tap targets are still in the tree
        AppHost.settle(1_000)
        GamesUi.started(home, LogInActivity::class.java)
    }

    @Test
    fun aGuestWhoScratchesTheCardIsAskedToLogIn() {
        val home = home()
        openPromotion(home.get())

        assertTrue(GamesUi.describe(home.get()), tapScratchCard(home.get()))
        AppHost.settle(1_000)
        assertNotNull("the login starts:\n" + GamesUi.describe(home.get()), GamesUi.started(home.get(), LogInActivity::class.java))
        // the card is still to be scratched: no day's promotion opened
        assertFalse(GamesUi.shows(home.get(), "CHECK"))
    }

    @Test
    fun aPlayersCardStaysUnscratchedOnceThePromotionEnded() {
        val home = home()
        val login = GamesUi.logIn(home, "amar.hodzic", "Sarajevo#2024")
        assertNotNull(login)
        assertTrue("login did not finish:\n" + AppHost.screenText(login!!.get()), login.get().isFinishing)
        openPromotion(home.get())

        assertTrue(GamesUi.describe(home.get()), tapScratchCard(home.get()))
        AppHost.settle(2_000)
        assertNull("no login for a player", GamesUi.started(home.get(), LogInActivity::class.java))
        // no day's check opens and the card is still there to scratch
        assertFalse(GamesUi.describe(home.get()), GamesUi.shows(home.get(), "CHECK"))
        assertTrue(GamesUi.shows(home.get(), "RULES"))
    }
}
