package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.home.HomeUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Betting statistics: the side menu's "Statistika" opens the Betradar statistics page in the app's language. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class BettingStatisticsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theMenusStatisticsOpensTheStatisticsPage() {
        AppHost.startHost()
        AppHost.recordPageTitles()
        // from the launcher: the splash stores the remote config (the statistics address) before the home
        val launched = HomeUi.startThroughSplash()
        assertTrue(AppHost.reachHome())
        val home = launched.get()
        SportUi.openFromMenu(home, "Statistika")
        // remote config sportRadarStatisticsUrl, then the language
        val shown = AppHost.runUntil { loadedWebPage(home)?.startsWith("https://statistics.sportsbook-ba.example/betradar/") == true }
        assertTrue("statistics page not opened (${loadedWebPage(home)}):\n" + AppHost.screenText(home), shown)
    }
}
