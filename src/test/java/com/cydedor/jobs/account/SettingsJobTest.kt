package com.cydedor.jobs.account

import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings from the user box: a deposit limit is set (an amount starting with 0 is not taken) and shown as the current one. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aDepositLimitIsSetAndShown() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconSettings")
        AppHost.settle()
        AccountUi.tapScrolled(home.get(), "Deposit limit")
        AppHost.settle()
        AccountUi.tap(home.get(), "Button change")
        AppHost.settle()
        AccountUi.tap(home.get(), "Please select")
        AccountUi.tap(home.get(), "Monthly period deposit limit")
        AccountUi.type(AccountUi.fields(home.get()).last(), "0300")
        assertFalse("an amount starting with 0 is not taken", AccountUi.isEnabled(AccountUi.findText(home.get(), "Submit button")!!))
        AccountUi.type(AccountUi.fields(home.get()).last(), "300")
        AccountUi.tapScrolled(home.get(), "Submit button")
        AppHost.settle()
        AccountUi.await(home.get(), "Current deposit limit")
        AccountUi.await(home.get(), "300")
    }
}
