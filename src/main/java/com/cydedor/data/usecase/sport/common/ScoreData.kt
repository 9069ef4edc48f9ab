/*
 * Holds one serializable score entry; every field defaults to null, so missing keys still decode.
 */
package com.cydedor.data.usecase.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class ScoreData(
    val scoreType: ScoreType? = null,
    val periodType: String? = null,
    val value: Int? = null,
    val periodOrder: Int? = null
)
