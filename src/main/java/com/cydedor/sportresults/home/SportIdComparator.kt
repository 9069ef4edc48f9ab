/*
 * Orders competitions by the sport id of their first match. Through compareValues, competitions
 * with no matches or a null sport id sort before all others.
 */
package com.cydedor.sportresults.home

import com.cydedor.sportresults.models.SportResultsCompetitionUiModel

class SportIdComparator: Comparator<SportResultsCompetitionUiModel> {
    override fun compare(
        o1: SportResultsCompetitionUiModel,
        o2: SportResultsCompetitionUiModel
    ): Int {
        val o1Id = o1.matches?.firstOrNull()?.match?.sport?.id
        val o2Id = o2.matches?.firstOrNull()?.match?.sport?.id

        return compareValues(o1Id, o2Id)
    }

}
