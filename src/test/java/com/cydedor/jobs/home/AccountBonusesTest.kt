package com.cydedor.jobs.home

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's bonuses, from My account in the account box: the casino bonuses (one cancelled) and the deposit bonuses. */
@RunWith(RobolectricTestRunner::class)
class AccountBonusesTest {

    @After
    fun close() = AccountUi.close()

    /** Opens the first bonus of a bonus details screen (its header shows "Bonus" and the amount). */
    private fun openFirstBonus(activity: Activity) {
        AccountUi.await(activity, "Bonus details")
        // True when this node or any ancestor has a click action.
        fun SemanticsNode.tappable(): Boolean =
            config.getOrNull(SemanticsActions.OnClick) != null || parent?.tappable() == true
        // Unmerged, so the node whose text equals "Bonus" is found, not the merged header around
        // it.
        fun header() = HomeUi.nodes(activity, merged = false).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Bonus" } == true && it.tappable()
        }
        // The wait's result is not asserted; the assertNotNull below reports a missing header.
        AppHost.runUntil(10_000) { header() != null }
        val header = header()
        assertNotNull(HomeUi.describe(activity), header)
        AccountUi.tap(header!!)
    }

    @Test
    fun theCasinoAndDepositBonusesShow() {
        val home = AccountUi.loggedInAccountBox(AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconMyAccount")
        AccountUi.await(home.get(), "Transfer of funds")
        // the casino wallet: its bonus row leads to the running casino bonuses (an expired one is not asked for)
        AccountUi.tap(AccountUi.findTag(home.get(), "dropdownCasino")!!)
        AccountUi.tap(home.get(), "Details label")
        openFirstBonus(home.get())
        AccountUi.await(home.get(), "Kazino dobrodošlica 50 KM")
        // The expired bonus must not be listed among the running ones.
        assertTrue(!AccountUi.shows(home.get(), "Vikend free spin"))
        // cancelling asks first: taken back, the bonus stays; confirmed, the backend cancels it
        AccountUi.tap(home.get(), "Cancel button")
        AccountUi.await(home.get(), "You will cancel your bonus are you sure")
        AccountUi.tap(home.get(), "No take me back")
        // The question must close before the bonus is checked again, or the await below could pass
        // on the list behind the dialog.
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(5_000) { !AccountUi.shows(home.get(), "You will cancel your bonus") })
        AccountUi.await(home.get(), "Kazino dobrodošlica 50 KM")
        AccountUi.tap(home.get(), "Cancel button")
        AccountUi.tap(home.get(), "Yes i am sure")
        AccountUi.await(home.get(), "Welcome bonus canceled at your request")
        // back to the account; the betting wallet's deposit bonus row leads to the deposit bonuses
        home.get().onBackPressedDispatcher.onBackPressed()
        AppHost.settle()
        AccountUi.await(home.get(), "Transfer of funds")
        AccountUi.tap(AccountUi.findTag(home.get(), "dropdownBetting")!!)
        // The betting wallet's dropdown is open once its "Increase deposit" shows.
        AccountUi.await(home.get(), "Increase deposit")
        AccountUi.tap(home.get(), "Details label")
        openFirstBonus(home.get())
        AccountUi.await(home.get(), "Bonus01")
    }
}
