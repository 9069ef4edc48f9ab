/*
 * Maps live-match data between three shapes. A SportOffer becomes a LiveBetMatch with its score,
 * current-period score and odds filled in. Either a LiveBetMatch or a SportOffer can then be
 * turned into the SportOfferUiLiveModel used by the header. Missing names and times fall back to
 * "-", scores are carried as strings, and the UI model always opens on the RESULTS tab.
 */
package com.cydedor.commonui.ui.screens.livebet

import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.sportoffer.ValueChange
import com.cydedor.models.livebet.CurrentPeriodScore
import com.cydedor.models.livebet.LiveBetGame
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGame
import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.models.livebet.Score
import com.cydedor.models.livebet.ScoreByPeriod

import okhttp3.internal.toLongOrDefault

/**
 * Builds a new LiveBetMatch on each call and keeps a reference to this offer in
 * relatedSportOfferModel, so later mapping can still reach the source DTO.
 */
fun SportOffer.toOldLiveBetModel(): LiveBetMatch {
    val match = LiveBetMatch()
    match.id = id

    match.home = home?.name ?: "-"
    match.visitor = visitor?.name ?: "-"
    match.matchTime = matchTime?.matchTimeExtended ?: "-"
    match.startTime = startTime
    match.competitionName = competition?.name ?: "-"
    match.sportName = sport?.name ?: "-"
    match.oddsCount = totalOddsCount.toInt()
    match.relatedSportOfferModel = this
    val scores = Score()
    // Joins the first score of each participant with colons, e.g. values 2 and 1 give "2:1", and a
    // participant without scores contributes a default Score. A null result or participant list
    // gives "0:0", while an empty list gives an empty string.
    val scoreJoined = result?.participantScores
        ?.map { it?.scores?.firstOrNull() ?: com.cydedor.dto.sportoffer.Score() }
        ?.joinToString(":") { it.value.toString() }
    scores.score = scoreJoined ?: "0:0"
    match.score = scores

    match.statistics = arrayOf()
    match.betStatus = betStatus

    val scoreByPeriod = ScoreByPeriod()
    val currentPeriodScore = CurrentPeriodScore()
    // Home comes from the first participant and visitor from the last; when the chain is null,
    // toString stores the text "null".
    currentPeriodScore.home = result?.participantScores?.firstOrNull()?.scores?.firstOrNull()?.value.toString()
    currentPeriodScore.visitor = result?.participantScores?.lastOrNull()?.scores?.firstOrNull()?.value.toString()

    scoreByPeriod.currentPeriodScore = currentPeriodScore
    match.scoreByPeriod = scoreByPeriod

    val game = LiveBetGame()
    val subGameContainer = LiveBetSubGameContainer()

    // Only the first odds group is read. One container is reused for every odd, so its id, gameId
    // and specialOddValue end up holding the last odd's values. With no odds groups, the list and
    // oddValues are null.
    val list = oddsGroup.firstOrNull()?.odds?.map { oddDTO ->
        subGameContainer.id = oddDTO.id
        subGameContainer.gameId = oddDTO.game.id.toInt()
        subGameContainer.specialOddValue = oddDTO.specialOddValue

        val subGame = LiveBetSubGame()
        subGame.relatedOdd = oddDTO
        subGame.id = oddDTO.subgame.id
        // changeStatus is left as it was when the odd has no value change; otherwise HIGHER, LOWER
        // and NO_CHANGE map to 1, 2 and 3.
        oddDTO.valueChange?.let { valueChange ->
            subGame.changeStatus = when (valueChange) {
                ValueChange.HIGHER -> 1
                ValueChange.LOWER -> 2
                ValueChange.NO_CHANGE -> 3
            }
        }
        subGame.value = formatQuota(oddDTO.value)
        subGame.subgameId = oddDTO.subgame.fullId
        subGame.shortName = oddDTO.subgame.name ?: "-"
        subGame
    }

    subGameContainer.oddValues = list
    game.odds = listOf(subGameContainer)
    match.odds = listOf(game)
    return match
}

fun LiveBetMatch.toSportOfferLiveMatch(): SportOfferUiLiveModel {
    val competitionName = this.competitionName
    val sportId = this.sportId
    val hasStream = hasLiveStream()
    val hasPbp = hasPbP()
    val headerView = HeaderView.RESULTS
    val betradarStreamId = this.betradarStreamId
    // A liveStreamId that does not parse as a number becomes 0.
    val matchId = this.liveStreamId.toLongOrDefault(0L)
    // The current-period home and visitor scores set by toOldLiveBetModel feed currentScoreHome
    // and currenScoreVisitor, and a missing score becomes "-".
    val gamePeriod = scoreByPeriod?.currentPeriodScore?.home ?: "-"
    val gameTime = scoreByPeriod?.currentPeriodScore?.visitor ?: "-"

    return SportOfferUiLiveModel(
        home = this.home,
        visitor = this.visitor,
        competition = competitionName,
        sportName = this.sportName,
        sportId = sportId.toLong(),
        liveStreamId = matchId,
        matchTime = this.matchTime,
        hasStream = hasStream,
        hasPbp = hasPbp,
        selectedTab = headerView,
        arenaStreamId = this.imgArenaId,
        betRadarStreamId = betradarStreamId,
        currentScoreHome = gamePeriod,
        currenScoreVisitor = gameTime
    )
}

fun SportOffer.toSportOfferLiveMatch(): SportOfferUiLiveModel {
    val homeParticipantName = this.home?.name ?: "[Home Team Placeholder]"
    val visitorParticipantName = this.visitor?.name ?: "[Visitor Team Placeholder]"
    val competitionName = this.competition?.name ?: "-"
    val sportName = this.sport?.name ?: "-"
    val matchTime = this.matchTime?.matchTimeExtended ?: "-"
    val sportId = this.sport?.id ?: 0L
    val hasStream = true
    val hasPbp = true
    val headerView = HeaderView.RESULTS

    val imgArenaId = 0L
    val betradarStreamId = "this.betradarStreamId"
    val id = this.id
    // When a participant has no score with periodType "CURRENT", or the chain is null, the
    // result is the text "null".
    val gamePeriod = this.result?.participantScores?.firstOrNull()?.scores?.firstOrNull { it.periodType == "CURRENT" }?.value.toString()

    // Reads the last participant, so an offer with a single participant reports the same value for
    // both sides.
    val gameTime = this.result?.participantScores?.lastOrNull()?.scores?.firstOrNull { it.periodType == "CURRENT" }?.value.toString()

    return SportOfferUiLiveModel(
        home = homeParticipantName,
        visitor = visitorParticipantName,
        competition = competitionName,
        sportName = sportName,
        sportId = sportId.toLong(),
        liveStreamId = id,
        matchTime = matchTime,
        hasStream = hasStream,
        hasPbp = hasPbp,
        selectedTab = headerView,
        arenaStreamId = imgArenaId,
        betRadarStreamId = betradarStreamId,
        currentScoreHome = gamePeriod,
        currenScoreVisitor = gameTime
    )
}
