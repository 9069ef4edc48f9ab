/*
 * Carries a single base URL string, which callers may reassign after construction.
 */
package com.cydedor.data.repository.quest.providers

data class QuestProvidersParams(
    var baseUrl: String
)
