/*
 * Turns sport-offer DTOs and live-bet models into the UI models the live-bet list draws: match
 * rows, scores, per-team statistic chips, jackpots and stream info. There are two ways to build a
 * MatchItemUiModel. SportOffer.toMatchItemUiModel works from raw result data and uses
 * parseMatchMinute and toScoreUiModel, which calls getStats. LiveBetMatch.toMatchItemUiModel works
 * from models that are already shaped and uses transformStats. None of the functions keeps state;
 * each builds new objects from its arguments.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.dto.sportoffer.Odd
import com.cydedor.dto.sportoffer.Score
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.ValueChange
import com.cydedor.models.livebet.CurrentPeriodScore
import com.cydedor.models.livebet.GameScore
import com.cydedor.models.livebet.LiveBetJackpotResponse
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGame
import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.models.livebet.ScoreByPeriod
import com.cydedor.models.livebet.Statistics
import com.cydedor.models.offer.Match
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.MatchRow

import java.text.NumberFormat
import java.util.Locale

/**
 * Shows a jackpot amount as a whole number with the bs-BA locale's grouping, then adds the
 * currency suffix. With zero fraction digits NumberFormat rounds, so 1234.4 prints as 1234 with
 * that locale's separator.
 */
fun formatJPText(number: Double): String {
    // A new formatter is made on every call, so no NumberFormat instance is shared between
    // callers.
    val format = NumberFormat.getNumberInstance(Locale("bs", "BA")).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }
    return format.format(number) + " BAM"
}

/**
 * Picks the provider by priority: a non-empty imgArenaId wins, then a non-empty betradarStreamId,
 * else liveStreamId as OTHER. An empty string skips the first two. In the fallback only null is
 * dropped, so an empty liveStreamId still yields a StreamInfo.
 */
fun getMatchStreamInfo(streamInfo: com.cydedor.dto.sportoffer.StreamInfo): StreamInfo? {
    val (streamProvider, streamId) = when {
        !streamInfo.imgArenaId.isNullOrEmpty() -> {
            StreamProvider.ARENA to streamInfo.imgArenaId
        }
        !streamInfo.betradarStreamId.isNullOrEmpty() -> {
            StreamProvider.BETRADAR to streamInfo.betradarStreamId
        }
        else -> {
            StreamProvider.OTHER to streamInfo.liveStreamId
        }
    }

    return streamId?.let {
        StreamInfo(streamProvider, it)
    }
}

/**
 * Always returns four entries, in the order red card, yellow card, corner, shoot. A type that is
 * missing, or a null list, gives 0. Only the first Score of each type counts. Unlike
 * transformStats, zero counts are kept.
 */
private fun getStats(additionalScores: List<Score>?): List<StatsInfo> {
    val redCards =
        additionalScores?.firstOrNull { it.scoreType == "RED_CARD" }?.value ?: 0

    val yellowCards =
        additionalScores?.firstOrNull { it.scoreType == "YELLOW_CARD" }?.value ?: 0

    val corners =
        additionalScores?.firstOrNull { it.scoreType == "CORNER" }?.value ?: 0

    val shoots =
        additionalScores?.firstOrNull { it.scoreType == "SHOOT" }?.value ?: 0

    return listOf(
        StatsInfo(
            StatsType.RED_CARD,
            redCards
        ),
        StatsInfo(
            StatsType.YELLOW_CARD,
            yellowCards
        ),
        StatsInfo(
            StatsType.CORNER,
            corners
        ),
        StatsInfo(
            StatsType.SHOOT,
            shoots
        )
    )
}

/**
 * Maps one JackpotUiModel per response and keeps the input order. The match ids are copied into a
 * List.
 */
fun mapJackpots(jackpots: List<LiveBetJackpotResponse>) =
    jackpots.map {
        JackpotUiModel(
            id = it.id,
            value = it.currentValue,
            name = it.name,
            type = it.jackpotType,
            countdownTime = it.fireTime,
            livebetMatchesIds = it.livebetMatchesIds.toList()
        )
    }


/**
 * Reads the text before the first ':' as the minute, so "45:12" gives 45. Null input or a
 * non-numeric head gives 0; "45+2:00" splits to "45+2", which fails toIntOrNull and becomes 0.
 */
private fun parseMatchMinute(matchTime: String?): Int =
    matchTime
        ?.split(":")
        ?.getOrNull(0)
        ?.toIntOrNull()
        ?: 0

/**
 * oddsList is the set of odds to show. Only its first three become odd buttons, and its first
 * element alone supplies the special type and value. The jackpot is attached only when its match
 * ids contain this offer's id.
 */
fun SportOffer.toMatchItemUiModel(
    isFavorite: Boolean,
    oddsList: List<Odd>,
    jackpotUiModel: JackpotUiModel?
): MatchItemUiModel {
    val hasJp =
        jackpotUiModel?.livebetMatchesIds?.contains(this.id) ?: false

    // When extended match time is missing, the status name is parsed instead, and any name without
    // a leading number yields minute 0.
    val matchMinute = parseMatchMinute(
        this.matchTime?.matchTimeExtended ?: this.status?.name
    )

    // Top minutes are strings compared as integers, so non-numeric entries never match. A parsed
    // minute of 0 matches an entry "0".
    val isTopMinute = this.topMinutes?.any {
        it.toIntOrNull() == matchMinute
    } ?: false

    val (score, homeStats, awayStats) = this.toScoreUiModel()

    val sportId = this.sport?.id ?: 0

    val homeId = this.home?.id
    val awayId = this.visitor?.id

    // Current goals of both teams as "home:away"
    val liveBetScore = com.cydedor.models.livebet.Score()
    // Only GOAL scores with periodType CURRENT count here. A missing team gives 0, and a null
    // currentScores gives "0:0". This differs from toScoreUiModel, which ignores periodType and
    // shows a blank for a missing side.
    liveBetScore.score = this.result?.currentScores?.let { currentScores ->
        val homeGoals = currentScores.firstOrNull { it.participantId == homeId }
            ?.scores
            ?.firstOrNull { it.scoreType == "GOAL" && it.periodType == "CURRENT" }
            ?.value ?: 0
        val awayGoals = currentScores.firstOrNull { it.participantId == awayId }
            ?.scores
            ?.firstOrNull { it.scoreType == "GOAL" && it.periodType == "CURRENT" }
            ?.value ?: 0
        "$homeGoals:$awayGoals"
    } ?: "0:0"

    val currentPeriodScore = CurrentPeriodScore()
    // Same lookup as liveBetScore, but each side is stored as its own string, "0" when absent.
    currentPeriodScore.home = this.result?.currentScores
        ?.firstOrNull { it.participantId == homeId }
        ?.scores
        ?.firstOrNull { it.scoreType == "GOAL" && it.periodType == "CURRENT" }
        ?.value?.toString() ?: "0"
    currentPeriodScore.visitor = this.result?.currentScores
        ?.firstOrNull { it.participantId == awayId }
        ?.scores
        ?.firstOrNull { it.scoreType == "GOAL" && it.periodType == "CURRENT" }
        ?.value?.toString() ?: "0"

    val scoreByPeriod = ScoreByPeriod()
    scoreByPeriod.currentPeriodScore = currentPeriodScore

    // Builds four Statistics in the fixed order GOAL, CORNER, YELLOW_CARD, RED_CARD; SHOOT is not
    // included. Values match on scoreType only, in any period, and become "0" when absent. The
    // list is empty when result is null.
    val statisticsList = this.result?.let { result ->
        listOf("GOAL", "CORNER", "YELLOW_CARD", "RED_CARD").map { eventType ->
            val statistics = Statistics()
            statistics.eventType = eventType
            val counter = GameScore()
            counter.home = result.currentAdditionalScores
                ?.firstOrNull { it.participantId == homeId }
                ?.scores
                ?.firstOrNull { it.scoreType == eventType }
                ?.value?.toString() ?: "0"
            counter.visitor = result.currentAdditionalScores
                ?.firstOrNull { it.participantId == awayId }
                ?.scores
                ?.firstOrNull { it.scoreType == eventType }
                ?.value?.toString() ?: "0"
            statistics.counter = counter
            statistics
        }
    } ?: listOf()

    // hasLiveStream looks only at liveStreamId, not at the arena or betradar ids. isBetStop is
    // true only for betStatus "STOPPED", and a missing competition shows as "-".
    return MatchItemUiModel(
        id = this.id,
        sportId = sportId,
        timeInMillis = this.startTime.timeInMillis,
        currentMatchTime = this.matchTime?.matchTimeExtended ?: this.status?.name ?: "",
        matchTypeId = this.filter.matchTypeId.toLong(),
        hasLiveStream = this.streamInfo?.liveStreamId != null,
        hasPbP = this.streamInfo?.playByPlayId != null,
        topMinute = isTopMinute,
        jackpot = if (hasJp) jackpotUiModel else null,
        oddsCount = this.totalOddsCount.toInt(),
        homeName = this.home?.name ?: "",
        visitorName = this.visitor?.name ?: "",
        homeStats = homeStats,
        visitorStats = awayStats,
        score = score,
        allScores = liveBetScore,
        statistics = statisticsList,
        scoreByPeriod = scoreByPeriod,
        isFavorite = isFavorite,
        isBetStop = this.betStatus == "STOPPED",
        odds = OddsUiModel(
            gameId = sportId.toString(),
            subGameContainer = SubGameContainerUiModel(
                specialType = oddsList.firstOrNull()?.game?.specialOddValueType,
                specialOddValue = oddsList.firstOrNull()?.specialOddValue,
                oddValues = oddsList.take(3).map { odd ->
                    val match = Match(this)
                    val game = com.cydedor.models.offer.Game(
                        odd,
                        ""
                    )
                    val subGame = Subgame(
                        odd
                    )

                    // Each shown odd gets its own Match/Game/Subgame wrapped in a MatchRow, built
                    // from this offer and that odd.
                    val item = MatchRow(match, game, subGame)


                    // Every odd button takes sportId as its id, so the three share one id. The
                    // value text is cut to four characters, not rounded, and a trailing '.' is
                    // trimmed: "1.855" becomes "1.85" and "123.45" becomes "123". changeStatus is
                    // 1 for HIGHER, 2 for LOWER and 0 otherwise.
                    OddValueUiModel(
                        id = sportId.toLong(),
                        value = odd.value.toString().take(4).trimEnd('.'),
                        changeStatus = when(odd.valueChange) {
                            ValueChange.HIGHER -> 1
                            ValueChange.LOWER -> 2
                            else -> 0
                        },
                        isTopOdd = odd.isTopOdd(),
                        matchRow = item
                    )
                }
            ),
            isTopMinute = isTopMinute
        ),
        competitionName = this.competition?.name ?: "-"
    )
}


/**
 * Builds the score header and both teams' stat lists. The current score uses each side's first
 * GOAL score in any period, with a space for a missing side, e.g. " :2". The function returns the
 * ScoreUiModel first, then home stats, then away stats.
 */
private fun SportOffer.toScoreUiModel(): Triple<ScoreUiModel, List<StatsInfo>, List<StatsInfo>> {
    val currentHomeScore = this.result?.currentScores
        ?.firstOrNull { it.participantId == this.home?.id }

    val currentAwayScore = this.result?.currentScores
        ?.firstOrNull { it.participantId == this.visitor?.id }

    val currentScoreString =
        "${currentHomeScore?.scores?.firstOrNull{ it.scoreType == "GOAL"}?.value ?: " "}:${currentAwayScore?.scores?.firstOrNull{ it.scoreType == "GOAL"}?.value ?: " "}"

    // Period scores are grouped by participant, and each side keeps only its GOAL entries from all
    // its periods.
    val periodGroups = this.result?.periodScores?.groupBy { it.participantId }

    val homePeriodGoals =  this.home?.id?.let { id ->
        periodGroups?.get(id)?.flatMap { period -> period.scores.filter { it.scoreType == "GOAL" } }
    } ?: listOf()

    val awayPeriodGoals =  this.visitor?.id?.let { id ->
        periodGroups?.get(id)?.flatMap { period -> period.scores.filter { it.scoreType == "GOAL" } }
    } ?: listOf()

    // The loop bound is the larger count of GOAL entries, not the highest period number. Any GOAL
    // entry, even one whose periodType is not PERIOD_n, widens the range.
    val periodLimit = maxOf(homePeriodGoals.size, awayPeriodGoals.size)

    val periodsScoreString = mutableListOf<String>()

    // Looks up each PERIOD_i by name, with a space for a missing side. Example: home has
    // PERIOD_1=2 and PERIOD_2=1, away only PERIOD_1=0; the bound is 2 and the result is ["2:0",
    // "1: "]. A bound of 0 leaves the list empty.
    for (i in 1..periodLimit) {
        val score =
            "${homePeriodGoals.firstOrNull{ it.periodType == "PERIOD_$i"}?.value ?: " "}:${awayPeriodGoals.firstOrNull{ it.periodType == "PERIOD_$i"}?.value ?: " "}"
        periodsScoreString += score
    }

    // Only sports 5 and 6 report the current server
    val server = when (this.sport?.id) {
        5, 6 -> {
            // A sport of 5 or 6 with no currentServer also gives 0.
            this.matchTime?.currentServer ?: 0
        }
        else -> {
            0
        }
    }

    val additionalHomeScores = this.result?.currentAdditionalScores
        ?.firstOrNull { it.participantId == this.home?.id }
        ?.scores

    val additionalAwayScores = this.result?.currentAdditionalScores
        ?.firstOrNull { it.participantId == this.visitor?.id }
        ?.scores

    // getStats always yields four entries, even when a team has no additional scores.
    val homeStats = getStats(additionalHomeScores)
    val awayStats = getStats(additionalAwayScores)

    // gameScore is always null on this path.
    return Triple(
        ScoreUiModel(
            server = server,
            score = currentScoreString,
            setScores = periodsScoreString,
            gameScore = null
        ),
        homeStats,
        awayStats
    )
}

/**
 * Splits Statistics into home and away chip lists and keeps only counts above 0, so either list
 * can be empty. Order follows the input. Counters that fail to parse count as 0. Event types other
 * than the four handled ones, such as GOAL, are ignored, and a repeated type adds a second chip.
 * Null input gives two empty lists.
 */
fun transformStats(stats: List<Statistics>?): Pair<List<StatsInfo>, List<StatsInfo>> {
    val homeStats = mutableListOf<StatsInfo>()
    val awayStats = mutableListOf<StatsInfo>()

    stats?.forEach { statistic ->
        val homeValue = statistic.counter?.home?.toIntOrNull() ?: 0
        val awayValue = statistic.counter?.visitor?.toIntOrNull() ?: 0

        when (statistic.eventType) {
            "RED_CARD" -> {
                if (homeValue > 0) homeStats.add(
                    StatsInfo(
                        StatsType.RED_CARD,
                        homeValue
                    )
                )
                if (awayValue > 0) awayStats.add(
                    StatsInfo(
                        StatsType.RED_CARD,
                        awayValue
                    )
                )
            }

            "CORNER" -> {
                if (homeValue > 0) homeStats.add(
                    StatsInfo(
                        StatsType.CORNER,
                        homeValue
                    )
                )
                if (awayValue > 0) awayStats.add(
                    StatsInfo(
                        StatsType.CORNER,
                        awayValue
                    )
                )
            }

            "YELLOW_CARD" -> {
                if (homeValue > 0) homeStats.add(
                    StatsInfo(
                        StatsType.YELLOW_CARD,
                        homeValue
                    )
                )
                if (awayValue > 0) awayStats.add(
                    StatsInfo(
                        StatsType.YELLOW_CARD,
                        awayValue
                    )
                )
            }

            "SHOOT" -> {
                if (homeValue > 0) homeStats.add(
                    StatsInfo(
                        StatsType.SHOOT,
                        homeValue
                    )
                )
                if (awayValue > 0) awayStats.add(
                    StatsInfo(
                        StatsType.SHOOT,
                        awayValue
                    )
                )
            }
        }
    }

    return Pair(homeStats, awayStats)
}

fun LiveBetMatch.toMatchItemUiModel(
    match: LiveBetMatch,
    gameId: Int,
    isFavorite: Boolean,
    liveMatchRowCreator: (match: LiveBetMatch, game: LiveBetSubGameContainer, gameData: LiveBetSubGame) -> Any
): MatchItemUiModel {
    // Unlike the SportOffer path, the match's jackpot is attached without checking its match id
    // list.
    val jackpotData = match.jackpot?.let {
        JackpotUiModel(
            id = it.id,
            value = it.currentValue,
            name = it.name,
            type = it.jackpotType,
            countdownTime = it.fireTime,
            livebetMatchesIds = it.livebetMatchesIds.toList()
        )
    }

    val (homeStats, awayStats) = transformStats(match.statistics?.toList())

    // A missing score shows as ":" with no set scores.
    val scoreData = ScoreUiModel(
        server = match.score?.server ?: 0,
        score = match.score?.score ?: ":",
        setScores = match.score?.setScores ?: listOf(),
        gameScore = match.score?.gameScore
    )

    // Only the container whose superGameId equals gameId is used, and only its first odds entry.
    // If none is found, the odd list is empty and the special fields are null.
    val game = match.odds.firstOrNull{ it.superGameId.toInt() == gameId }

    val gameData = game?.odds?.firstOrNull()

    // matchTypeId is always 0 here. isTopMinute on the odds is set only when the match is in a top
    // minute and gameId is 1.
    return MatchItemUiModel(
        id = match.id,
        sportId = match.sportId,
        sportName = match.sportName,
        timeInMillis = match.startTime.timeInMillis,
        currentMatchTime = match.score?.matchTimeExtended ?: match.matchTime ?: "",
        matchTypeId = 0L,
        hasLiveStream = match.hasLiveStream(),
        hasPbP = match.hasPbP(),
        topMinute = match.topMinute,
        jackpot = jackpotData,
        oddsCount = match.oddsCount,
        homeName = match.home ?: "",
        visitorName = match.visitor ?: "",
        homeStats = homeStats,
        visitorStats = awayStats,
        score = scoreData,
        allScores = match.score,
        statistics = match.statistics.toList(),
        scoreByPeriod = match.scoreByPeriod,
        isFavorite = isFavorite,
        isBetStop = this.betStatus  == "STOPPED",
        odds = OddsUiModel(
            gameId = gameId.toString(),
            subGameContainer = SubGameContainerUiModel(
                specialType = gameData?.specialType,
                specialOddValue = gameData?.specialOddValue,
                oddValues = gameData?.oddValues?.map {
                    // isTopOdd is always false on this path, and matchRow is whatever the caller's
                    // creator returns for this odd.
                    OddValueUiModel(
                        id = it.id,
                        value = it.value ?: "",
                        changeStatus = it.changeStatus,
                        isTopOdd = false,
                        matchRow = liveMatchRowCreator(match, gameData, it)
                    )
                } ?: emptyList()
            ),
            isTopMinute = (match.topMinute && gameId == 1)
        ),
        competitionName = match.competitionName ?: "-",
        periodLabel = gameData?.parametarName ?: ""
    )
}
