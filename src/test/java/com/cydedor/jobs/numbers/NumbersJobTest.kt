package com.cydedor.jobs.numbers

import android.content.Intent
import android.net.Uri
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The number games (Lotto, Lucky 6, Greek Tombo): reached from the bottom tab or the market's web link,
 * numbers picked on the ball grid as a user does, and what the ticket then computes.
 */
@RunWith(RobolectricTestRunner::class)
class NumbersJobTest {

    @Before
    fun backend() {
        AppHost.startHost()
        AppHost.recordPageTitles()
    }

    @After
    fun close() = AppHost.close()

    /**
     * Lotto from the bottom tab "Loto": five numbers of the Greek kino draw make a ticket with the
     * draw's odds for five hits (450) and the tax on its win (10 % of 0.50 x 450 - 0.50); a guest has
     * no balance, so the stake is refused as more than the funds.
     */
    @Test
    fun lottoFromTheTabComputesTheTicketOfFiveNumbers() {
        val home = home()
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.tap(home.get(), "Loto"))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Talon label"))
        // The balls are tapped one by one, with a settle after each tap.
        NumbersUi.pickBalls(home.get(), 1..5)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "5 Odds placeholder 450"))
        // The 0,50 stake wins 0,50 x 450 = 225,00. The tax is 10 % of 224,50 = 22,45. A guest's
        // funds are zero, so the error shows with the ticket.
        NumbersUi.assertShows(home.get(), "Total odd: 450", "Payout tax 10% = 22,45 BAM", "Insufficient funds error")
    }

    /**
     * Lucky 6 from its web link: the next draw's round comes from the offer; five numbers are too few
     * ("Minimal 6 balls per ticket"), six make a ticket, and seven make a system of seven sixes whose
     * stake must cover the minimum per combination (7 x 0.10).
     */
    @Test
    fun luckySixNeedsSixNumbersAndASystemStakePerCombination() {
        // The link reaches a home screen that is already up, because link() first waits for home.
        val home = link("lucky-six")
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Round lucky"))
        NumbersUi.pickBalls(home.get(), 1..5)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Minimal 6 balls per ticket"))
        NumbersUi.pickBalls(home.get(), 6..6)
        // The message must go once the sixth ball makes a valid ticket.
        assertTrue(NumbersUi.describe(home.get()), AppHost.runUntil(5_000) { !NumbersUi.shows(home.get(), "Minimal 6 balls per ticket") })
        NumbersUi.pickBalls(home.get(), 7..7)
        // Seven numbers in sixes make 7 combinations, so at 0,10 each the stake must be at least
        // 0,70.
        assertTrue(
            NumbersUi.describe(home.get()),
            NumbersUi.awaitText(home.get(), "Minimal amount per combination placeholder 0,10 BAM 0,70 BAM")
        )
    }

    /**
     * Greek Tombo from its web link, in an app started from its launcher (the splash loads the remote
     * config whose quotas the game reads): three numbers play the G3 game, whose first quota (10000)
     * makes the ticket's odds, and the win of the 0.50 stake is taxed (10 % of 5000 - 0.50); a sixth
     * number is one more than the game takes.
     */
    @Test
    fun greekTomboThreeNumbersPlayTheG3QuotaAndASixthIsRefused() {
        val splash = AppHost.launchSplash()
        // followSplash gives the intent the splash would start, or null when it starts none.
        val started = AppHost.followSplash(splash)
        assertTrue("splash: " + AppHost.splashState(splash.get()), started != null)
        val home = AppHost.launchHome(started!!)
        // The language picker comes only on a first start; picking a language recreates home.
        if (started.getStringExtra(AppHost.START_ROUTE) == AppHost.LANGUAGE_PICKER_ROUTE) AppHost.pickFirstLanguage(home)
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        // The picked language recreates the home screen; the link comes once it is back.
        assertTrue(NumbersUi.awaitText(home.get(), "Loto"))
        // Lets the recreated home settle before the link is delivered.
        AppHost.settle(1_000)
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + "grcki-tombo")))
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Random pick"))
        NumbersUi.pickBalls(home.get(), 1..3)
        // The button shows the win after tax: 0,50 x 10000 = 5000, minus 499,95 = 4.500,05.
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Place a bet 4.500,05 BAM"))
        NumbersUi.assertShows(home.get(), "Payout tax 10% = 499,95 BAM", "G3")
        // The fourth and fifth balls are taken; the sixth is refused.
        NumbersUi.pickBalls(home.get(), 4..6)
        assertTrue(NumbersUi.describe(home.get()), NumbersUi.awaitText(home.get(), "Max number of balls reached"))
        // The ticket stays at five numbers after the refused sixth ball.
        NumbersUi.assertShows(home.get(), "5 Odds placeholder")
    }

    /**
     * Launches home from its own intent and fails the test unless the home page is reached.
     */
    private fun home(): ActivityController<HomeActivity> {
        val home = AppHost.launchHome(HomeActivity.getLaunchIntent(RuntimeEnvironment.getApplication()))
        assertTrue("pages: " + AppHost.pageTitles, AppHost.reachHome())
        return home
    }

    /**
     * Delivers a web link to the running home as a new intent, as the system does for an open
     * task.
     */
    private fun link(suffix: String): ActivityController<HomeActivity> {
        val home = home()
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(NumbersUi.SITE + suffix)))
        return home
    }
}
