package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Live announcement: the side menu's "Najava uživo" lists the matches the live offer carries later
 * today (data/live.json "announced") under a header per sport; the streams mark keeps those with a stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class LiveAnnouncementJobTest {

    /**
     * The tests change the JVM-wide default zone, so it is saved here and restored in close.
     */
    private val timeZone = TimeZone.getDefault()

    @After
    fun close() {
        AccountUi.close()
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun theMenusLiveAnnouncementListsTodaysLiveMatchesAndTheStreamsMarkKeepsThoseWithAStream() {
        // The screen lists the rest of the local day: where it is about noon, both matches (in 10 and 20 minutes) fall in it.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        val home = AccountUi.home().get()
        SportUi.openFromMenu(home, "Najava uživo")
        SportUi.awaitShown(home, "Match announcement")
        SportUi.awaitShown(home, "All (2)")
        SportUi.awaitShown(home, "Fudbal (1)")
        SportUi.awaitShown(home, "Tenis (1)")
        listOf("Španija 1", "Sevilla", "Real Betis", "ATP Beč", "Alexander Zverev", "Stefanos Tsitsipas").forEach {
            SportUi.awaitShown(home, it)
        }

        AccountUi.tap(home, "Streams")
        SportUi.awaitShown(home, "All (1)")
        SportUi.awaitShown(home, "Sevilla")
        val screen = AppHost.screenText(home)
        // The tennis match has no stream, so it and its header must be gone.
        assertFalse(screen, "Zverev" in screen || "Tenis (1)" in screen)
    }

    @Test
    fun theStreamsMarkAfterASportWithoutStreamsShowsTheStreamedMatchesOfAllSports() {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        val home = AccountUi.home().get()
        SportUi.openFromMenu(home, "Najava uživo")
        // The tennis header is picked first, to start from a sport without streams.
        AccountUi.tap(home, "Tenis (1)")
        SportUi.awaitShown(home, "Alexander Zverev")

        // the streams mark takes the tennis header away (its match has no stream)
        AccountUi.tap(home, "Streams")
        // The count is back to one match from all sports, not zero for tennis.
        SportUi.awaitShown(home, "All (1)")
        SportUi.awaitShown(home, "Sevilla")
    }
}
