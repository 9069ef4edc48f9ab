package com.cydedor.jobs.notifications

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.sport.SportUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Social ticket sharing: a paid ticket's details offer "Share on mozzapp" (where the market's config
 * has the social app); the sheet lists the player's conversations, one is picked, a message typed and
 * sent: the sheet tells the ticket was shared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class TicketSharingJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPaidTicketSharedToAConversationShowsTheSharingSucceeded() {
        // Sharing is made visible before the home screen starts, since the button depends on the
        // market's config.
        AppHost.startHost().setTicketSharingVisible(true)
        val controller = AccountUi.home()
        AccountUi.logIn(controller, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        val home = controller.get()
        SportUi.placeBet(home, "5")
        SportUi.awaitShown(home, "Ticket paid success message")
        AccountUi.tap(home, "Tickets")
        // Waits until the ticket just paid is listed before it is opened.
        SportUi.awaitShown(home, "FK Sarajevo - FK Željezničar Payment 5,00")
        AccountUi.tap(home, "Possible payout")
        AccountUi.tapScrolled(home, "Share on mozzapp")
        AccountUi.await(home, "Ticket sharing")
        // the conversations the player belongs to; the message field shows once one is picked
        AccountUi.await(home, "Navijači Sarajeva")
        AccountUi.tap(home, "Tiketi dana")
        // The message field appears only once a conversation is picked, so it is the last field.
        AccountUi.type(AccountUi.fields(home).last(), "Sigurica za vikend")
        // "18/200" is the field's counter: "Sigurica za vikend" is 18 characters of 200. The send
        // control sits to its right.
        SportUi.tapBeside(home, SportUi.exact(home, "18/200"), left = false)
        SportUi.awaitShown(home, "Share success")
    }
}
