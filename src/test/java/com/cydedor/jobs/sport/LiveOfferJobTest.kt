package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Live betting: the tab bar's "Uživo" lists the matches under way by sport, with their minute and score. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class LiveOfferJobTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun close() = AccountUi.close()

    @Test
    fun theLiveTabListsTheMatchesUnderWay() {
        val home = AccountUi.home().get()
        AccountUi.tap(home, "Uživo")
        // the sports of the live offer with their number of matches, then each match (data/live.json)
        SportUi.awaitShown(home, "Fudbal 1")
        // The whole row must appear as one run of screen text in this order, so a change to the
        // row's layout breaks this string.
        SportUi.awaitShown(home, "37' Engleska 1 1 Tottenham 0 Newcastle")
    }

    @Test
    fun aLiveMatchRowShowsTheOddsOfItsSportsFirstMarket() {
        val home = AccountUi.home().get()
        AccountUi.tap(home, "Uživo")
        // the sport's priority market (priority odds by sport) over the match's odds in it (data/live.json)
        SportUi.awaitShown(home, "Konačan ishod")
        // The line breaks and " *" between the odds are matched literally, so the odds must stay
        // in the order 1, X, 2.
        SportUi.awaitShown(home, "37' Engleska 1 1 Tottenham 0 Newcastle *\n  1.65 *\n  3.60 *\n  5.20")
    }

    @Test
    fun theLiveTabKeepsTheMatchesOfTheSportsNotShown() {
        val home = AccountUi.home().get()
        AccountUi.tap(home, "Uživo")
        SportUi.awaitShown(home, "Tottenham")
        // past a refresh, which asks only for the matches on the screen (the football one)
        AppHost.settle(12_000)
        AccountUi.tap(home, "Tenis")
        SportUi.awaitShown(home, "Daniil Medvedev")
    }

    @Test
    fun anOddOfALiveMatchsDetailsGoesOnTheLiveTicket() {
        val home = AccountUi.home().get()
        AccountUi.tap(home, "Uživo")
        SportUi.awaitShown(home, "Tottenham")
        AccountUi.tap(home, "Tottenham")
        // every market of the match with its odds; "3+" of "Ukupno golova"
        SportUi.awaitShown(home, "Ukupno golova")
        // If several nodes read exactly "1.70", the last one listed is tapped.
        SportUi.tapExact(home, "1.70")
        SportUi.awaitShown(home, "37' Tottenham - Newcastle UG 3+ 1.70")
    }
}
