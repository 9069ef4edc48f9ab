package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.sport.SportUi.HOME_WIN
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * My bets: a ticket placed from the offer is paid from the balance and listed under the toolbar's
 * "Tickets", with the payout the ticket showed when it was placed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class MyBetsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPlacedTicketIsPaidAndListedInMyBets() {
        val home = AccountUi.home()
        AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        // two odds, 2.15 and 1.85 (a total odd of 3.9775), 5,00 staked: a win of 19,89
        SportUi.openOffer(home.get())
        SportUi.tapExact(home.get(), HOME_WIN)
        SportUi.tapExact(home.get(), "1.85")
        SportUi.typeStake(home.get(), "5")
        // 2.15 × 1.85 = 3.9775, and 5 × 3.9775 = 19.8875, shown with a decimal comma as 19,89.
        SportUi.awaitShown(home.get(), "Place a bet 19,89 BAM")
        AccountUi.tap(home.get(), "Place a bet")
        SportUi.awaitShown(home.get(), "Ticket paid success message")
        // 150,00 KM before, 5,00 staked
        SportUi.awaitShown(home.get(), "Balance label 145,00 BAM")
        AccountUi.tap(home.get(), "Tickets")
        AccountUi.await(home.get(), "My bets active tickets")
        SportUi.awaitShown(home.get(), "FK Sarajevo - FK Željezničar, Arsenal - Chelsea Payment 5,00")
        // The total odd is printed to two decimals, but the payout comes from 3.9775. At 3.98 it
        // would read 19,90.
        SportUi.awaitShown(home.get(), "Total odd 3.98 Possible payout 19,89")
    }
}
