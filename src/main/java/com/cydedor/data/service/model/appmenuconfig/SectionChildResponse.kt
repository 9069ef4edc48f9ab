/*
 * Holds one deserialized child entry of a menu section; every field defaults to null when absent,
 * and order and enabled are exposed through MenuConfigResponseItem.
 */
package com.cydedor.data.service.model.appmenuconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The enabled flag is read from the JSON key "ANDEnabled", not "enabled".
 */
@Serializable
data class SectionChildResponse(
    val id: String? = null,
    override val order: Int? = null,
    val routeAction: String? = null,
    val localizedName: Map<String, String>? = null,
    val isNew: Boolean? = null,
    @SerialName("ANDEnabled") override val enabled: Boolean? = null,
    val requirements: Map<String, String>? = null
) : MenuConfigResponseItem
