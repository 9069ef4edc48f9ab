package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.sport.SportUi.HOME_WIN
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fast ticket: the ticket made into a fast-ticket code (to pay at a shop), kept under the side menu's "Brzi tiketi". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class FastTicketJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aTicketBecomesAFastTicketCodeListedUnderFastTickets() {
        // No login: a fast ticket is made as a guest.
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        SportUi.tapExact(home, HOME_WIN)
        SportUi.typeStake(home, "5")
        // "Brzzi" is spelled as the label is.
        AccountUi.tap(home, "Brzzi bet slip payment")
        // the stand-in's first fast ticket code
        SportUi.awaitShown(home, "Fast ticket code success message 7100001")
        SportUi.openFromMenu(home, "Brzi tiketi")
        SportUi.awaitShown(home, "Fast tickets")
        // The fast ticket keeps the home win's 2.15.
        SportUi.awaitShown(home, "Total odd 2.15 Fast ticket code 7100001 FK Sarajevo - FK Željezničar")
    }
}
