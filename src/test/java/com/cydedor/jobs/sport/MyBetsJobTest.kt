package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My bets: a ticket placed from the offer is paid from the balance and listed under the toolbar's "Tickets". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class MyBetsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPlacedTicketIsPaidAndListedInMyBets() {
        val home = AccountUi.home()
        AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        SportUi.placeBet(home.get(), "5")
        SportUi.awaitShown(home.get(), "Ticket paid success message")
        // 150,00 KM before, 5,00 staked
        SportUi.awaitShown(home.get(), "Balance label 145,00 BAM")
        AccountUi.tap(home.get(), "Tickets")
        AccountUi.await(home.get(), "My bets active tickets")
        SportUi.awaitShown(home.get(), "FK Sarajevo - FK Željezničar Payment 5,00")
        SportUi.awaitShown(home.get(), "Total odd 2.15 Possible payout 10,75")
    }
}
