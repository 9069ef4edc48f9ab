/*
 * Groups matches by equal competition in first-seen order, dropping matches without one; each
 * competition copy gets its matches and their count as text, e.g. "3".
 */
package com.cydedor.data.usecase.sport.common

fun List<MatchData>.groupByCompetition(): List<CompetitionData> {
    return this
        .filter { it.competition != null }
        .groupBy { it.competition!! }
        .map { (competition, matches) ->
            competition.copy(
                matches = matches,
                matchesCount = "${matches.size}"
            )
        }
}
