package com.cydedor.jobs.home

import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web pages of the side menu: help, a legal page (responsible gambling) and the rate-app page, as the remote config names them. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    /** Opens the side menu from the toolbar and taps its entry [item] (scrolling the menu to it); the page's address. */
    private fun openFromMenu(item: String, address: String) {
        // from the launcher: the splash stores the remote config (the rate-app address) before the home
        val home = HomeUi.startThroughSplash()
        assertTrue(AppHost.reachHome())
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Logo image"))
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(10_000) { HomeUi.clickable(home.get(), "Podešavanja") != null })
        assertTrue(HomeUi.describe(home.get()), HomeUi.scrollToAndTap(home.get(), item))
        assertTrue(HomeUi.describe(home.get()) + "\n" + HomeUi.viewText(home.get()), AppHost.runUntil(10_000) {
            HomeUi.viewText(home.get()).contains(address)
        })
    }

    @Test
    fun theSideMenuOpensTheHelpPage() =
        openFromMenu("Pomoć", "https://www.sportsbook-ba.example/bs/pomoc")

    @Test
    fun theSideMenuOpensTheResponsibleGamblingPage() =
        openFromMenu("Odgovorno igranje", "https://www.sportsbook-ba.example/bs/odgovorno-igranje")

    @Test
    fun theSideMenuOpensTheRateAppPage() =
        openFromMenu("Ocijenite aplikaciju", "https://play.example/store/apps/details?id=com.cydedor.sportsbook")
}
