/*
 * Holds one decoded grid entry from the menu configuration and exposes its order and enabled
 * values through MenuConfigResponseItem.
 */
package com.cydedor.data.service.model.appmenuconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null defaults, and enabled is read from the ANDEnabled key.
 */
@Serializable
data class GridItemResponse(
    val id: String? = null,
    override val order: Int? = null,
    val routeAction: String? = null,
    val localizedName: Map<String, String>? = null,
    val localIconKey: String? = null,
    @SerialName("ANDEnabled")
    override val enabled: Boolean? = null,
    val requirements: Map<String, String>? = null,
) : MenuConfigResponseItem
