package com.cydedor.jobs.notifications

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The session limit: a player whose login answer carries a session duration is warned once the
 * session nears its end, and at its end the warning's "Log out" logs him out.
 */
@RunWith(RobolectricTestRunner::class)
class SessionLimitTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theSessionLimitWarnsThenLogsOut() {
        // a session of 12 seconds: under five minutes left from the start, so the first warning comes at once
        AppHost.startHost().setSessionLimit(AccountUi.AMAR, 12_000)
        val home = AccountUi.home()
        val login = AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), login.get().isFinishing)
        // Home is paused under the login and resumed when it closes, as on a device; the warning
        // is awaited only after that.
        home.pause().resume()
        // 15 seconds outlasts the whole 12-second session, so the warning must come before the
        // session ends.
        AccountUi.await(home.get(), "Session limit attention title", 15_000)
        AccountUi.tap(home.get(), "I understand")
        assertTrue(AppHost.screenText(home.get()), AppHost.runUntil(5_000) { !AccountUi.shows(home.get(), "Session limit attention title") })
        // the session's end
        AccountUi.await(home.get(), "Session limit reached title", 20_000)
        // the dialog's button (the last "Log out" on the screen: the dialog's window is the newest)
        AccountUi.tap(AppHost.semanticsNodes(home.get(), false).last {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Log out" } == true
        })
        // After the logout the login entry is back and the end-of-session dialog is gone.
        AccountUi.await(home.get(), "Log in")
        assertTrue(AppHost.screenText(home.get()), !AccountUi.shows(home.get(), "Session limit reached title"))
    }
}
