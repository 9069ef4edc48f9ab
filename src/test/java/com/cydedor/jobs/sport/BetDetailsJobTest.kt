package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bet details: a ticket listed in my bets opens, on a tap, its details with its rows, stake and payout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class BetDetailsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun tappingATicketInMyBetsShowsItsRowsStakeAndPayout() {
        val home = AccountUi.home()
        AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        // The stake is 5 on the home win at 2.15.
        SportUi.placeBet(home.get(), "5")
        SportUi.awaitShown(home.get(), "Ticket paid success message")
        AccountUi.tap(home.get(), "Tickets")
        SportUi.awaitShown(home.get(), "FK Sarajevo - FK Željezničar Payment 5,00")
        AccountUi.tap(home.get(), "Possible payout")
        // the stand-in numbers its tickets from 100000001: the first one paid
        SportUi.awaitShown(home.get(), "Ticket overview Max payout 10,75   Payout 0,00   Ticket code 100000001")
        SportUi.awaitShown(home.get(), "Premijer liga BiH FK Sarajevo - FK Željezničar Konačan ishod 1 KI 1 2.15")
        AccountUi.tap(home.get(), "More details")
        // One row, so the ticket's quota is that row's 2.15.
        SportUi.awaitShown(home.get(), "Rows number 1 Quota 2.15 Ticket payin 5,00")
    }
}
