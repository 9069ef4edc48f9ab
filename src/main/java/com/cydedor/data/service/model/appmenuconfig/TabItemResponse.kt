/*
 * Serializable tab entry whose fields all default to null, so missing keys decode; order and
 * enabled implement MenuConfigResponseItem.
 */
package com.cydedor.data.service.model.appmenuconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabItemResponse(
    val id : String? = null,
    override val order : Int? = null,
    val routeAction : String? = null,
    val localizedName: Map<String, String>? = null,
    val localIconKey: String? = null,
    val isNew: Boolean? = null,
    @SerialName("ANDEnabled")
    override val enabled: Boolean? = null,
    val requirements: Map<String, String>? = null
): MenuConfigResponseItem
