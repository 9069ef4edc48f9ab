package com.cydedor.jobs.account

import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Customer support from the user box: the support list (help, game rules, report a problem). */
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
}
