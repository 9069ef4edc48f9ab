package com.cydedor.jobs.games

import com.cydedor.commonui.ui.casinoGameWebViewWithHeader.CasinoGameWebViewWithHeaderActivity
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
import org.robolectric.Shadows.shadowOf

/** Casino: the games the backend offers, and opening one. */
@RunWith(RobolectricTestRunner::class)
class CasinoJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    /** The home page's casino widget shows the backend's games; a tap on one starts its game screen. */
    @Test
    fun aGameOnTheHomeCasinoWidgetOpensTheGame() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Shining Crown"))
        AppHost.settle(1_000)
        // The started intents are drained until one is null. Any other activity started before the
        // game screen is skipped.
        val started = generateSequence { shadowOf(home.get()).nextStartedActivity }
            .firstOrNull { it.component?.className == CasinoGameWebViewWithHeaderActivity::class.java.name }
        assertNotNull("the game screen starts", started)
        // The game's id and platform must come through as the screen's extras.
        assertEquals("3101", started!!.getStringExtra("com.cydedor.casino.ID_EXTRA"))
        assertEquals("EGT_CAS", started.getStringExtra("com.cydedor.casino.PLATFORM_EXTRA"))
    }
}
