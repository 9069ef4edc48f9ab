/*
 * Serializable sport record with a required id and optional details.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

/**
 * Only id must be present; missing fields deserialize as null.
 */
@Serializable
data class Sport(
    val id:Long,
    val rank:Int? = null,
    val name:String? = null,
    val filter:Filter? = null
)
