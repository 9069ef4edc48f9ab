package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.sport.SportUi.HOME_WIN
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ticket / bet slip: an odd taken onto the ticket, the stake typed on its keypad, the bet placed or refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class BetSlipJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun anOddOnTheTicketGivesThePossibleWinOfTheStake() {
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        // HOME_WIN is the home-win odd at 2.15.
        SportUi.tapExact(home, HOME_WIN)
        SportUi.awaitShown(home, "FK Sarajevo - FK Željezničar KI 1 2.15")
        // a single odd starts at the single bet's minimum stake (remote config): 1,00 at 2.15
        SportUi.awaitShown(home, "Stake 1,00 BAM")
        // 1,00 x 2.15 = 2,15.
        SportUi.awaitShown(home, "Place a bet 2,15 BAM")
        SportUi.typeStake(home, "5")
        // 5,00 at 2.15: a possible win of 10,75 (under the payout tax threshold, so untaxed)
        SportUi.awaitShown(home, "Stake 5,00 BAM")
        SportUi.awaitShown(home, "Place a bet 10,75 BAM")
        AccountUi.tap(home, "Detailed view")
        SportUi.awaitShown(home, "Total odd 2.15 Stake (BAM) 5,00 Bet slip win (BAM) 10,75")
    }

    @Test
    fun aStakeAboveTheBalanceIsRefused() {
        val home = AccountUi.home()
        AccountUi.logIn(home, AccountUi.LEJLA, AccountUi.LEJLA_PASSWORD)
        // lejla.begic has 3,50 KM: the ticket, which knows her balance, refuses the stake itself
        SportUi.placeBet(home.get(), "5")
        SportUi.awaitShown(home.get(), "Balance label 3,50 BAM")
        SportUi.awaitShown(home.get(), "Insufficient funds error")
        // A refused stake must never also show the pay-in success.
        assertFalse("Ticket paid success message" in AppHost.screenText(home.get()))
    }
}
