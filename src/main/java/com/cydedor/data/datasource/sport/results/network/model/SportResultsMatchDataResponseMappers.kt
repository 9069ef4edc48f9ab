/*
 * Turns a network results response into local match entities. toSportResultsMatchEntity maps each
 * item and passes sport, competition, teams, match time and status to small helpers. Each team's
 * current, period and additional scores are picked from the shared result by matching
 * participantId to the team id, then converted to ScoreEntity lists. The serving side is found by
 * comparing matchTime.currentServer with 1 for home and 2 for visitor. A null items list yields
 * null, not an empty list.
 */
@file:JvmName("SportResultsMatchDataResponseKt")

package com.cydedor.data.datasource.sport.results.network.model

import com.cydedor.data.datasource.sport.common.Competition
import com.cydedor.data.datasource.sport.common.ExternalCommonSportOfferData
import com.cydedor.data.datasource.sport.common.MatchTime
import com.cydedor.data.datasource.sport.common.ParticipantScore
import com.cydedor.data.datasource.sport.common.Result
import com.cydedor.data.datasource.sport.common.Score
import com.cydedor.data.datasource.sport.common.Sport
import com.cydedor.data.datasource.sport.common.Status
import com.cydedor.data.datasource.sport.common.Team
import com.cydedor.data.datasource.sport.results.local.CompetitionEntity
import com.cydedor.data.datasource.sport.results.local.MatchEntityStatus
import com.cydedor.data.datasource.sport.results.local.MatchTimeEntity
import com.cydedor.data.datasource.sport.results.local.ParticipantEntity
import com.cydedor.data.datasource.sport.results.local.ParticipantResultEntity
import com.cydedor.data.datasource.sport.results.local.ScoreEntity
import com.cydedor.data.datasource.sport.results.local.SportEntity
import com.cydedor.data.datasource.sport.results.local.SportResultsMatchEntity
import com.cydedor.data.usecase.sport.common.ScoreType
import com.cydedor.data.usecase.sport.common.ServerType

/**
 * Marks the ongoing period; mapToScoreEntity gives it period number 0.
 */
const val PERIOD_CURRENT = "CURRENT"
fun getScoreTypeValue(string: String): ScoreType {
    // Matching is exact and case-sensitive, so any string that is not precisely a constant's name
    // falls back to UNDEFINED.
    return ScoreType.values().firstOrNull() { it.name == string } ?: ScoreType.UNDEFINED
}
// Sport id 5 is tennis; any other sport with a current server is treated as volleyball.
fun ExternalCommonSportOfferData.getServerType(serverId: Int): ServerType? {
    // Yields null when this side is not serving, including when matchTime or currentServer is
    // null.
    return if (matchTime?.currentServer == serverId) {
        if (sport?.id == 5L) {
            ServerType.TENNIS
        }
        else ServerType.VOLLEYBALL
    } else {
        null
    }
}
/**
 * Maps scores one to one, keeping order and the raw value and periodType.
 */
private fun mapToScoreEntity(scores: List<Score>): List<ScoreEntity> {
    return scores.map {
        ScoreEntity(
            it.scoreType?.let { getScoreTypeValue(it) },
            it.periodType,
            it.value,
            if (it.periodType == PERIOD_CURRENT) 0
            else it.periodType?.split("_")?.getOrNull(1)?.toIntOrNull()
        )
    }
}
/**
 * Ids pass through unchanged; a missing name becomes an empty string.
 */
private fun toCompetitionEntity(competition: Competition): CompetitionEntity {
    return CompetitionEntity(
        id = competition.id, originId = competition.originId, name = competition.name ?: ""
    )
}
/**
 * Order matters: isEnded true wins over the id check, so an ended match with id 0 is FINISHED; a
 * match not ended with id 0 is UPCOMING, and with a nonzero id it is LIVE.
 */
internal fun toMatchStatus(status: Status): MatchEntityStatus {
    return when {
        status.isEnded == true -> MatchEntityStatus.FINISHED
        status.id == 0L -> MatchEntityStatus.UPCOMING
        status.isEnded == false -> MatchEntityStatus.LIVE
        else -> {
            MatchEntityStatus.LIVE
        }
    }
}
/**
 * Builds the entity even when matchTime is null, so the start time and status name survive while
 * every clock field becomes null.
 */
private fun toMatchTimeEntity(
    matchTime: MatchTime?, startTime: Long?, statusName: String?
): MatchTimeEntity {
    return MatchTimeEntity(
        eventStartTime = startTime,
        eventId = matchTime?.eventId,
        currentPeriod = matchTime?.currentPeriod,
        matchTimeExtended = matchTime?.matchTimeExtended,
        matchTimeStatus = statusName,
        remainingTime = matchTime?.remainingTime,
        remainingTimeInPeriod = matchTime?.remainingTimeInPeriod,
        clockStopped = matchTime?.clockStopped,
        currentServer = matchTime?.currentServer,
        tieBreak = matchTime?.tieBreak
    )
}
fun Team.toParticipantEntity(
    responseResult: Result?, serverType: ServerType?
): ParticipantEntity {
    // A null result gives null participantResults. Each score list comes from the first entry
    // whose participantId equals this team's id; if none matches, or its scores are null, that
    // list is null. The same serverType is stored for the team either way.
    return ParticipantEntity(id = this.id,
        name = this.name,
        participantResults = responseResult?.let { result ->
            ParticipantResultEntity(eventId = result.eventId, currentScores = result.currentScores?.firstOrNull { teamScore ->
                teamScore.participantId == this.id
            }?.scores?.let { scores ->
                mapToScoreEntity(scores)
            }, periodScores = result.periodScores?.firstOrNull { teamScore ->
                teamScore.participantId == this.id
            }?.scores?.let { scores ->
                mapToScoreEntity(scores)
            }, additionalStatsScores = result.currentAdditionalScores?.firstOrNull { teamScore ->
                teamScore.participantId == this.id
            }?.scores?.let { scores ->
                mapToScoreEntity(scores)
            }, serverType = serverType)
        })
}
private fun toSportEntity(sport: Sport): SportEntity {
    // A missing sport name becomes an empty string.
    return SportEntity(sport.id, sport.name ?: "")
}
fun SportResultsMatchDataResponse.toSportResultsMatchEntity(): List<SportResultsMatchEntity>? {
    return items?.map {
        SportResultsMatchEntity(
            it.id,
            it.sport?.let { toSportEntity(it) },
            it.competition?.let { competition -> toCompetitionEntity(competition) },
            it.home?.let { home ->
                home.toParticipantEntity(
                    it.result, it.getServerType(1)
                )
            },
            it.visitor?.let { visitor ->
                visitor.toParticipantEntity(
                    it.result,
                    it.getServerType(2)
                )
            },
            matchTimeData = toMatchTimeEntity(it.matchTime, it.startTime, it.status?.name),
            matchStatus = it.status?.let { status -> toMatchStatus(status) },
        )
    }
}
