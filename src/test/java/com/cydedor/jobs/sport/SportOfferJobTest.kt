package com.cydedor.jobs.sport

import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.jobs.account.AccountUi
import com.cydedor.jobs.sport.SportUi.HOME
import com.cydedor.jobs.sport.SportUi.HOME_WIN
import com.cydedor.jobs.sport.SportUi.VISITOR
import com.cydedor.start.AppHost
import com.cydedor.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sport betting / offer: the pre-match offer of the tab bar's "Sport", and a match's details from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class SportOfferJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun theSportTabShowsTodaysMatchesWithTheirOdds() {
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        // today's matches of the offer, by sport, with the odds of their first game
        AccountUi.await(home, "Fudbal")
        AccountUi.await(home, VISITOR)
        SportUi.exact(home, HOME_WIN)
        AccountUi.await(home, "Arsenal")
        SportUi.exact(home, "4.20")
    }

    @Test
    fun theOfferShowsTheOddsThePushFeedMovedThoughThisMarketHasNoSocketIdAddress() {
        val home = AccountUi.home().get()
        // the start of the live bet screen (LiveBetScreen): the push connection and its subscription.
        // This market's config has no address for a generated socket id: PushClient takes its fixed id.
        (home as HomeActivity).newLiveBetViewModel.init()
        // the feed's first step (data/live.json) comes 15 s after the first subscription
        AppHost.settle(16_000)
        SportUi.openOffer(home)
        AccountUi.await(home, "Arsenal")
        SportUi.exact(home, "4.40")
    }

    @Test
    fun aMatchOpensItsDetailsWithTheGamesOfferedOnIt() {
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        AccountUi.tap(home, HOME)
        // the match's header and the games of its own offer (match-by-id), each with its odds
        SportUi.awaitShown(home, "$HOME\n - \n$VISITOR")
        SportUi.awaitShown(home, "Dupla šansa\n1X 1.28 *\n12 1.33 *\nX2 1.60")
        SportUi.awaitShown(home, "Oba tima daju gol\nGG 1.95 *\nNG 1.75")
    }

    @Test
    fun tappingTheCompetitionInAMatchsDetailsAsksALoggedOutUserToLogIn() {
        val home = AccountUi.home().get()
        SportUi.openOffer(home)
        AccountUi.tap(home, HOME)
        SportUi.awaitShown(home, "$HOME\n - \n$VISITOR")
        // the offer list, which names the competition too, has faded out by now
        AppHost.settle(1_000)
        // the header's competition row (data/offer.json's "Premijer liga BiH", first letter capitalized)
        AccountUi.tap(home, "Premijer liga bih")
        val login = generateSequence { shadowOf(home).nextStartedActivity }
            .firstOrNull { it.component?.className == LogInActivity::class.java.name }
        assertNotNull("tapping the competition did not open the login:\n" + AppHost.screenText(home), login)
    }
}
