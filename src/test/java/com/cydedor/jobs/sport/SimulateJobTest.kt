package com.cydedor.jobs.sport

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.sport.SportUi.HOME_WIN
import com.cydedor.start.AppHost
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Simulate ("Simulazzia"): a paid ticket's "Simulate" opens the simulate page (the remote config's
 * simulateIframeUrl); the ticket's "Simulazzia" puts a logged-in user's ticket into simulation and
 * asks a user who is not logged in to log in first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class SimulateJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPaidTicketsSimulateOpensTheSimulatePage() {
        val controller = AccountUi.home()
        AccountUi.logIn(controller, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        val home = controller.get()
        SportUi.placeBet(home, "5")
        SportUi.awaitShown(home, "Ticket paid success message")
        AccountUi.tap(home, "Simulate button text")
        // The whole address must match, so a query added to the page fails this.
        val page = AppHost.runUntil { loadedWebPage(home) == SIMULATE_PAGE }
        assertTrue("simulate page not opened (${loadedWebPage(home)}):\n" + AppHost.screenText(home), page)
    }

    @Test
    fun aLoggedInUsersTicketShowsTheBalanceAndSimulates() {
        val controller = AccountUi.home()
        AccountUi.logIn(controller, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        val home = controller.get()
        SportUi.openOffer(home)
        SportUi.tapExact(home, HOME_WIN)
        // amar.hodzic has 150,00 KM
        SportUi.awaitShown(home, "Balance label 150,00 BAM")
        AccountUi.tap(home, "Simulazzia")
        SportUi.awaitShown(home, "Accept and simulate")
    }

    @Test
    fun simulatingWithoutALoginAsksForOne() {
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        SportUi.tapExact(home, HOME_WIN)
        AccountUi.tap(home, "Simulazzia")
        // nextStartedActivity is null when nothing was started. The safe call then fails the
        // assert with null.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(LogInActivity::class.java.name, started?.component?.className)
    }

    private companion object {
        /**
         * Must equal the remote config's simulateIframeUrl served to the app.
         */
        const val SIMULATE_PAGE = "https://simulate.sportsbook-ba.example/ticket"
    }
}

/** The address the web view shown in the activity's window last loaded, or null when none is shown. */
internal fun loadedWebPage(activity: Activity): String? {
    // Depth-first search where the first shown WebView wins and hidden ones are skipped.
    fun find(view: View): WebView? = when {
        view is WebView && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Robolectric's shadow records the last address given to the web view to load. It is null
    // until one is loaded.
    return find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
}
