package com.cydedor.jobs.home

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/**
 * The bonus badge a logged-in player's home shows over every screen: Amar's Happy Monday bonus and
 * Lejla's welcome bonus (a wheel bonus she splits herself), each opened from the badge and collected.
 */
@RunWith(RobolectricTestRunner::class)
class BonusBadgeTest {

    @After
    fun close() = AccountUi.close()

    /**
     * Only Text is read, not the content description that GamesUi.texts adds.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    /** The badge: a tap target showing "BONUS". */
    private fun badge(activity: Activity): SemanticsNode? = HomeUi.nodes(activity).firstOrNull {
        // "BONUS" must equal one of the node's texts, not just be part of one.
        it.config.getOrNull(SemanticsActions.OnClick) != null && "BONUS" in it.texts()
    }

    /** The last tap target showing exactly [text]: the one in the sheet or dialog opened last. */
    private fun lastTapTarget(activity: Activity, text: String): SemanticsNode? = HomeUi.nodes(activity).lastOrNull {
        it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts()
    }

    private fun loggedInHome(user: String, password: String): ActivityController<HomeActivity> {
        val home = AccountUi.home()
        val login = AccountUi.logIn(home, user, password)
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), login.get().isFinishing)
        // Runs home's pause and resume callbacks after the login, before the badge is waited for.
        home.pause().resume()
        // The badge gets 20 s to appear after the login.
        assertTrue("no bonus badge:\n" + HomeUi.describe(home.get()), AppHost.runUntil(20_000) { badge(home.get()) != null })
        return home
    }

    @Test
    fun theHappyMondayBonusIsCollectedFromTheBadge() {
        val home = loggedInHome(AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        AccountUi.tap(badge(home.get())!!)
        AccountUi.await(home.get(), "You won hmb jackpot worth")
        // The amount may use either decimal separator, depending on the locale.
        assertTrue(HomeUi.describe(home.get()), AccountUi.shows(home.get(), "4.50") || AccountUi.shows(home.get(), "4,50"))
        // !! fails here when no Collect target shows.
        AccountUi.tap(lastTapTarget(home.get(), "Collect")!!)
        // the whole bonus goes to betting
        AccountUi.await(home.get(), "You successfully received hmb")
        AccountUi.tap(home.get(), "Ok button")
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(10_000) {
            // Both the badge and the jackpot dialog must be gone.
            badge(home.get()) == null && !AccountUi.shows(home.get(), "You won hmb jackpot worth")
        })
    }

    @Test
    fun theWelcomeBonusIsKeptThenSplitFromTheBadge() {
        val home = loggedInHome(AccountUi.LEJLA, AccountUi.LEJLA_PASSWORD)
        AccountUi.tap(badge(home.get())!!)
        AccountUi.await(home.get(), "Welcome bonus title")
        // The amount may use either decimal separator, depending on the locale.
        assertTrue(HomeUi.describe(home.get()), AccountUi.shows(home.get(), "20.00") || AccountUi.shows(home.get(), "20,00"))
        // refusing asks first: "I want" keeps the bonus
        AccountUi.tap(home.get(), "Dont want bonus")
        AccountUi.await(home.get(), "Welcome bonus cancellation title")
        AccountUi.tap(lastTapTarget(home.get(), "I want")!!)
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(5_000) { !AccountUi.shows(home.get(), "Welcome bonus cancellation title") })
        // confirmed, the half-and-half split is activated
        AccountUi.tap(lastTapTarget(home.get(), "Confirm")!!)
        // Confirming asks once more before the split is activated.
        AccountUi.tap(home.get(), "Yes i am sure")
        AccountUi.await(home.get(), "Available funds")
        AccountUi.tap(home.get(), "Ok button")
        // The welcome bonus dialog going away shows that the bonus was taken.
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(10_000) { !AccountUi.shows(home.get(), "Welcome bonus title") })
    }
}
