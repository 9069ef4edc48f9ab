/*
 * Serializable request body holding a single url string for quest providers.
 */
package com.cydedor.data.datasource.quest.network.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestProvidersRequest(val url: String)
