/*
 * Converts a stored results match into the shared MatchData model, passing each nested entity
 * through its own converter.
 */
package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.MatchData

fun SportResultsMatchEntity.toSportResultsMatchData(): MatchData {
    // Null nested entities stay null through safe calls, except matchTimeData, whose converter is
    // called directly on the nullable value and so must accept a null receiver.
    return MatchData(
        id = this.id,
        sport = this.sport?.let { sportEntity -> sportEntity.toSportData() },
        competition = this.competition?.let { competitionEntity -> competitionEntity.toCompetitionData() },
        home = this.home?.let { participantData -> participantData.toParticipantData() },
        visitor = this.visitor?.let { participantData -> participantData.toParticipantData() },
        matchTimeData = this.matchTimeData.toMatchTimeData(),
        matchStatus = this.matchStatus?.let { matchStatus -> matchStatus.toMatchStatus() }
    )
}
