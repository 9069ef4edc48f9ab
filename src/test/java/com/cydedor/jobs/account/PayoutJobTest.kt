package com.cydedor.jobs.account

import com.cydedor.jobs.account.AccountUi.LEJLA
import com.cydedor.jobs.account.AccountUi.LEJLA_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payout at a betting shop from the user box's "Payout": below the minimum it is not offered, more than the balance is refused. */
@RunWith(RobolectricTestRunner::class)
class PayoutJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aPayoutBelowTheMinimumOrAboveTheBalanceIsRefused() {
        val home = AccountUi.loggedInAccountBox(LEJLA, LEJLA_PASSWORD)
        AccountUi.tapOption(home.get(), "iconPayout")
        AppHost.settle()
        // Any one of these labels is enough.
        AccountUi.tapAny(home.get(), "Payout at a betting shop", "Isplata u poslovnici", "Betting shop")
        AppHost.settle()
        AccountUi.tap(home.get(), "Betting shop")
        AccountUi.tap(home.get(), "Poslovnica Mostar")
        AccountUi.type(AccountUi.field(home.get(), "Put down amount"), "5")
        AccountUi.type(AccountUi.field(home.get(), "Secret question answer"), "Kovač")
        assertFalse("5 KM is below the 10 KM payout minimum", AccountUi.isEnabled(AccountUi.findText(home.get(), "Withdraw")!!))
        // The amount field is found by the value it holds, then given 10, the minimum.
        AccountUi.type(AccountUi.fieldHolding(home.get(), "5"), "10")
        AccountUi.tapScrolled(home.get(), "Withdraw")
        AppHost.settle()
        // The player's balance is 3.50 (see LoginJobTest), so 10 passes the minimum but exceeds
        // the balance.
        AccountUi.await(home.get(), "Nemate dovoljno sredstava")
    }
}
