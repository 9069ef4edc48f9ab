package com.cydedor.jobs.home

import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home page, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theHomePageShowsItsWidgetsFromTheBackend() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        // the sport special-offer widget: the competitions of the stand-in's offer
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Premijer liga bih"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Engleska 1"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Liga prvaka"))
    }
}
