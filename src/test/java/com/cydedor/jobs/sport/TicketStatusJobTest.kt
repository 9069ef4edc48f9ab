package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ticket check (side menu "Provjera tiketa"): a ticket's code typed in shows the ticket; an unknown code is not found. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class TicketStatusJobTest {

    @After
    fun close() = AccountUi.close()

    /** Types [code] into the ticket code field and taps the submit button at its right. */
    private fun check(home: android.app.Activity, code: String) {
        // The ticket code field is taken to be the first field on the screen.
        AccountUi.type(AccountUi.fields(home).first(), code)
        // With left false, the submit button is the nearest clickable node to the right of that
        // field.
        SportUi.tapBeside(home, AccountUi.fields(home).first(), left = false)
        AppHost.settle(1_000)
    }

    @Test
    fun aPlacedTicketsCodeShowsTheTicketAndAnUnknownOneIsNotFound() {
        val home = AccountUi.home()
        AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        SportUi.placeBet(home.get(), "5")
        SportUi.awaitShown(home.get(), "Ticket paid success message")
        SportUi.openFromMenu(home.get(), "Provjera tiketa")
        AccountUi.await(home.get(), "Enter ticket code")
        // The unknown code goes first, then the known one, on the same field.
        check(home.get(), "BA-100000999")
        SportUi.awaitShown(home.get(), "Ticket not found")
        // the stand-in's first paid ticket
        check(home.get(), "BA-100000001")
        // 5 × 2.15 = 10.75. The runs of spaces are matched literally.
        SportUi.awaitShown(home.get(), "Max payout 10,75   Payout 0,00   Ticket code 100000001")
        SportUi.awaitShown(home.get(), "FK Sarajevo - FK Željezničar Konačan ishod 1 KI 1 2.15")
    }
}
