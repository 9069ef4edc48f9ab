package com.cydedor.jobs.account

import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import com.cydedor.ui.acivities.DaldarioChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Customer support from the user box: the support list (help, game rules, report a problem); the report's
 * mail, with its subject and the app's version, or word that no mail app is installed; the chat, where a
 * message sent shows in the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class SupportJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun customerSupportListsItsHelp() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSupport")
        AppHost.settle()
        AccountUi.await(home.get(), "Report a problem")
        AccountUi.await(home.get(), "Game rules")
    }

    @Test
    fun aReportedProblemIsMailedWithTheAppVersion() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSupport")
        AccountUi.tap(home.get(), "Report a problem")
        AccountUi.type(AccountUi.fieldHolding(home.get(), "amar.hodzic@mail.example"), "amar.hodzic@mail.ba")
        AccountUi.type(AccountUi.field(home.get(), "First and last name"), "Amar Hodžić")
        AccountUi.type(AccountUi.field(home.get(), "Problem description"), "Tiket se ne prikazuje u mojim opkladama.")
        AccountUi.tap(home.get(), "Send")
        val mail = shadowOf(home.get()).nextStartedActivity?.data
        assertEquals("mailto", mail?.scheme)
        val query = Uri.parse("http://mail/?" + mail!!.encodedSchemeSpecificPart.substringAfter('?'))
        assertFalse("subject: " + query.getQueryParameter("subject"), query.getQueryParameter("subject").orEmpty().contains("%"))
        assertTrue("body: " + query.getQueryParameter("body"), query.getQueryParameter("body").orEmpty().contains("App version: 27.63"))
    }

    @Test
    fun aReportSentOnAPhoneWithoutAMailAppSaysNoAppIsInstalled() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSupport")
        AccountUi.tap(home.get(), "Report a problem")
        AccountUi.type(AccountUi.fieldHolding(home.get(), "amar.hodzic@mail.example"), "amar.hodzic@mail.ba")
        AccountUi.type(AccountUi.field(home.get(), "First and last name"), "Amar Hodžić")
        AccountUi.type(AccountUi.field(home.get(), "Problem description"), "Tiket se ne prikazuje u mojim opkladama.")
        // no app on this phone takes a mailto: link
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AccountUi.tap(home.get(), "Send")
        assertEquals("App not installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aChatMessageShowsInTheConversation() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconChat")
        val chat = AccountUi.openStarted(home.get(), DaldarioChatActivity::class.java).get()
        val input = AccountUi.awaitView(chat, "message field") { it is EditText && it.hint?.toString() == "Enter your message" } as EditText
        input.setText("Kada se isplaćuje dobitak sa tiketa?")
        AccountUi.awaitView(chat, "Send button") { it.contentDescription?.toString() == "Send" && it.isEnabled }.performClick()
        AccountUi.awaitView(chat, "the message sent") { it is TextView && it !is EditText && it.text.toString() == "Kada se isplaćuje dobitak sa tiketa?" }
    }
}
