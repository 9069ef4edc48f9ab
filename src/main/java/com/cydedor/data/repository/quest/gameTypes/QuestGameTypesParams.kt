/*
 * Wraps a single base URL string, held in a reassignable var.
 */
package com.cydedor.data.repository.quest.gameTypes

data class QuestGameTypesParams(
    var baseUrl: String
)
