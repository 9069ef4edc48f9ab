/*
 * Maps a stored participant to its use-case form, copying id and name and building nested results
 * only when they are present.
 */
@file:JvmName("ParticipantEntityKt")

package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.ParticipantData
import com.cydedor.data.usecase.sport.common.ParticipantResultData

fun ParticipantEntity.toParticipantData(): ParticipantData =
    ParticipantData(
        id = id,
        name = name,
        participantResults = participantResults?.let {
            // Arguments are positional, and the three score lists convert to the same type, so
            // reordering ParticipantResultData's parameters would swap them silently; a null list
            // stays null.
            ParticipantResultData(
                it.eventId,
                it.currentScores?.let { it.toScoreData() },
                it.periodScores?.let { it.toScoreData() },
                it.additionalStatsScores?.let { it.toScoreData() },
                it.serverType
            )
        },
    )
