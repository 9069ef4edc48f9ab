package com.cydedor.jobs.sport

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue

/**
 * The sport screens as a user meets them: the tab bar's "Sport", an odd of a match, the bet slip
 * with its stake keypad. The tests run on a taller screen (see [SCREEN]) so the offer, the ticket
 * and its keypad are laid out together.
 */
internal object SportUi {

    /** A phone-sized screen tall enough for the offer list, the ticket and the stake keypad. */
    const val SCREEN = "w360dp-h1000dp"

    /** The first match of the offer (data/offer.json) and its odds on a home win, a draw, an away win. */
    const val HOME = "FK Sarajevo"
    /**
     * A node reading exactly "2.15" that is listed later, such as on the ticket, would be tapped
     * instead of the offer's odd.
     */
    const val VISITOR = "FK Željezničar"
    const val HOME_WIN = "2.15"

    /** The tab bar's "Sport": the pre-match offer, once its first match is on the screen. */
    fun openOffer(home: Activity) {
        // The offer counts as open only once its first match is on the screen.
        AccountUi.tap(home, "Sport")
        AccountUi.await(home, HOME)
    }

    /** The node whose text is exactly [text], once it is on the screen; fails with the screen otherwise. */
    fun exact(activity: Activity, text: String): SemanticsNode {
        // The result is not checked here. The second search and the assert give the failure
        // message with the screen.
        AppHost.runUntil { find(activity, text) != null }
        val node = find(activity, text)
        assertNotNull("'$text' not on screen:\n" + AppHost.screenText(activity), node)
        return node!!
    }

    /**
     * Runs the app until the screen shows [text]: in the Compose text of a node and the nodes merged
     * into it (as AppHost.screenText prints it), or in an Android TextView of the window (the
     * ticket's inline notifications); fails with the screen otherwise.
     */
    fun awaitShown(activity: Activity, text: String) {
        // Both sources are read because the ticket's notifications are Android TextViews, not
        // Compose text.
        val shown = AppHost.runUntil { text in AppHost.screenText(activity) || text in viewText(activity) }
        assertTrue("'$text' not on screen:\n" + AppHost.screenText(activity) + viewText(activity), shown)
    }

    /** The text of the Android TextViews in the windows, one a line. */
    fun viewText(activity: Activity): String = buildString {
        fun collect(view: View) {
            // Views not shown, themselves or through a hidden parent, are left out.
            if (view is TextView && view.isShown) append(view.text).append('\n')
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows(activity).forEach { collect(it) }
    }

    /** Taps the odd (or key) shown as exactly [text]. */
    fun tapExact(activity: Activity, text: String) = AccountUi.tap(exact(activity, text))

    /** Opens the stake keypad of the ticket, types [digits] and confirms. */
    fun typeStake(activity: Activity, digits: String) {
        AccountUi.tap(activity, "Stake")
        // Each character is tapped as a key of its own, so [digits] may hold only keypad labels.
        digits.forEach { tapExact(activity, it.toString()) }
        tapExact(activity, "Confirm")
        // One second of app time after confirming, before the caller reads the ticket.
        AppHost.settle(1_000)
    }

    /** Puts the home win of the first match on the ticket with the given stake and places the bet. */
    fun placeBet(home: Activity, stake: String) {
        openOffer(home)
        tapExact(home, HOME_WIN)
        typeStake(home, stake)
        AccountUi.tap(home, "Place a bet")
        // Three seconds of app time for the bet to be placed. Callers still await the paid
        // message.
        AppHost.settle(3_000)
    }

    /**
     * Opens the side menu from the toolbar's logo and taps its entry [item] of the betting section
     * ("Klađenje"), opening the section first when its entries are not shown.
     */
    fun openFromMenu(home: Activity, item: String) {
        AccountUi.tap(home, "Logo image")
        AccountUi.await(home, "Klađenje")
        // scrollUntil gives null when the entry never shows. Only then is the section tapped, so
        // an open section is not tapped again.
        if (AccountUi.scrollUntil(home) { AccountUi.findText(home, item) } == null) {
            AccountUi.tapScrolled(home, "Klađenje")
        }
        AccountUi.tapScrolled(home, item)
    }

    /**
     * Taps the unlabelled tap target (an icon, an arrow) standing in the row of [anchor], the nearest
     * one on its left (or, with [left] false, on its right).
     */
    fun tapBeside(activity: Activity, anchor: SemanticsNode, left: Boolean = true) {
        val a = anchor.boundsInWindow
        val y = a.center.y
        val target = roots(activity).asSequence()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .filter { it.id != anchor.id && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter {
                val b = it.boundsInWindow
                // The target must span the anchor's vertical centre. The 1 px slack admits a
                // target that touches the anchor's edge.
                b.top < y && b.bottom > y && if (left) b.right <= a.left + 1 else b.left >= a.right - 1
            }
            .minByOrNull { if (left) a.left - it.boundsInWindow.right else it.boundsInWindow.left - a.right }
        assertNotNull("nothing to tap beside '${anchor.config}':\n" + AppHost.screenText(activity), target)
        AccountUi.tap(target!!)
    }

    /**
     * When several nodes hold the text, the last one listed across every window's roots is
     * returned. A node matches if any one of its text parts equals [text] exactly.
     */
    private fun find(activity: Activity, text: String): SemanticsNode? =
        roots(activity).asSequence()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun roots(activity: Activity): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(view: View) {
            // Collecting does not stop at a root, so Compose views nested inside one are gathered
            // too.
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        windows(activity).forEach { collect(it) }
        return roots
    }

    /** The activity's window and the dialogs and pop-ups over it (the only activity left open). */
    private fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        // When the window manager lists no root views, the activity's own decor view is used.
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.ifEmpty { listOf(activity.window.decorView) }
    }
}
