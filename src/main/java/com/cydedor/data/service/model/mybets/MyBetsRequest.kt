/*
 * Serializable request holding a MyBetsRequestPayload, groupationId and languageCode; none has a
 * default, so all three are required.
 */
package com.cydedor.data.service.model.mybets

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsRequest(
    val payload: MyBetsRequestPayload,
    val groupationId: Int,
    val languageCode: String
)
