/*
 * Chosen match ids, where the list is nullable and defaults to null rather than empty.
 */
package com.cydedor.common_data.network.sportbet

data class SelectedMatchesFilter(
    val matchIds: List<Long>? = null,
)
