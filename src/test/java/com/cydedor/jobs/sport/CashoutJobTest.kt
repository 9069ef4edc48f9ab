package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cash-out: a paid sport ticket still in play is offered its cash-out under my bets' "Cashout" (a
 * status of the live tickets); the ticket opens its cash-out details from there, and cashing out at
 * the offer pays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class CashoutJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPaidTicketIsOfferedItsCashoutOpensItsDetailsAndIsCashedOut() {
        val home = AccountUi.home()
        AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        SportUi.placeBet(home.get(), "5")
        SportUi.awaitShown(home.get(), "Ticket paid success message")
        AccountUi.tap(home.get(), "Tickets")
        SportUi.awaitShown(home.get(), "FK Sarajevo - FK Željezničar Payment 5,00")
        // my bets' cash-out: the ticket type "Live", then its status "Cashout"
        SportUi.tapExact(home.get(), "Sport betting label")
        SportUi.tapExact(home.get(), "Live betting label")
        SportUi.tapExact(home.get(), "My bets active tickets")
        SportUi.tapExact(home.get(), "Cashout")
        // the odds stand as at pay-in: 5,00 x 2.15 / 2.15
        SportUi.awaitShown(home.get(), "Cashout 5,00 BAM")
        // the ticket opens its cash-out details (CASHOUT_DETAILS/100000001)
        AccountUi.tap(home.get(), "Possible payout")
        // Ticket code 100000001 is the first ticket paid in the test.
        SportUi.awaitShown(home.get(), "Ticket code 100000001")
        SportUi.awaitShown(home.get(), "Premijer liga BiH FK Sarajevo - FK Željezničar")
        // Back leaves the details for the cash-out list, where the offer is; the settle lets the
        // list return.
        home.get().onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1_000)
        // the offer asks for a confirmation before it is paid
        AccountUi.tap(home.get(), "Cashout 5,00 BAM")
        // The label has no space before BAM; it is matched exactly as the dialog shows it.
        AccountUi.tap(home.get(), "Confirm 5,00BAM")
        // paid out: the ticket is settled at the cash-out amount
        SportUi.awaitShown(home.get(), "Cashout success")
    }
}
