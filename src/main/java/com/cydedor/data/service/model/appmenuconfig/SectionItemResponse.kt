/*
 * Holds one menu section entry decoded from JSON; every field defaults to null, so absent keys
 * decode without error.
 */
package com.cydedor.data.service.model.appmenuconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The enabled value comes from the JSON key ANDEnabled, not its property name.
 */
@Serializable
data class SectionItemResponse(
    val id: String? = null,
    override val order: Int? = null,
    val routeAction: String? = null,
    val localizedName: Map<String, String>? = null,
    val localIconKey: String? = null,
    val isNew: Boolean? = null,
    @SerialName("ANDEnabled")
    override val enabled: Boolean? = null,
    val clipType: String? = null,
    val children: List<SectionChildResponse>? = null,
    val requirements: Map<String, String>? = null,
): MenuConfigResponseItem
