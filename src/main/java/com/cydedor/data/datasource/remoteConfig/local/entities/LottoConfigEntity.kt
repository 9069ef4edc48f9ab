/*
 * Serializable lotto config whose fields all default to null, so keys absent from the input still
 * deserialize.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class LottoConfigEntity(
    val liveBetJackpotUrl: String? = null,
    val howToPlayGreekKintosUrl: String? = null,
    val sigurosOdds: List<SigurosSystemEntity>? = null,
)
