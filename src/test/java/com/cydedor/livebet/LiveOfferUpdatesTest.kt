package com.cydedor.livebet

import com.cydedor.data.repository.entities.LiveMatchRepository
import com.cydedor.livebet.offer.features.LiveBetValuesDiffFeature
import com.cydedor.livebet.offer.features.PriorityGamesFeature
import com.cydedor.models.livebet.LiveBetGame
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGame
import com.cydedor.models.livebet.LiveBetSubGameContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** A refreshed live match is compared with the copy held in memory: odds that rose or fell are marked. */
class LiveOfferUpdatesTest {

    private fun match(vararg odds: String, gameId: Int = 1) = LiveBetMatch().apply {
        id = 7L
        sportId = 1
        setOdds(listOf(LiveBetGame().apply {
            this.gameId = gameId
            setOdds(listOf(LiveBetSubGameContainer().apply {
                this.gameId = gameId
                oddValues = odds.mapIndexed { i, v -> LiveBetSubGame().apply { typeId = i + 1; value = v } }
            }))
        }))
    }

    /** The memory layer of the repository holds [held]; nothing else is asked for. */
    private fun repositoryHolding(held: LiveBetMatch?) = Proxy.newProxyInstance(
        LiveMatchRepository::class.java.classLoader, arrayOf(LiveMatchRepository::class.java)
    ) { _, method, _ -> if (method.name == "getLiveMatch") held else null } as LiveMatchRepository

    private fun statuses(m: LiveBetMatch) = m.odds[0].odds[0].oddValues.map { it.changeStatus }

    @Test
    fun oddsThatRoseOrFellSinceTheLastRefreshAreMarked() {
        val repository = repositoryHolding(match("1.50", "3.20", "4.00"))
        val diff = LiveBetValuesDiffFeature(repository, PriorityGamesFeature(repository, null))

        val refreshed = match("1.65", "3.20", "3.75")
        diff.calculateFullDiff(refreshed)
        // 1 = raised, 2 = fell, an unchanged odd keeps its status
        assertEquals(listOf(1, 0, 2), statuses(refreshed))

        // a game the held copy does not have, or no held copy at all, leaves the odds unmarked
        val otherGame = match("2.00", gameId = 5)
        diff.calculateFullDiff(otherGame)
        assertEquals(listOf(0), statuses(otherGame))
        val first = match("2.00")
        LiveBetValuesDiffFeature(repositoryHolding(null), PriorityGamesFeature(repositoryHolding(null), null)).calculateFullDiff(first)
        assertEquals(listOf(0), statuses(first))
    }

    @Test
    fun aSportWithoutPriorityGamesKeepsItsOddsUnmarked() {
        val repository = repositoryHolding(match("1.50"))
        val noPriorityGames = object : PriorityGamesFeature(repository, null) {
            override fun getPriorityGamesForSport(sportId: Long): List<LiveBetSubGameContainer> = emptyList()
        }
        val refreshed = match("1.65")
        LiveBetValuesDiffFeature(repository, noPriorityGames).calculateDiff(refreshed)
        assertEquals(listOf(0), statuses(refreshed))
    }
}
