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

/** The promotions: from the home page's promotions widget to all promotions, and one promotion's page. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theHomeWidgetLeadsToAllPromotionsAndOneOpens() {
        // the first start stores the backend's remote config, whose home widgets show from the next start on
        AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        AppHost.settle(3_000)
        AppHost.close()
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(20_000) { HomeUi.clickable(home.get(), "All promotions") != null })
        // the page done loading, as the user sees it before tapping
        AppHost.settle(5_000)
        assertTrue(HomeUi.tap(home.get(), "All promotions"))
        // the list: the market's promotions of every category
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Bonus dobrodošlice 100% do 100 KM"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.scrollToAndTap(home.get(), "Pojačane kvote za derbi"))
        // the promotion's own page: its intro, and its text
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "FK Sarajevo - FK Željezničar uz pojačanu kvotu."))
        assertTrue(HomeUi.describe(home.get()) + "\n" + HomeUi.viewText(home.get()), AppHost.runUntil(10_000) {
            HomeUi.viewText(home.get()).contains("Pojačana kvota vrijedi za jedan tiket po igraču.") ||
                HomeUi.shows(home.get(), "Pojačana kvota vrijedi za jedan tiket po igraču.")
        })
    }

    @Test
    fun aCategoryTappedOnceListsItsPromotionsWithTheirText() {
        AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        AppHost.settle(3_000)
        AppHost.close()
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "All promotions"))
        // the page done loading, as the user sees it before tapping a category
        AppHost.settle(5_000)
        // the casino category, tapped once: its one promotion, under the banners and the categories
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Home casino"))
        AppHost.settle(3_000)
        // the list jumps to its top once the category has loaded: scrolled down each time it stands there
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(20_000) {
            HomeUi.scrollWhenAtTop(home.get(), 400f)
            HomeUi.shows(home.get(), "Petkom 20 free spinova") && !HomeUi.shows(home.get(), "Bonus dobrodošlice 100% do 100 KM")
        })
        // its text as the reader sees it, not its markup
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Free spinovi vrijede na igri Shining Crown 24 sata."))
        assertFalse(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "<p>"))
    }

    @Test
    fun aCategoryWithoutPromotionsSaysSo() {
        AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        AppHost.settle(3_000)
        AppHost.close()
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "All promotions"))
        // the page done loading, as the user sees it before tapping a category
        AppHost.settle(5_000)
        // the fast games category has no promotions: the list says so instead of staying blank
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Fast games"))
        AppHost.settle(3_000)
        // the list jumps to its top once the category has loaded: scrolled down each time it stands there
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(20_000) {
            HomeUi.scrollWhenAtTop(home.get(), 400f)
            HomeUi.shows(home.get(), "No promotions") && !HomeUi.shows(home.get(), "Petkom 20 free spinova")
        })
    }
}
