package com.cydedor.jobs.notifications

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.home.HomeUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox of a logged-in player, from the toolbar's inbox icon: the messages, one opened, all deleted. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {

    @After
    fun close() = AccountUi.close()

    /**
     * Returns the logged-in home screen with the inbox open and [firstSubject] shown.
     */
    private fun openInbox(user: String, password: String, firstSubject: String) = AccountUi.home().also { home ->
        val login = AccountUi.logIn(home, user, password)
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), login.get().isFinishing)
        // the toolbar's inbox icon stands before the account icon at the toolbar's end
        AppHost.runUntil(10_000) { HomeUi.toolbarIcons(home.get()).size >= 2 }
        val icons = HomeUi.toolbarIcons(home.get())
        assertTrue(HomeUi.describe(home.get()), icons.size >= 2)
        // Index 1 is the second icon from the toolbar's end, since toolbarIcons sorts by right
        // edge, descending.
        HomeUi.tap(icons[1])
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), firstSubject))
    }

    @Test
    fun theInboxListsThePlayersMessagesAndOpensOne() {
        val home = openInbox(AccountUi.LEJLA, AccountUi.LEJLA_PASSWORD, "Vaš bonus je spreman")
        // the read one among all messages
        assertTrue(HomeUi.describe(home.get()), HomeUi.tap(home.get(), "All messages"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Potvrda promjene lozinke", 10_000))
        // A plain tap, since awaitText already showed this subject.
        assertTrue(HomeUi.tap(home.get(), "Vaš bonus je spreman"))
        // the message's page: its body
        assertTrue(HomeUi.describe(home.get()) + "\n" + HomeUi.viewText(home.get()), AppHost.runUntil(15_000) {
            // The body may be in a WebView or in Compose text.
            HomeUi.viewText(home.get()).contains("dodijeljen bonus od 5 KM") || HomeUi.shows(home.get(), "dodijeljen bonus od 5 KM")
        })
    }

    @Test
    fun deletedMessagesLeaveTheInbox() {
        val home = openInbox(AccountUi.AMAR, AccountUi.AMAR_PASSWORD, "Dobrodošli")
        assertTrue(HomeUi.describe(home.get()), HomeUi.tap(home.get(), "Select all"))
        // The delete action may take a moment to show after all messages are selected.
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Delete selected messages", 5_000))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "You have no messages"))
        assertFalse(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Dobrodošli"))
        // kept among the deleted ones
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Deleted messages", 5_000))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Dobrodošli"))
    }
}
