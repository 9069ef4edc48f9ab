/*
 * Converts a sport-results network response into a list of domain MatchData, one entry per
 * response item. The public map walks the items and calls the private extension converters for
 * sport, competition, participants and match time, which copy fields into the use-case model and
 * fill non-null defaults only for names. Participant data passes through an intermediate
 * ParticipantEntity built from the side, the shared result and a per-side server type.
 */
package com.cydedor.data.repository.sport.results.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.common.Competition
import com.cydedor.data.datasource.sport.common.MatchTime
import com.cydedor.data.datasource.sport.common.Sport
import com.cydedor.data.datasource.sport.results.local.ParticipantEntity
import com.cydedor.data.datasource.sport.results.local.toMatchStatus
import com.cydedor.data.datasource.sport.results.local.toScoreData
import com.cydedor.data.datasource.sport.results.network.model.SportResultsMatchDataResponse
import com.cydedor.data.datasource.sport.results.network.model.getServerType
import com.cydedor.data.datasource.sport.results.network.model.toMatchStatus
import com.cydedor.data.datasource.sport.results.network.model.toParticipantEntity
import com.cydedor.data.usecase.sport.common.CompetitionData
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.common.MatchTimeData
import com.cydedor.data.usecase.sport.common.ParticipantData
import com.cydedor.data.usecase.sport.common.ParticipantResultData
import com.cydedor.data.usecase.sport.common.SportData

class SportResultsResponseMapper : Mapper<SportResultsMatchDataResponse, List<MatchData>?> {

    /**
     * Ids are copied as they are, and a null competition name is made non-null through orEmpty,
     * the same as toSportData does for sport names.
     */
    private fun Competition.toCompetitionData(): CompetitionData {
        return CompetitionData(
            id = id,
            originId = originId,
            name = name.orEmpty()
        )
    }

    /**
     * Declared on a nullable receiver, so a match with no match time still gets a MatchTimeData
     * with every field null instead of a null object.
     */
    private fun MatchTime?.toMatchTimeData(): MatchTimeData {
        return MatchTimeData(
            currentPeriod = this?.currentPeriod,
            eventId = this?.eventId,
            matchTimeExtended = this?.matchTimeExtended,
            remainingTime = this?.remainingTime,
            remainingTimeInPeriod = this?.remainingTimeInPeriod,
            clockStopped = this?.clockStopped,
            currentServer = this?.currentServer,
            tieBreak = this?.tieBreak
        )
    }

    /**
     * Each score group is converted only when present; a participant without results keeps
     * participantResults null, and the server type is copied from the entity.
     */
    private fun ParticipantEntity.toParticipantData(): ParticipantData {
        return ParticipantData(
            id = id,
            name = name,
            participantResults = participantResults?.let { entity ->
                ParticipantResultData(
                    eventId = entity.eventId,
                    currentScores = entity.currentScores?.toScoreData(),
                    periodScores = entity.periodScores?.toScoreData(),
                    additionalStatsScores = entity.additionalStatsScores?.toScoreData(),
                    serverType = entity.serverType
                )
            }
        )
    }

    private fun Sport.toSportData(): SportData {
        return SportData(
            id = id,
            name = name.orEmpty()
        )
    }

    /**
     * Each item takes the status the response gives it (an ended match is finished). A missing home
     * or visitor side gives a null participant rather than a dropped match.
     */
    override fun map(input: SportResultsMatchDataResponse): List<MatchData>? {
        // Null items give a null list, while an empty items list gives an empty list.
        // getServerType is asked with 1 for the home side and 2 for the visitor, and both sides
        // read the same data.result.
        return input.items?.map { data ->
            MatchData(
                id = data.id,
                sport = data.sport?.toSportData(),
                competition = data.competition?.toCompetitionData(),
                home = data.home?.toParticipantEntity(data.result, data.getServerType(1))?.toParticipantData(),
                visitor = data.visitor?.toParticipantEntity(data.result, data.getServerType(2))?.toParticipantData(),
                matchTimeData = data.matchTime.toMatchTimeData(),
                matchStatus = data.status?.let { toMatchStatus(it).toMatchStatus() }
            )
        }
    }
}
