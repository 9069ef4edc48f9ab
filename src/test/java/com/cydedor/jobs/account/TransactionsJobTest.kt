package com.cydedor.jobs.account

import com.cydedor.jobs.account.AccountUi.AMAR
import com.cydedor.jobs.account.AccountUi.AMAR_PASSWORD
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A payout reserved at a betting shop, then listed among the user's transactions as a reservation. */
@RunWith(RobolectricTestRunner::class)
class TransactionsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aReservedPayoutIsListedInTransactions() {
        val home = AccountUi.loggedInAccountBox(AMAR, AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconPayout")
        AppHost.settle()
        // Any of three labels is accepted for the betting-shop payout entry.
        AccountUi.tapAny(home.get(), "Payout at a betting shop", "Isplata u poslovnici", "Betting shop")
        AppHost.settle()
        AccountUi.tap(home.get(), "Betting shop")
        AccountUi.tap(home.get(), "Poslovnica Mostar")
        AccountUi.type(AccountUi.field(home.get(), "Put down amount"), "12")
        AccountUi.type(AccountUi.field(home.get(), "Secret question answer"), "Garo")
        AccountUi.tapScrolled(home.get(), "Withdraw")
        AppHost.settle()
        AccountUi.await(home.get(), "Successful reservation")
        // Back leaves the reservation screen. The account box is then opened again for the
        // transactions.
        home.get().onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1_000)
        AccountUi.openAccountBox(home.get())
        AccountUi.tapOption(home.get(), "iconTransactions")
        AppHost.settle()
        // The amount may show with either decimal separator.
        AccountUi.awaitAny(home.get(), "12.00", "12,00")
        AccountUi.await(home.get(), "Status advance reservation")
    }
}
