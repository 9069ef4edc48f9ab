package com.cydedor.jobs.home

import com.cydedor.standin.StandInServer
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app update: a newer version on the backend takes the start to the update screen. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    private lateinit var backend: StandInServer

    @Before
    fun backend() {
        backend = AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() {
        // @After runs even when the test fails, so the newer version never stays on the backend
        // for the next test.
        backend.setLatestAppVersion(null)
        AppHost.close()
    }

    @Test
    fun aNewerVersionLeadsTheStartToTheUpdateScreen() {
        backend.setLatestAppVersion("27.70")
        val home = HomeUi.startThroughSplash()
        // The start route on home's intent shows that the splash sent the start to the update
        // screen.
        assertEquals("app_update_route", home.get().intent.getStringExtra(AppHost.START_ROUTE))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "New version available"))
        // the version on offer, and the button that fetches it
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "27.70"))
        // The Download button is only checked for, not tapped.
        assertTrue(HomeUi.describe(home.get()), HomeUi.clickable(home.get(), "Download") != null)
    }
}
