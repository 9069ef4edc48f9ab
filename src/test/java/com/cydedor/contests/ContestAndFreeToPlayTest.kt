package com.cydedor.contests

import com.cydedor.contests.biggestOdd.mainScreen.vm.SectionType
import com.cydedor.contests.biggestOdd.mainScreen.vm.getContentFromList
import com.cydedor.data.repository.biggestOddContest.BiggestOddTicketData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodData
import com.cydedor.data.repository.biggestOddContest.ContestBiggestOddPeriodRangList
import com.cydedor.data.repository.biggestOddContest.ContestPeriodStatus
import com.cydedor.data.repository.freetoplay.history.FTPHistoryItemData
import com.cydedor.data.repository.freetoplay.history.FTPHistoryPrizeData
import com.cydedor.data.repository.freetoplay.predictiondetails.FTPPredictionDetailData
import com.cydedor.freetoplay.ui.models.FTPHistoryUiMapper
import com.cydedor.freetoplay.ui.models.MatchResult2
import com.cydedor.freetoplay.ui.models.PlayOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a contest period's ranking is shown, and how a free-to-play prediction is scored in the history. */
class ContestAndFreeToPlayTest {

    /**
     * Builds a period starting at 1000 with one ticket per given rank, each with a totalOdd of ten
     * times its rank.
     */
    private fun period(status: ContestPeriodStatus, vararg ranks: Int) = ContestBiggestOddPeriodRangList(
        period = ContestBiggestOddPeriodData(periodStatus = status, periodStartTime = 1_000L),
        rangList = ranks.map { BiggestOddTicketData(rank = it, totalOdd = 10.0 * it) }
    )

    @Test
    fun aContestPeriodShowsItsRankingOnlyOnceItHasEntries() {
        // With no period at all, an empty list is shown.
        assertTrue(getContentFromList(null) is SectionType.EmptyList)
        val notStarted = getContentFromList(period(ContestPeriodStatus.NOT_STARTED))
        // A period that has not started shows its start time instead of a ranking.
        assertEquals(1_000L, (notStarted as SectionType.NotStarted).startTime)
        // An active period with no entries counts as empty, unlike the finished one below.
        assertTrue(getContentFromList(period(ContestPeriodStatus.ACTIVE)) is SectionType.EmptyList)
        val active = getContentFromList(period(ContestPeriodStatus.ACTIVE, 1, 2))
        assertEquals(listOf(1, 2), (active as SectionType.Regular).periodRangList.rangList.map { it.rank })
        // a finished period keeps its (possibly empty) ranking
        assertTrue(getContentFromList(period(ContestPeriodStatus.FINISHED)) is SectionType.Regular)
    }

    /**
     * Only the home and away scores are set; all other detail fields are null.
     */
    private fun detail(home: String, away: String) =
        FTPPredictionDetailData(null, null, null, null, home, away, null, null, null, null, null, null)

    @Test
    fun aFreeToPlayPredictionShowsItsOutcomeLevelAndClaimedPrizes() {
        val mapper = FTPHistoryUiMapper()
        val won = mapper.map(
            FTPHistoryItemData(
                action = "JOKER_USED", date = null, currentLevel = 3, maxLevel = 5, predictionId = 42,
                predictionDate = 0, status = "WON", predictionDetails = listOf(detail("1", "0"), detail("2", "2")),
                prize = FTPHistoryPrizeData("FREEBET", 500.0, totalPrizesCount = 5, claimedPrizes = 2), isMaxLevelPrize = false
            )
        )
        assertEquals(PlayOutcome.JOKER_USED, won.action)
        assertEquals(MatchResult2.WON, won.ticketStatus)
        assertEquals("3", won.level)
        // Each detail shows as "home - away", and details are joined with " , ".
        assertEquals("1 - 0 , 2 - 2", won.description)
        // The prize shows claimed over total: 2 of 5 gives "2/5".
        assertEquals("2/5", won.prize?.prizeFormatted)
        // A null date gives an empty primary date, not null.
        assertEquals("", won.primaryDate)

        // an unknown action counts as played, an unknown status as not settled yet
        val open = mapper.map(
            FTPHistoryItemData("SKIPPED", null, 1, 5, 43, 0, "OPEN", emptyList(), null, false)
        )
        assertEquals(PlayOutcome.PLAYED, open.action)
        assertEquals(MatchResult2.UNSETTLED, open.ticketStatus)
        // Without prize data there is no prize to show.
        assertNull(open.prize)
    }
}
