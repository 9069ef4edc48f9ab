package com.cydedor.jobs.games

import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** Casino jackpots, from the side menu: the running jackpots and the casino jackpots won lately. */
@RunWith(RobolectricTestRunner::class)
class CasinoJackpotsJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theSideMenuJackpotsShowTheRunningJackpotsAndTheCasinoWinners() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        // Extra time for the home page's widgets to fill before the menu is opened.
        AppHost.settle(2_000)
        // the menu button, the first of the toolbar's images
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Logo image"))
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), "Džekpotovi", 10_000))

        // the running jackpots, one at a time, and the casino jackpots won lately
        val running = listOf("48.210,00", "12.840,50", "7.300,00", "2.150,75")
        // Its result is ignored. The asserts below fail with the screen described.
        AppHost.runUntil(20_000) { GamesUi.shows(home.get(), "Selma H.") && running.any { GamesUi.shows(home.get(), it) } }
        assertTrue(GamesUi.describe(home.get()), running.any { GamesUi.shows(home.get(), it) })
        assertTrue(GamesUi.describe(home.get()), GamesUi.shows(home.get(), "Selma H."))
        // "310,40" is the amount won by Selma H.
        assertTrue(GamesUi.shows(home.get(), "310,40"))
        // a live jackpot's winner is not among the casino winners
        assertFalse(GamesUi.describe(home.get()), GamesUi.shows(home.get(), "Emir K."))
    }
}
