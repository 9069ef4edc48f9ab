package com.cydedor.jobs.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.cydedor.commonui.ui.screens.account.payment.activity.BosniaDebitCardWebActivity
import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Card deposit from the user box's "Pay in": below the method's minimum it is refused, a valid amount opens the card page.
 * The e-voucher deposit runs its not-a-robot check when the box is ticked.
 */
@RunWith(RobolectricTestRunner::class)
class DepositJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aCardDepositRefusesTooLowAnAmountAndOpensTheCardPageForAValidOne() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconPayin")
        AppHost.settle()
        AccountUi.tapAny(home.get(), "Debit card", "Debitna kartica")
        AppHost.settle()
        AccountUi.type(AccountUi.fields(home.get()).last(), "2")
        assertFalse("2 KM is below the 5 KM minimum", AccountUi.isEnabled(AccountUi.findText(home.get(), "Deposit in")!!))
        AccountUi.type(AccountUi.fields(home.get()).last(), "20")
        assertTrue(AccountUi.isEnabled(AccountUi.findText(home.get(), "Deposit in")!!))
        AccountUi.tapScrolled(home.get(), "Deposit in")
        var started: android.content.Intent? = null
        AppHost.runUntil { shadowOf(home.get()).nextStartedActivity?.also { started = it } != null }
        assertEquals(BosniaDebitCardWebActivity::class.java.name, started?.component?.className)
        assertTrue(started!!.getStringExtra("BOSNIAN_URL_EXTRA")!!.contains("/ipg/checkout/"))
    }

    @Test
    fun theVoucherDepositRunsTheNotARobotCheckWhenItsBoxIsTicked() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconPayin")
        AppHost.settle()
        AccountUi.tapAny(home.get(), "E-voucher", "E-vaučer")
        AppHost.settle()
        AccountUi.tapScrolled(home.get(), "Confirm not robot")
        // no verification service answers here: the failed check clears the tick again
        var box = AccountUi.findText(home.get(), "Confirm not robot")
        while (box != null && box.config.getOrNull(SemanticsProperties.ToggleableState) == null) box = box.parent
        assertEquals(ToggleableState.Off, box?.config?.getOrNull(SemanticsProperties.ToggleableState))
    }
}
