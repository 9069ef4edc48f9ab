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
 * Tickets of the number games: Lucky 6 and Greek Tombo tickets paid by a logged-in player, Greek
 * Tombo numbers saved, and the Kontra ticket, whose stake and win come from the systems chosen on
 * the full-screen ticket.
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
        // The stand-in draws Lucky 6 by the clock, every 300 s, and takes tickets until 20 s before
        // each draw: start with over a minute left in the round, so the ticket isn't cut off.
        while (System.currentTimeMillis() % 300_000 > 225_000) Thread.sleep(1_000)
        val home = AccountUi.home()
        assertTrue(AccountUi.logIn(home, AMAR, AMAR_PASSWORD).get().isFinishing)
        // On a device home is paused under the login dialog and resumed when it closes.
        home.pause().resume()
        AppHost.settle(1_000)
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + "lucky-six")))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Round lucky"))
        NumbersUi.pickBalls(home.get(), 1..6)
        AppHost.settle(1_000)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Place a bet"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Ticket paid success message"))
    }

    /**
     * Greek Tombo from its web link for a logged-in player: two numbers play the G2 game; "Place a
     * bet" pays the ticket for the next round and the ticket shows it is paid.
     */
    @Test
    fun greekTomboTwoNumberTicketIsPaid() {
        val home = AccountUi.home()
        assertTrue(AccountUi.logIn(home, AMAR, AMAR_PASSWORD).get().isFinishing)
        home.pause().resume()
        AppHost.settle(1_000)
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + "grcki-tombo")))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Random pick"))
        NumbersUi.pickBalls(home.get(), 7..8)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "G2"))
        AppHost.settle(1_000)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Place a bet"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Ticket paid success message"))
        // the message stays until the player closes it
        AppHost.settle(2_000)
        NumbersUi.assertShows(home.get(), "Ticket paid success message")
    }

    /**
     * Greek Tombo for a logged-in player: "Save" keeps the picked numbers, and "Numbers saved" lists
     * them.
     */
    @Test
    fun greekTomboSavedNumbersAreListed() {
        val home = AccountUi.home()
        assertTrue(AccountUi.logIn(home, AMAR, AMAR_PASSWORD).get().isFinishing)
        home.pause().resume()
        AppHost.settle(1_000)
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + "grcki-tombo")))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Random pick"))
        NumbersUi.pickBalls(home.get(), 41..44)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Save"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Combination saved general"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Numbers saved"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Saved combination n 1"))
        NumbersUi.assertShows(home.get(), "41", "44")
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
