/*
 * A serializable score entry whose null defaults let decoding skip any missing key.
 */
package com.cydedor.data.datasource.sport.common

import kotlinx.serialization.Serializable

@Serializable
data class Score(
    val scoreType: String? = null,
    val periodType: String? = null,
    val value: Int? = null
)
