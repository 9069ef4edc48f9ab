/*
 * Holds one virtual game entry decoded with kotlinx.serialization, mapping the snake_case JSON
 * keys to camelCase properties.
 */
package com.cydedor.data.service.model.virtuals.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key or an explicit JSON null
 * decodes to null instead of failing; name nests a VirtualNameResponse object.
 */
@Serializable
data class VirtualGameResponse(
    val id: Int? = null,
    @SerialName("game_path") val gamePath: String? = null,
    @SerialName("img_path") val imgPath: String? = null,
    @SerialName("img_path_big") val imgPathBig: String? = null,
    @SerialName("new") val isNew: Boolean? = null,
    @SerialName("instant") val isInstant: Boolean? = null,
    @SerialName("jackpot") val isJackpot: Boolean? = null,
    val name: VirtualNameResponse? = null,
    val provider: String? = null,
    val category: String? = null,
    val tags: List<String>? = null,
)
