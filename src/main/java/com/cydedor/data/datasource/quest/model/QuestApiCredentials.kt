/*
 * Serializable holder for a username and password pair, encodable with kotlinx.serialization.
 */
package com.cydedor.data.datasource.quest.model

import kotlinx.serialization.Serializable

@Serializable
data class QuestApiCredentials(
    val username: String,
    val password: String
)
