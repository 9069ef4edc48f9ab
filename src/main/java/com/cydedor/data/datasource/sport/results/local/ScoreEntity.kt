/*
 * Serializable score record with every field nullable and defaulting to null, so partial data
 * still decodes.
 */
package com.cydedor.data.datasource.sport.results.local

import com.cydedor.data.usecase.sport.common.ScoreType
import kotlinx.serialization.Serializable

@Serializable
data class ScoreEntity (
    val scoreType: ScoreType? = null,
    val periodType: String? = null,
    val value: Int? = null,
    val periodOrder: Int? = null,
)
