package com.cydedor.jobs.account

import com.cydedor.jobs.account.AccountUi.LEJLA
import com.cydedor.jobs.account.AccountUi.LEJLA_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My account, from the user box: the account screen with the player's betting balance. */
@RunWith(RobolectricTestRunner::class)
class MyAccountJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun myAccountShowsTheBalance() {
        val home = AccountUi.loggedInAccountBox(LEJLA, LEJLA_PASSWORD)
        AccountUi.tapOption(home.get(), "iconMyAccount")
        AppHost.settle()
        AccountUi.await(home.get(), "My account")
        AccountUi.await(home.get(), "Transfer of funds")
        // Either decimal separator is accepted.
        AccountUi.awaitAny(home.get(), "3.50", "3,50")
    }
}
