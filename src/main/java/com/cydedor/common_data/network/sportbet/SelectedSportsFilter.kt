/*
 * Chosen sport ids, held in a nullable list that is null by default.
 */
package com.cydedor.common_data.network.sportbet

data class SelectedSportsFilter(
    val sportIds: List<Long>? = null,
)
