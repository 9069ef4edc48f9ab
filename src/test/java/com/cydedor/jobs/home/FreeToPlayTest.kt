package com.cydedor.jobs.home

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The free-to-play prediction game, from the side menu, for a logged-in player: the round's matches,
 * a prediction of as many of them as the level asks (the submit button waits for all of them, a match
 * more is not taken), the submission, and the prediction in the player's history.
 */
@RunWith(RobolectricTestRunner::class)
class FreeToPlayTest {

    @After
    fun close() = AccountUi.close()

    /**
     * Only the Text property, unlike HomeUi's texts, which adds content descriptions. answerOf
     * compares the whole list, so an added description would stop a button from matching.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** The tap target showing [answer] in the card of the match whose home team is [home] (the first below the team's name). */
    private fun answerOf(activity: Activity, home: String, answer: String): SemanticsNode? {
        val nodes = HomeUi.nodes(activity)
        // This is the first node whose text equals the team name exactly. When the match is not on
        // screen yet, it is null and pick scrolls.
        val team = nodes.firstOrNull { it.texts().any { t -> t == home } } ?: return null
        // These are buttons whose only text is [answer], starting at or below the team's top; the
        // topmost is taken. With the team at 300 and "1" buttons at 340 and 620, the one at 340 is
        // this match's.
        return nodes.filter { it.clickable() && it.texts() == listOf(answer) && it.boundsInRoot.top >= team.boundsInRoot.top }
            .minByOrNull { it.boundsInRoot.top }
    }

    /** Scrolls the offer (down, or up for a negative [step]) to the match of [home] and taps its [answer]. */
    private fun pick(activity: Activity, home: String, answer: String, step: Float = 250f) {
        var node = answerOf(activity, home, answer)
        var scrolls = 0
        // At most 12 scrolls of [step]. When none brings the match in, the assertion below prints
        // the tap targets.
        while (node == null && scrolls++ < 12) {
            HomeUi.scroll(activity, step)
            AppHost.settle(300)
            node = answerOf(activity, home, answer)
        }
        assertNotNull("no '$answer' for $home:\n" + HomeUi.describe(activity), node)
        HomeUi.tap(node!!)
        // Gives the chosen-matches count time to change before the caller checks it.
        AppHost.settle(800)
    }

    /** The submit button of the chosen matches ("Bet for in sequence" and the level). */
    private fun submitButton(activity: Activity): SemanticsNode? =
        HomeUi.nodes(activity).firstOrNull { n -> n.clickable() && n.texts().any { it.startsWith("Bet for in sequence") } }

    /**
     * A node without the Disabled property counts as enabled.
     */
    private fun enabled(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Disabled) == null

    /** Scrolls down until the screen shows [text]. */
    private fun scrollTo(activity: Activity, text: String): Boolean {
        repeat(12) {
            // Each of the 12 rounds waits up to 800 ms for the text before scrolling 400 pixels,
            // so content that loads late is not scrolled past.
            if (AppHost.runUntil(800) { HomeUi.shows(activity, text) }) return true
            HomeUi.scroll(activity, 400f)
        }
        return HomeUi.shows(activity, text)
    }

    @Test
    fun aPredictionOfTheRoundIsSubmittedOnceAllItsMatchesArePickedAndShowsInTheHistory() {
        val home = AccountUi.home()
        val login = AccountUi.logIn(home, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        // The login screen finishing is what marks the login as done.
        assertTrue("login did not finish:\n" + AppHost.screenText(login.get()), login.get().isFinishing)
        // The home screen is paused and resumed, as when the login screen closes over it, then
        // given 2 s.
        home.pause().resume()
        AppHost.settle(2_000)
        val screen = home.get()

        // the toolbar's menu button, then the game in the menu
        assertTrue(HomeUi.describe(screen), HomeUi.awaitAndTap(screen, "Logo image"))
        // When the entry does not show within the wait, the menu is scrolled down to it.
        assertTrue(HomeUi.describe(screen), HomeUi.awaitAndTap(screen, "Predvidi i osvoji") || HomeUi.scrollToAndTap(screen, "Predvidi i osvoji"))
        // a first visit opens the game's tutorial; the player skips it
        assertTrue(HomeUi.describe(screen), HomeUi.awaitAndTap(screen, "Skip and close tutorial"))
        // the round's matches: the question of each under the teams
        assertTrue(HomeUi.describe(screen), HomeUi.awaitText(screen, "Konačan ishod"))
        // the game's biggest prize: the first prize of its last level
        assertTrue(HomeUi.describe(screen), HomeUi.shows(screen, "Ftp win up to placeholder 1.000"))

        // level 1 asks for 3 of the round's 4 matches: with one picked the submit button waits
        pick(screen, "FK Sarajevo", "1")
        assertTrue(HomeUi.describe(screen), HomeUi.awaitText(screen, "Chosen matches placeholder 1 3"))
        val early = submitButton(screen)
        assertNotNull(HomeUi.describe(screen), early)
        // With one of three matches chosen, the button is there but disabled.
        assertFalse(HomeUi.describe(screen), enabled(early!!))

        pick(screen, "HŠK Zrinjski", "X")
        pick(screen, "FK Borac", "2")
        assertTrue(HomeUi.describe(screen), HomeUi.awaitText(screen, "Chosen matches placeholder 3 3"))
        // a fourth match is more than the level asks: it is not taken
        pick(screen, "FK Sloboda", "Više")
        // shows, not awaitText: the count must already read three of three after the fourth pick,
        // not reach it later.
        assertTrue(HomeUi.describe(screen), HomeUi.shows(screen, "Chosen matches placeholder 3 3"))

        val submit = submitButton(screen)
        assertNotNull(HomeUi.describe(screen), submit)
        assertTrue(HomeUi.describe(screen), enabled(submit!!))
        HomeUi.tap(submit)
        assertTrue(HomeUi.describe(screen), HomeUi.awaitText(screen, "Ftp submit success label"))
        // Exact text, so the label above with the longer text is not tapped in place of the
        // dialog's button.
        val ok = HomeUi.nodes(screen).firstOrNull { it.clickable() && it.texts() == listOf("Ftp submit success") }
        assertNotNull(HomeUi.describe(screen), ok)
        HomeUi.tap(ok!!)

        // the offer and the history are loaded again: the prediction stands in the history, its matches in the order picked
        assertTrue(
            HomeUi.describe(screen),
            scrollTo(screen, "FK Sarajevo - FK Željezničar , HŠK Zrinjski - FK Velež , FK Borac - NK Široki Brijeg")
        )
        // the round is predicted: its answers take no second prediction
        pick(screen, "FK Sloboda", "Manje", -250f)
        // A negative step scrolls up, from the history back to the offer. With no selection
        // started, no chosen-matches counter shows.
        assertFalse(HomeUi.describe(screen), HomeUi.shows(screen, "Chosen matches placeholder"))
    }
}
