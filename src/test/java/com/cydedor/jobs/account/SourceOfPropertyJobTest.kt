package com.cydedor.jobs.account

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * Source of property (AML): a player who owes the statement is stopped at login with its explanation;
 * closing it opens the form on home, where "Employed" without an occupation cannot be saved, and the
 * filled form is saved; back leaves the form for the home page.
 */
@RunWith(RobolectricTestRunner::class)
class SourceOfPropertyJobTest {

    /**
     * Kept in a field so close() can take the login down even when the test fails midway.
     */
    private var login: ActivityController<LogInActivity>? = null

    @After
    fun close() {
        // Skipped when the login was already destroyed.
        login?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        AccountUi.close()
    }

    @Test
    fun theStatementAskedAtLoginIsFilledAndSaved() {
        val home = AccountUi.home()
        // The login controller and intent both go to handBack once the login has finished.
        val (login, intent) = AccountUi.submitLogIn(home, RISKY, RISKY_PASSWORD)
        this.login = login

        AccountUi.await(login.get(), "Source of property form explanation")
        AccountUi.tap(closeButtonBeside(AccountUi.findText(login.get(), "Source of property title")!!))
        // The login finishing is the sign it handed on. It is given up to 10 s.
        assertTrue("the login did not hand on to the form", AppHost.runUntil(10_000) { login.get().isFinishing })
        AccountUi.handBack(home, login, intent)

        AccountUi.await(home.get(), "Source of property title")
        AccountUi.await(home.get(), "Source of property statement bih")
        AccountUi.tap(home.get(), "Employed")
        // Reaching "Salary" scrolls the form down, past the occupation field, hence scrollToTop
        // below.
        AccountUi.tapScrolled(home.get(), "Salary")
        assertFalse("Employed without an occupation is not saved", AccountUi.isEnabled(AccountUi.findText(home.get(), "Save")!!))
        // back up the form to the occupation the selected "Employed" asks for
        scrollToTop(AccountUi.findText(home.get(), "Salary")!!)
        AccountUi.type(AccountUi.field(home.get(), "Occupation"), "Nastavnica")
        AccountUi.tap(home.get(), "Save")
        AppHost.settle()
        AccountUi.await(home.get(), "Save source of property success")
    }

    @Test
    fun backLeavesTheStatementForHome() {
        val home = AccountUi.home()
        val (login, intent) = AccountUi.submitLogIn(home, RISKY, RISKY_PASSWORD)
        this.login = login
        AccountUi.await(login.get(), "Source of property form explanation")
        AccountUi.tap(closeButtonBeside(AccountUi.findText(login.get(), "Source of property title")!!))
        assertTrue("the login did not hand on to the form", AppHost.runUntil(10_000) { login.get().isFinishing })
        AccountUi.handBack(home, login, intent)
        AccountUi.await(home.get(), "Source of property statement bih")

        home.get().onBackPressedDispatcher.onBackPressed()
        // The screen text goes into the message, so a failure shows what stayed on screen.
        assertTrue("the form stays:\n" + AppHost.screenText(home.get()), AppHost.runUntil(5_000) { !AccountUi.shows(home.get(), "Source of property title") })
        AccountUi.await(home.get(), "Premijer liga bih")
    }

    /** Scrolls the list that holds [node] back to its top, as a user swipes down. */
    private fun scrollToTop(node: SemanticsNode) {
        var list: SemanticsNode? = node
        // This finds the node itself or its nearest ancestor that can scroll. A null means no list
        // holds it.
        while (list != null && list.config.getOrNull(SemanticsActions.ScrollBy) == null) list = list.parent
        assertNotNull("no list holds the node", list)
        // A negative y scrolls toward the start. 5,000 px is taken as more than the form's height,
        // so the list ends at its top.
        list!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, -5_000f)
        AppHost.settle(1_000)
    }

    /** The close icon of the dialog whose label is [label]: the nearest one in the label's dialog. */
    private fun closeButtonBeside(label: SemanticsNode): SemanticsNode {
        // Depth first: a node is checked before its children.
        fun SemanticsNode.closeButtons(): List<SemanticsNode> =
            (if (config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Close button") == true) listOf(this) else emptyList()) +
                children.flatMap { it.closeButtons() }
        // The search starts at the label's parent and widens one ancestor at a time, so the close
        // button nearest the label wins over any other on screen.
        var node: SemanticsNode? = label.parent
        while (node != null) {
            node.closeButtons().firstOrNull()?.let { return it }
            node = node.parent
        }
        throw AssertionError("no close button by the dialog '" + label.config.getOrNull(SemanticsProperties.Text) + "'")
    }

    private companion object {
        const val RISKY = "dino.mehic"
        const val RISKY_PASSWORD = "Tuzla@1985"
    }
}
