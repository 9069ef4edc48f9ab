package com.cydedor.jobs.numbers

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A lotto ticket from the bottom tab "Loto", paid by a logged-in player. */
@RunWith(RobolectricTestRunner::class)
class NumbersLottoTicketJobTest {

    @After
    fun close() = AccountUi.close()

    /**
     * Logged in on the lotto screen, five numbers of the Greek kino draw make a ticket; "Place a
     * bet" pays it from the balance the backend keeps (the stake it takes and the ticket it keeps are read back by the
     * app's status call), and the ticket shows it is paid.
     */
    @Test
    fun lottoTicketIsPaidFromTheBalance() {
        val home = AccountUi.home()
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Loto"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Talon label"))
        // The player logs in on the lotto screen; home is paused under the login and resumed when it closes.
        assertTrue(AccountUi.logIn(home, AMAR, AMAR_PASSWORD).get().isFinishing)
        home.pause().resume()
        // Lets the screen catch up with the login before any ball is picked.
        AppHost.settle(1_000)
        // Five numbers (2..6) make the same five-hit ticket at 450 as in NumbersJobTest.
        NumbersUi.pickBalls(home.get(), 2..6)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "5 Odds placeholder 450"))
        AppHost.settle(1_000)
        // The pay-in goes to the backend, which keeps the balance and the ticket.
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Place a bet"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Ticket paid success message"))
    }
}
