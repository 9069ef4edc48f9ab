/*
 * Serializable holder for an animation config; every field defaults to null, so keys missing from
 * the input decode without error.
 */
package com.cydedor.data.datasource.remoteConfig.local.entities

import kotlinx.serialization.Serializable

@Serializable
data class NumbersGameAnimationConfigEntity(
    var baseURL: String? = null,
    var path: String? = null,
    var queryParameters: Map<String, String>? = null
)
