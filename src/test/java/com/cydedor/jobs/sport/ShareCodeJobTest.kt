package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Share code: a paid ticket shared as a code (the ticket's "Share ticket"), and a code loaded back on
 * the side menu's "Share kod" screen: a code never made is not found, the ticket's code opens its rows,
 * which "Play ticket" puts on a ticket of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class ShareCodeJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPaidTicketsShareCodeLoadsItBackToPlayAndAWrongCodeIsNotFound() {
        val controller = AccountUi.home()
        AccountUi.logIn(controller, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        val home = controller.get()
        SportUi.placeBet(home, "5")
        SportUi.awaitShown(home, "Ticket paid success message")
        AccountUi.tap(home, "Share ticket")
        // "SC" followed by exactly four digits. Both Compose text and TextViews are searched
        // because the code can show in either.
        val codeShape = Regex("SC\\d{4}")
        // The result is not checked here. assertNotNull below reports the failure together with
        // the screen.
        AppHost.runUntil { codeShape.containsMatchIn(AppHost.screenText(home) + SportUi.viewText(home)) }
        val code = codeShape.find(AppHost.screenText(home) + SportUi.viewText(home))?.value
        assertNotNull("no share code on screen:\n" + AppHost.screenText(home), code)
        // the paid ticket left open, another odd taken onto it and the offer scrolled on (the ticket
        // shrinks to its mini view)
        SportUi.tapExact(home, "1.85")
        AccountUi.scrollUntil(home) { AccountUi.findText(home, "Liga prvaka") }

        SportUi.openFromMenu(home, "Share kod")
        AccountUi.await(home, "Input ticket code")
        // a code never made; the arrow beside the field sends it
        AccountUi.type(AccountUi.field(home, "Input ticket code"), "SC9999")
        // With left false, the send arrow is the nearest clickable node to the right of the field,
        // in the field's row.
        SportUi.tapBeside(home, AccountUi.fieldHolding(home, "SC9999"), left = false)
        SportUi.awaitShown(home, "Ticket not found")

        // The field is found by the text it now holds, and the wrong code is typed over.
        AccountUi.type(AccountUi.fieldHolding(home, "SC9999"), code!!)
        SportUi.tapBeside(home, AccountUi.fieldHolding(home, code), left = false)
        // the shared ticket's overview: what its stake pays at the odds now, its row with the odd, its code,
        // and the way to play it again
        SportUi.awaitShown(home, "Ticket overview Max payout 10,75 BAM")
        SportUi.awaitShown(home, "Premijer liga BiH FK Sarajevo - FK Željezničar KI 1 1 2.15")
        // code is non-null here because assertNotNull above stops the test otherwise.
        SportUi.awaitShown(home, code)
        // played, its rows make the ticket, shown on its own
        AccountUi.tap(home, "Play ticket")
        SportUi.awaitShown(home, "FK Sarajevo - FK Željezničar KI 1 2.15")
        // The ticket has a single row, so its total odd is that row's 2.15.
        SportUi.awaitShown(home, "Total odd: 2.15")
    }
}
