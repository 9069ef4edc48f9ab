/*
 * Groups the provider and game type filter options, and either list may be null.
 */
package com.cydedor.data.repository.quest.games

data class QuestFiltersData(
    val providers: List<FilterItemData>? = null,
    val gameTypes: List<FilterItemData>? = null
)
