/*
 * One filter for a quest games request, given as a type and id.
 */
package com.cydedor.data.service.model.quest.games

import kotlinx.serialization.Serializable

/**
 * Both fields are null unless set.
 */
@Serializable
data class QuestGamesFilterRequestItem(
    val filterType: String? = null,
    val filterId: Int? = null
)
