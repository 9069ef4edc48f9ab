/*
 * Serializable casino page payload for the JSON keys id, category and pageName; absent keys decode
 * to null or an empty list.
 */
package com.cydedor.data.datasource.casino.page.network.model

import com.cydedor.data.datasource.casino.lobby.network.model.CasinoGameResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CasinoPageGamesResponse(
    @SerialName(value = "id") val id: Int? = null,
    @SerialName(value = "category") val category: List<CasinoGameResponse> = arrayListOf(),
    @SerialName("pageName") val pageName: String? = null
)
