package com.cydedor.jobs.sport

import com.cydedor.jobs.account.AccountUi
import com.cydedor.start.AppHost
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Sport results (side menu, Klađenje > Rezultati): the finished matches of a day by sport with their
 * scores (data/results.json), the day before by the date's arrow, and the search over all of them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SportUi.SCREEN)
class SportResultsJobTest {

    @After
    fun close() = AccountUi.close()

    @Test
    fun aSportsFinishedMatchesShowWithTheirScoresAndSearchNarrowsThem() {
        val home = AccountUi.home().get()
        SportUi.openFromMenu(home, "Rezultati")
        // today's football results first: each match with its final score and the score of each half
        SportUi.awaitShown(home, "Premijer liga BiH")
        // Final score, then first half, then second half: 1 + 2 = 3 and 0 + 1 = 1.
        SportUi.awaitShown(home, "NK Široki Brijeg FK Igman Konjic 3 1 1 0 2 1")
        SportUi.awaitShown(home, "FK Radnik Bijeljina NK Posušje 0 2 0 1 0 1")
        SportUi.awaitShown(home, "Liverpool Everton 2 0 1 0 1 0")
        // Basketball is not listed until its sport is tapped, because each sport's results show on
        // their own.
        assertFalse("KK Igokea" in AppHost.screenText(home))
        // another sport of the day
        SportUi.tapExact(home, "Košarka")
        // Four quarters: 22 + 24 + 20 + 22 = 88 and 20 + 19 + 21 + 21 = 81.
        SportUi.awaitShown(home, "KK Igokea KK Budućnost 88 81 22 20 24 19 20 21 22 21")
        assertFalse("Liverpool" in AppHost.screenText(home))
        // the day before (the arrow left of the date): yesterday's match only
        SportUi.tapExact(home, "Fudbal")
        SportUi.awaitShown(home, "Liverpool")
        // Today in the form the date label uses, dd.MM.yyyy in the default locale. A run across
        // midnight can miss it.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        // With the default left, this taps the nearest clickable node to the left of the date.
        SportUi.tapBeside(home, SportUi.exact(home, today))
        SportUi.awaitShown(home, "FK Tuzla City FK Sloga Doboj 1 1 0 0 1 1")
        assertFalse("Liverpool" in AppHost.screenText(home))
        // the search (the icon before the sports) over the results: a team's name narrows them,
        // each match finished, with its scores (no live tag)
        AccountUi.tap(home, "Search")
        // Two seconds for the search field to show before the first field on screen is typed into.
        AppHost.settle(2_000)
        // Lowercase "liver" has to find "Liverpool".
        AccountUi.type(AccountUi.fields(home).first(), "liver")
        SportUi.awaitShown(home, "Liverpool Everton 2 0 1 0 1 0")
        assertFalse("NK Široki Brijeg" in AppHost.screenText(home))
        assertFalse("FK Tuzla City" in AppHost.screenText(home))
    }
}
