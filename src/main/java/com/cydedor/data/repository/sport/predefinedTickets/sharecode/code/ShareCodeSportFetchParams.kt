/*
 * Immutable pair of an Int sport id and its name, compared by value.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeSportFetchParams(
    val id: Int,
    val name: String,
)
