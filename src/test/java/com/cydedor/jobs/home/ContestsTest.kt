package com.cydedor.jobs.home

import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The biggest-odd contest, from the side menu: the week's round and its rank list of this market's tickets. */
@RunWith(RobolectricTestRunner::class)
class ContestsTest {

    @Before
    fun backend() {
        AppHost.startHost()
        // Called before the launch, so the titles of the first pages shown are recorded too.
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theBiggestOddContestShowsTheWeeksRankList() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        // Without this, a home page that never appears would fail later as a missing menu button.
        assertTrue(AppHost.reachHome())
        // the toolbar's menu button (its picture is described as "Logo image"), then the menu's contest
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Logo image"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Najveća kvota"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Biggest Odd Contest"))
        // the rank list under the round's header
        repeat(4) {
            if (!HomeUi.shows(home.get(), "5521-778134")) {
                HomeUi.scroll(home.get(), 600f)
                AppHost.settle(1_500)
            }
        }
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "5521-778134"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Amar H."))
        // Both of this market's tickets must be on the same screen as the player row.
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "5521-779020"))
        // a ticket played in another country is not on this market's list
        assertFalse(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "8802-114507"))
    }

    @Test
    fun theBiggestOddRulesOpenTheirPage() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Logo image"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Najveća kvota"))
        // the header's rules, then the popup's "More": the contest's rules page that the remote config names
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Rules"))
        // "More" stands in the rules popup opened by the tap above.
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "More"))
        // Passes only when the popup's "More" target is gone and some view was given the rules
        // address, so the page opened in place of the popup. The message adds the views' text to
        // show what was loaded.
        assertTrue(HomeUi.describe(home.get()) + "\n" + HomeUi.viewText(home.get()), AppHost.runUntil(10_000) {
            HomeUi.clickable(home.get(), "More") == null &&
                HomeUi.viewText(home.get()).contains("https://www.sportsbook-ba.example/bs/najveca-kvota/pravila")
        })
    }
}
