package com.cydedor.start

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where the splash sends the app: language picker on a first run, home once a language is saved, a web link on. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /**
     * Runs before each test, so every test starts with a freshly started host and page-title
     * recording.
     */
    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    /**
     * Closes the host after every test, whether it passed or failed.
     */
    @After
    fun close() = AppHost.close()

    @Test
    fun aFirstRunAsksForTheLanguageAndTheNextRunGoesHome() {
        val splash = AppHost.launchSplash()
        val first = AppHost.followSplash(splash) ?: error("the splash stays: " + AppHost.splashState(splash.get()))
        assertEquals(AppHost.LANGUAGE_PICKER_ROUTE, first.getStringExtra(AppHost.START_ROUTE))
        val home = AppHost.launchHome(first)
        AppHost.pickFirstLanguage(home)
        assertTrue(AppHost.reachHome())
        // The first home screen is torn down first, so the second splash routes only from what the
        // first run saved.
        home.pause().stop().destroy()

        val nextSplash = AppHost.launchSplash()
        val next = AppHost.followSplash(nextSplash) ?: error("the splash stays: " + AppHost.splashState(nextSplash.get()))
        assertEquals(AppHost.HOME_ROUTE, next.getStringExtra(AppHost.START_ROUTE))
    }

    @Test
    fun aWebLinkIsHandedOnToTheHomeScreen() {
        val link = Uri.parse("https://www.betting-site.example/sr/lucky-six")
        val forwarded = AppHost.followSplash(AppHost.launchSplash(Intent(Intent.ACTION_VIEW, link)))!!
        assertEquals(Intent.ACTION_VIEW, forwarded.action)
        assertEquals(link, forwarded.data)
        // A link launch carries no start route; HomeActivity gets the link itself instead.
        assertNull(forwarded.getStringExtra(AppHost.START_ROUTE))
    }
}
