/*
 * Builds a participant record that carries only that participant's scores, taken from an event's
 * result lists.
 */
package com.cydedor.data.usecase.sport.common

fun MatchResultData.toParticipantData(
    participantData: ParticipantData?,
    serverType: ServerType?
): ParticipantData? {
    // A null participant returns null; each list contributes the first entry with a matching
    // participantId, so later duplicates are ignored and no match gives null.
    return participantData?.let { participant ->
        ParticipantData(
            id = participant.id,
            name = participant.name,
            participantResults = ParticipantResultData(
                eventId = eventId,
                currentScores = this.currentScores?.firstOrNull { it.participantId == participant.id }?.scores,
                periodScores = this.periodScores?.firstOrNull { it.participantId == participant.id }?.scores,
                additionalStatsScores = this.currentAdditionalScores?.firstOrNull { it.participantId == participant.id }?.scores,
                serverType = serverType
            )
        )
    }
}
