/*
 * Pairs a filter type with an optional timestamp, defaulting to DEFAULT and null.
 */
package com.cydedor.common_data.network.sportbet

data class ForceUpdate(
    val type: FilterType = FilterType.DEFAULT,
    val timestamp: Long? = null,
)
