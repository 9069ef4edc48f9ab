package com.cydedor.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start path of StartApp: splash, first-run language picker, home screen, on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @After
    fun close() = AppHost.close()

    @Test
    fun theAppStartsThroughTheLanguagePickerToItsHomeScreen() {
        // The host is started inside the test; @After closes it even when an assertion fails.
        AppHost.startHost()
        AppHost.recordPageTitles()
        val homeIntent = AppHost.followSplash(AppHost.launchSplash())
        assertNotNull("the splash starts the home screen", homeIntent)
        // A freshly started host has no saved language, so the first route is the picker.
        assertEquals(AppHost.LANGUAGE_PICKER_ROUTE, homeIntent!!.getStringExtra(AppHost.START_ROUTE))

        val home = AppHost.launchHome(homeIntent)
        assertNotNull("a language to pick", AppHost.pickFirstLanguage(home))
        assertTrue("reaches home, pages: " + AppHost.pageTitles, AppHost.reachHome())
        // Gives the home screen time to fill in before its text is checked.
        AppHost.settle(1_000)
        assertTrue(AppHost.screenText(home.get()).isNotBlank())
    }
}
