package com.cydedor.jobs.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home page, on the stand-in; the side menu's settings. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    @Test
    fun theHomePageShowsItsWidgetsFromTheBackend() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        // the sport special-offer widget: the competitions of the stand-in's offer
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Premijer liga bih"))
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Engleska 1"))
        // the third: Liga prvaka while its one match (in about three days) falls inside the app's window, else ABA liga
        assertTrue(HomeUi.describe(home.get()), HomeUi.shows(home.get(), "Liga prvaka") || HomeUi.shows(home.get(), "Aba liga"))
    }

    @Test
    fun theSecondBannerOpensTheOffer() {
        // the first start stores the backend's remote config, whose home widgets (the banners) show from the next start on
        AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        AppHost.settle(3_000)
        AppHost.close()
        AppHost.recordPageTitles()
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        // the banners turn by themselves every five seconds: the second one, a full-width picture under the tabs
        AppHost.settle(10_000)
        val banner = HomeUi.nodes(home.get()).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null &&
                it.boundsInRoot.top > 50 && it.boundsInRoot.left == 0f && it.size.width == home.get().window.decorView.width
        }
        assertNotNull(HomeUi.describe(home.get()), banner)
        HomeUi.tap(banner!!)
        assertTrue(AppHost.pageTitles.toString(), AppHost.runUntil(10_000) { "betting_view" in AppHost.pageTitles })
    }

    @Test
    fun aSpecialOfferChipOpensTheOfferOfItsCompetition() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitAndTap(home.get(), "Engleska 1"))
        // the offer of that competition's matches alone, whatever their day
        assertTrue(HomeUi.describe(home.get()), AppHost.runUntil(20_000) {
            HomeUi.shows(home.get(), "Arsenal") && !HomeUi.shows(home.get(), "FK Sarajevo")
        })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theCasinoGamesWidgetShowsGamesOnAWidePhone() {
        // wide enough that the widget's grid shows more than four placeholders while it loads
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        assertTrue(HomeUi.describe(home.get()), HomeUi.awaitText(home.get(), "Shining Crown"))
    }

    @Test
    fun theSideMenusSettingsListTheLanguages() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue(AppHost.reachHome())
        AccountUi.tap(home.get(), "Logo image")
        AccountUi.tapScrolled(home.get(), "Podešavanja")
        AccountUi.await(home.get(), "Srpski")
    }
}
