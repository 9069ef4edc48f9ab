package com.cydedor.start

import android.content.Intent
import android.net.Uri
import com.cydedor.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** HomeActivity opens the destination of a market web link, at launch (cold) and while running (warm). */
@RunWith(RobolectricTestRunner::class)
class HomeDeepLinkTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    /**
     * Closing frees the display for the next test's application.
     */
    @After
    fun close() = AppHost.close()

    @Test
    fun aColdWebLinkOpensItsDestination() {
        // The launch intent becomes a web link by taking ACTION_VIEW and the link as its data.
        val intent = HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication())
            .setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://www.betting-site.example/sr/lucky-six"))
        AppHost.launchHome(intent)
        // On failure, the message lists the pages that were reached.
        assertTrue("pages: " + AppHost.pageTitles, AppHost.runUntil { "lucky6_view" in AppHost.pageTitles })
    }

    @Test
    fun aWarmWebLinkOpensItsDestination() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        // The app must reach home first, so the link arrives through newIntent at an activity that
        // is already running.
        assertTrue(AppHost.reachHome())
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.betting-site.example/sr/kontra")))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.runUntil { "kontra_view" in AppHost.pageTitles })
    }
}
