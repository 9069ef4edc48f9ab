/*
 * Holds a locally stored competition with optional matches and maps it to use-case
 * CompetitionData.
 */
package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.CompetitionData
import kotlinx.serialization.Serializable

/**
 * Defaults apply only when a field is omitted. Null matches give matchesCount "0", and a null
 * originId puts 0 into the icon link.
 */
@Serializable
data class CompetitionEntity(
    val id: Long,
    val originId: Long?,
    val name: String,
    val matches: List<MatchEntity>? = null,
    val iconUrl: String = "https://cdn.sportsbook.example/static/images/flags/16x11/comp_${originId ?: 0}.jpg",
    val matchesCount: String = (matches?.size ?: 0).toString()
)

/**
 * Drops matches, iconUrl and matchesCount.
 */
fun CompetitionEntity.toCompetitionData(): CompetitionData {
    return CompetitionData(
        id = this.id,
        name = this.name,
        originId = this.originId
    )
}
