/*
 * Page number and page size for a quest games request.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.Serializable

/**
 * Defaults to page 0 with 20 items per page.
 */
@Serializable
data class QuestGamesPaginationRequest(
    val page: Int = 0,
    val size: Int = 20
)
