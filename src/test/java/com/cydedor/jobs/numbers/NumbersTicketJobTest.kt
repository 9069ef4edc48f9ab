package com.cydedor.jobs.numbers

import android.content.Intent
import android.net.Uri
import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tickets of the number games: a Lucky 6 ticket paid by a logged-in player, and the Kontra ticket,
 * whose stake and win come from the systems chosen on the full-screen ticket.
 */
@RunWith(RobolectricTestRunner::class)
class NumbersTicketJobTest {

    @After
    fun close() = AccountUi.close()

    /**
     * Lucky 6 for a logged-in player: six numbers, "Place a bet" pays the ticket, the stake leaves
     * the balance kept by the backend, and the ticket shows it is paid.
     */
    @Test
    fun luckySixTicketIsPaidFromTheBalance() {
        // Logged in, the player's box shows the balance; leaving it hands the balance to the tickets.
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        // Back closes the box.
        home.get().onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1_000)
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + "lucky-six")))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Round lucky"))
        NumbersUi.pickBalls(home.get(), 1..6)
        AppHost.settle(1_000)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Place a bet"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Ticket paid success message"))
    }

    /**
     * Kontra from its web link: three numbers make no ticket until a system is chosen; the ticket's
     * header opens the full-screen ticket with the systems 1/3..3/3, and the system 3/3 is one
     * combination at the Kontra quota of three numbers (2.00): 0.50 x 2.00 = 1.00.
     */
    @Test
    fun kontraSystemChosenOnTheFullTicketGivesTheStakeAndWin() {
        AppHost.startHost()
        AppHost.recordPageTitles()
        val splash = AppHost.launchSplash()
        val started = AppHost.followSplash(splash)
        assertTrue("splash: " + AppHost.splashState(splash.get()), started != null)
        val home = AppHost.launchHome(started!!)
        if (started.getStringExtra(AppHost.START_ROUTE) == AppHost.LANGUAGE_PICKER_ROUTE) AppHost.pickFirstLanguage(home)
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        assertTrue(NumbersUi.awaitText(home.get(), "Loto"))
        AppHost.settle(1_000)
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + "kontra")))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Random pick"))
        NumbersUi.pickBalls(home.get(), 1..3)
        AppHost.settle(1_000)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tapShowing(home.get(), "0", "Kontra"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "3/3"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "3/3"))
        AppHost.settle(1_000)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Place a bet 1,00 BAM"))
        NumbersUi.assertShows(home.get(), "N combinations 3/3 1", "Total odd: 2.00")
    }
}
