package com.cydedor.jobs.sport

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.PlayerView
import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Live streams: a logged-in user who opens a live match with a stream (data/live.json betradarStreamId)
 * from the tab bar's "Uživo" gets its stream header, and the address the Betradar stream service gives
 * for it is handed to the player (which can't play under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class LiveStreamJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aLiveMatchWithAStreamHandsItsStreamToThePlayer() {
        val controller = AccountUi.home()
        AccountUi.logIn(controller, AccountUi.AMAR, AccountUi.AMAR_PASSWORD)
        val home = controller.get()
        AccountUi.tap(home, "Uživo")
        SportUi.awaitShown(home, "37' Engleska 1 1 Tottenham 0 Newcastle")
        // Lets the live list run for two seconds of app time before the row is tapped.
        AppHost.settle(2_000)
        AccountUi.tap(home, "Tottenham")
        // Only the end of the address is checked, so the stream host can come from any config. The
        // player only has to hold the media item, not play it.
        val handed = AppHost.runUntil { playerStream(home)?.endsWith("/betradar/hls/br-582101") == true }
        assertTrue("stream not handed to the player (${playerStream(home)}):\n" + AppHost.screenText(home), handed)
    }

    /** The address of what the player shown in the window plays, or null when no player is shown. */
    private fun playerStream(activity: Activity): String? {
        // Depth-first search where the first shown PlayerView wins. A player under a hidden parent
        // is skipped because isShown is false.
        fun find(view: View): PlayerView? = when {
            view is PlayerView && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // A null at any step, such as no player yet or no media item, gives null, and runUntil
        // keeps polling on that.
        return find(activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }
}
