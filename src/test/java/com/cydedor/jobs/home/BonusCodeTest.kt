package com.cydedor.jobs.home

import com.cydedor.jobs.account.AccountUi
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bonus code, from the logged-in player's account box: a code that does not exist, then one that does. */
@RunWith(RobolectricTestRunner::class)
class BonusCodeTest {

    /**
     * Runs after every test, so what the AccountUi helpers opened for this one is closed before
     * the next starts.
     */
    @After
    fun close() = AccountUi.close()

    @Test
    fun aWrongCodeIsRefusedAndARightOneActivated() {
        val home = AccountUi.loggedInAccountBox(AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        AccountUi.tapOption(home.get(), "iconCasinoBonusCode")
        AccountUi.await(home.get(), "Activate code")
        // The code box is taken as the screen's last text field. A field added below it would get
        // the code instead.
        HomeUi.type(HomeUi.fields(home.get()).last(), "DERBI99")
        AccountUi.tap(home.get(), "Activate code")
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Bonus code doesnt exist"))
        // a code the backend knows
        HomeUi.type(HomeUi.fields(home.get()).last(), "DERBI10")
        AccountUi.tap(home.get(), "Activate code")
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "You have successfully activated"))
    }
}
