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
 * the side menu's "Share kod" screen: a code never made is not found, the ticket's code opens its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class ShareCodeJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPaidTicketsShareCodeLoadsItBackAndAWrongCodeIsNotFound() {
        val controller = AccountUi.home()
        AccountUi.logIn(controller, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        val home = controller.get()
        SportUi.placeBet(home, "5")
        SportUi.awaitShown(home, "Ticket paid success message")
        AccountUi.tap(home, "Share ticket")
        val codeShape = Regex("SC\\d{4}")
        AppHost.runUntil { codeShape.containsMatchIn(AppHost.screenText(home) + SportUi.viewText(home)) }
        val code = codeShape.find(AppHost.screenText(home) + SportUi.viewText(home))?.value
        assertNotNull("no share code on screen:\n" + AppHost.screenText(home), code)

        SportUi.openFromMenu(home, "Share kod")
        AccountUi.await(home, "Input ticket code")
        // a code never made; the arrow beside the field sends it
        AccountUi.type(AccountUi.field(home, "Input ticket code"), "SC9999")
        SportUi.tapBeside(home, AccountUi.fieldHolding(home, "SC9999"), left = false)
        SportUi.awaitShown(home, "Ticket not found")

        AccountUi.type(AccountUi.fieldHolding(home, "SC9999"), code!!)
        SportUi.tapBeside(home, AccountUi.fieldHolding(home, code), left = false)
        // the shared ticket's overview: its row with the odd, its code, and the way to play it again
        SportUi.awaitShown(home, "Premijer liga BiH FK Sarajevo - FK Željezničar Konačan ishod 1 2.15")
        SportUi.awaitShown(home, code)
        AccountUi.await(home, "Play ticket")
    }
}
