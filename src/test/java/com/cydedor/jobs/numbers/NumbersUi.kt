package com.cydedor.jobs.numbers

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.start.AppHost
import org.junit.Assert.assertTrue

/** Using the number games' screens through Compose semantics (after jobs/games/GamesUi). */
internal object NumbersUi {

    /**
     * A game's web link is this prefix plus the game's path, for example "lucky-six".
     */
    const val SITE = "https://www.betting-site.example/sr/"

    private fun nodes(activity: Activity): List<SemanticsNode> =
        AppHost.semanticsNodes(activity, true)

    /**
     * Both text and content description count, so a target labelled only by its description is
     * found too.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /**
     * The whole text must match, so "1" never hits "10" or "41".
     */
    private fun clickable(activity: Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { n -> n.clickable() && n.texts().any { it == text } }

    /** Taps the first tap target showing [text], once it shows; false when it never does. */
    fun tap(activity: Activity, text: String, timeoutMs: Long = 20_000): Boolean {
        if (!AppHost.runUntil(timeoutMs) { clickable(activity, text) != null }) return false
        // The node is looked up again after the wait, since the tree may have changed. A node with
        // no action lambda is a silent no-op that still returns true.
        clickable(activity, text)!!.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Taps the balls of [numbers] on the game's grid, one after the other, as a user does. */
    fun pickBalls(activity: Activity, numbers: IntRange) {
        for (n in numbers) {
            assertTrue("no ball $n:\n" + describe(activity), tap(activity, n.toString()))
            // 400 ms per ball lets each pick recompute the ticket before the next tap.
            AppHost.settle(400)
        }
    }

    /**
     * This is a substring match, so "Loto" also matches any longer text containing it.
     */
    fun shows(activity: Activity, text: String) = AppHost.screenText(activity).contains(text)

    fun awaitText(activity: Activity, text: String, timeoutMs: Long = 20_000) =
        AppHost.runUntil(timeoutMs) { shows(activity, text) }

    fun assertShows(activity: Activity, vararg texts: String) {
        for (text in texts) assertTrue("'$text' not on screen:\n" + describe(activity), shows(activity, text))
    }

    /** The screen text without the ball grid, for a failure message. */
    fun describe(activity: Activity): String =
        AppHost.screenText(activity).lines().filterNot { it.trim().matches(Regex("\\d+ \\*")) }.joinToString("\n")

    /** Taps the first tap target that shows all of [texts] together (a row of several labels). */
    fun tapShowing(activity: Activity, vararg texts: String, timeoutMs: Long = 20_000): Boolean {
        // All the texts must sit on one node, not spread over neighbours.
        fun target() = nodes(activity).firstOrNull { n -> n.clickable() && texts.all { t -> t in n.texts() } }
        if (!AppHost.runUntil(timeoutMs) { target() != null }) return false
        target()!!.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }
}
