/*
 * Chosen competition ids, held in a non-null list that defaults to empty.
 */
package com.cydedor.common_data.network.sportbet

data class SelectedCompetitionsFilter(
    val competitionIds: List<Long> = listOf(),
)
