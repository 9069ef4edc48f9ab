package com.cydedor.sportbet

import com.cydedor.commonui.ui.screens.livebet.MatchItemUiModel
import com.cydedor.commonui.ui.screens.livebet.ScoreUiModel
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.sportbet.ui.home.models.MenuSportFilter
import com.cydedor.sportbet.ui.home.models.applyFilter
import com.cydedor.sportbet.ui.home.models.isFilterApplicable
import com.cydedor.sportbet.ui.home.viewmodels.GoalsComparator
import com.cydedor.sportbet.ui.home.viewmodels.TimeAscComparator
import com.cydedor.sportbet.ui.home.viewmodels.TimeDescComparator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which menu filter narrows the offer and where it is sent, and how the live offer is ordered. */
class OfferFilteringTest {

    /** Runs [filter] and records what it asked for. */
    private fun apply(filter: MenuSportFilter): List<String> {
        // The callbacks log their name in call order, and the asserts compare that order.
        val calls = mutableListOf<String>()
        filter.applyFilter(
            updateGamePickerSpecialState = { calls += "picker:$it" },
            changeGlobalSportFilter = { calls += "global" },
            applySingleSpecialRequest = { _, tsp -> calls += "single:$tsp" },
            deselectMainSport = { calls += "deselect" },
            saveLastAppliedFilter = { calls += "saved" }
        )
        return calls
    }

    @Test
    fun menuFiltersNarrowTheOfferAndPickTheirRequest() {
        // An empty menu filter narrows nothing; an expanded sport or a competition is enough.
        assertFalse(MenuSportFilter().isFilterApplicable())
        assertTrue(MenuSportFilter(expandedSport = 1).isFilterApplicable())
        assertTrue(MenuSportFilter(selectedCompetitionIds = listOf(5L)).isFilterApplicable())

        // a competition filter goes to the global sport filter
        val competitions = SportOfferFilter().apply { competitionIds = listOf(12L) }
        // A competition filter clears the picker's special state and goes through the global sport
        // filter.
        assertEquals(listOf("picker:false", "global", "saved"), apply(MenuSportFilter(fullFilterObject = competitions)))

        // special bets of a TSP page are one request of their own and leave the main sport
        val special = SportOfferFilter().apply { specialType = 3 }
        // The "TSP" page type is what sends special bets down their own request.
        val tsp = SportOffer().apply { setPageOfferType("TSP") }
        // The picker enters special state, the request is sent with the TSP flag true, and the
        // main sport is dropped.
        assertEquals(
            listOf("picker:true", "single:true", "deselect", "saved"),
            apply(MenuSportFilter(selectedOffer = tsp, fullFilterObject = special))
        )

        // without a filter object only the menu selection is applied
        assertEquals(listOf("global", "saved"), apply(MenuSportFilter(expandedSport = 2)))
    }

    /**
     * Only id, start time and score vary; every other field is fixed so the comparators see
     * nothing else.
     */
    private fun liveMatch(id: Long, start: Long, score: String) = MatchItemUiModel(
        id = id, sportId = 1, timeInMillis = start, currentMatchTime = "", matchTypeId = 0L,
        hasLiveStream = false, hasPbP = false, topMinute = false, jackpot = null, oddsCount = 0,
        homeName = "H$id", visitorName = "V$id", homeStats = emptyList(), visitorStats = emptyList(),
        score = ScoreUiModel(0, score, emptyList(), null), allScores = null, statistics = emptyList(),
        scoreByPeriod = null, isFavorite = false, isBetStop = false, odds = null, competitionName = ""
    )

    @Test
    fun theLiveOfferIsOrderedByTimeOrGoals() {
        // Starts are 300, 100, 200; goals are 1, 4 and none.
        val matches = listOf(liveMatch(1, 300, "1:0"), liveMatch(2, 100, "2:2"), liveMatch(3, 200, "-:-"))
        assertEquals(listOf(2L, 3L, 1L), matches.sortedWith(TimeAscComparator()).map { it.id })
        assertEquals(listOf(1L, 3L, 2L), matches.sortedWith(TimeDescComparator()).map { it.id })
        // most goals first; a score without numbers counts as none
        assertEquals(listOf(2L, 1L, 3L), matches.sortedWith(GoalsComparator()).map { it.id })
    }
}
