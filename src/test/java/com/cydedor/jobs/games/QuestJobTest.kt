package com.cydedor.jobs.games

import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The casino quest, from the side menu: a guest is asked to log in; a player sees the quest, their progress and its rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class QuestJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    /**
     * Opens the side menu, then its quest item.
     */
    private fun openQuest(home: android.app.Activity) {
        // the menu button, the first of the toolbar's images
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Logo image"))
        // The menu item gets 10 s, since the menu opens first.
        assertTrue(GamesUi.describe(home), GamesUi.tap(home, "Kvest", 10_000))
    }

    @Test
    fun aGuestIsToldTheQuestNeedsALogin() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        openQuest(home.get())
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Quest logged out description"))
        // A guest sees no quest, so the quest's name must be absent.
        assertFalse(GamesUi.shows(home.get(), "Zimska avantura"))
    }

    @Test
    fun aPlayerSeesTheQuestAndTheRewardsOfItsLevels() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        val login = GamesUi.logIn(home, "amar.hodzic", "Sarajevo#2024")
        assertNotNull(login)
        assertTrue("login did not finish:\n" + AppHost.screenText(login!!.get()), login.get().isFinishing)

        openQuest(home.get())
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Zimska avantura"))
        // an ongoing quest shows the player's progress
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Quest details", 5_000))
        // the quest's rewards by level and cost
        assertTrue(GamesUi.describe(home.get()), GamesUi.shows(home.get(), "1  " + 5.0.formatPayout()))
        // Level 4's reward costs 60.0.
        assertTrue(GamesUi.shows(home.get(), "4  " + 60.0.formatPayout()))
        assertFalse(GamesUi.shows(home.get(), "Quest logged out description"))
    }

    /** A player claims an unlocked reward with their quest points: the claim asks for the points, then congratulates. */
    @Test
    fun aPlayerClaimsAnUnlockedReward() {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        // !! fails with a NullPointerException when the login screen never started.
        assertTrue(GamesUi.logIn(home, "amar.hodzic", "Sarajevo#2024")!!.get().isFinishing)
        openQuest(home.get())
        // Level 2's reward, costing 20.0, is the one the player has unlocked.
        val reward = "2  " + 20.0.formatPayout()
        assertTrue(GamesUi.describe(home.get()), GamesUi.tap(home.get(), reward))
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Claim", 5_000))
        // A literal "%1$s" on screen would mean a placeholder of the claim text was left unfilled.
        assertFalse(GamesUi.describe(home.get()), GamesUi.shows(home.get(), "%1\$s"))
        assertTrue(GamesUi.tap(home.get(), "Claim"))
        assertTrue(GamesUi.describe(home.get()), GamesUi.awaitText(home.get(), "Congratulations"))
    }
}
