/*
 * Serializable stored participant: only id is required, while name and results default to null.
 */
package com.cydedor.data.datasource.sport.results.local

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantEntity(
    val id: Long,
    val name: String? = null,
    val participantResults: ParticipantResultEntity? = null,
)
