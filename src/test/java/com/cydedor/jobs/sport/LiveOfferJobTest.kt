package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Live betting: the tab bar's "Uživo" lists the matches under way by sport, with their minute and score. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class LiveOfferJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theLiveTabListsTheMatchesUnderWay() {
        val home = AccountUi.home().get()
        AccountUi.tap(home, "Uživo")
        // the sports of the live offer with their number of matches, then each match (data/live.json)
        SportUi.awaitShown(home, "Fudbal 1")
        SportUi.awaitShown(home, "37' Engleska 1 1 Tottenham 0 Newcastle")
    }
}
