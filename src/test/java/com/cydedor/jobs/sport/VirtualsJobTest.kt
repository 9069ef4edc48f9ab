package com.cydedor.jobs.sport

import android.content.Intent
import android.net.Uri
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Virtuals: the market's web link to the virtual sports opens their lobby, its games by category and
 * provider, each game on its provider's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class VirtualsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theVirtualsLinkOpensTheLobbyWhoseGamesOpenTheirPages() {
        val home = AccountUi.home()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site.example/sr/landing-virtuals")))
        // the first category of the lobby (data/virtuals.json) and its game with the provider
        SportUi.awaitShown(home.get(), "Fudbal")
        SportUi.awaitShown(home.get(), "Virtuelna fudbalska liga Betradar")
        // the virtual football league plays its stream page (the app's vfl_stream_url)
        AccountUi.tap(home.get(), "Virtuelna fudbalska liga")
        val stream = AppHost.runUntil { loadedWebPage(home.get()) == "file:///android_asset/vfl.html" }
        assertTrue("stream page not opened (${loadedWebPage(home.get())})", stream)
        home.get().onBackPressedDispatcher.onBackPressed()
        // the racing category (the category's title lists them) and its Golden Race game, on the
        // provider's address (the remote config's goldenraceBaseURL)
        AccountUi.tap(home.get(), "Fudbal")
        AccountUi.tap(home.get(), "Trke")
        AccountUi.tap(home.get(), "Konjske trke")
        val game = AppHost.runUntil { loadedWebPage(home.get())?.startsWith(GOLDEN_RACE + "?gameId=horses") == true }
        assertTrue("game page not opened (${loadedWebPage(home.get())})", game)
    }

    @Test
    fun aLobbyLongerThanTheScreenShowsItsGames() {
        val home = AccountUi.home()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site.example/sr/landing-virtuals")))
        // the football category holds more games than the screen (data/virtuals.json), so its grid
        // scrolls under a shadow: the first games are still in sight
        SportUi.awaitShown(home.get(), "Virtuelna fudbalska liga Betradar")
        AppHost.settle()
        for (game in listOf("Virtuelna fudbalska liga", "Virtuelni kup nacija")) {
            val bounds = AccountUi.findText(home.get(), game)?.boundsInWindow
            assertTrue("'$game' not in sight ($bounds):\n" + AppHost.screenText(home.get()), bounds != null && bounds.height > 0f)
        }
    }

    private companion object {
        const val GOLDEN_RACE = "https://goldenrace.sportsbook-ba.example/client/"
    }
}
