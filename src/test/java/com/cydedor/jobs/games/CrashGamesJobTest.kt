package com.cydedor.jobs.games

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cydedor.fastcasino.FastCasinoGameActivity
import com.cydedor.jobs.home.HomeUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** Crash games and NSoft products from the side menu: Aviator opens its game screen, an NSoft product its web page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CrashGamesJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    // from the launcher: the splash stores the remote config (the NSoft addresses) before the home
    private fun home() = HomeUi.startThroughSplash().also {
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
    }

    @Test
    fun aviatorOpensItsGameScreen() {
        val home = home()
        WebGamesUi.openFromMenu(home.get(), "Aviator")
        AppHost.settle(500)
        val game = GamesUi.started(home.get(), FastCasinoGameActivity::class.java)
        assertNotNull("the game screen starts", game)
        assertEquals("aviator", game!!.getStringExtra("com.cydedor.fastcasino.GAME_ID_EXTRA"))
        assertEquals("SPRIBE", game.getStringExtra("com.cydedor.fastcasino.PLATFORM_EXTRA"))
    }

    /** A guest's NSoft product page carries only the product. */
    @Test
    fun anNsoftProductLoadsItsWebPage() {
        val home = home()
        WebGamesUi.openFromMenu(home.get(), "Lucky X")
        val page = WebGamesUi.loadedPage(home.get())
        assertNotNull(GamesUi.describe(home.get()), page)
        assertEquals("https://nsoft.example/html/?product=luckyx", page.toString())
        assertNull(page!!.getQueryParameter("token"))
    }

    /** A player's lightning product page carries the product and the player's token. */
    @Test
    fun aLightningProductPageCarriesThePlayersToken() {
        val home = home()
        val login = GamesUi.logIn(home, "amar.hodzic", "Sarajevo#2024")
        assertNotNull(login)
        assertTrue("login did not finish:\n" + AppHost.screenText(login!!.get()), login.get().isFinishing)

        WebGamesUi.openFromMenu(home.get(), "Crash Cash")
        val page = WebGamesUi.loadedPage(home.get())
        assertNotNull(GamesUi.describe(home.get()), page)
        assertEquals("nsoft-lightning.example", page!!.host)
        assertEquals("CrashCash", page.getQueryParameter("product"))
        assertTrue(page.toString(), !page.getQueryParameter("token").isNullOrEmpty())
    }
}

/** Opening a side menu item, and the address a web page on the screen was loaded with. */
internal object WebGamesUi {

    fun openFromMenu(home: Activity, item: String) {
        // the menu button, the first of the toolbar's images
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Logo image"))
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, item, 10_000))
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The address a web page on the screen was loaded with, once one loads. */
    fun loadedPage(home: Activity): Uri? {
        fun url() = webViews(home.window.decorView).mapNotNull { Shadows.shadowOf(it).lastLoadedUrl }
            .firstOrNull { it != "about:blank" }
        AppHost.runUntil(10_000) { url() != null }
        return url()?.let(Uri::parse)
    }
}
