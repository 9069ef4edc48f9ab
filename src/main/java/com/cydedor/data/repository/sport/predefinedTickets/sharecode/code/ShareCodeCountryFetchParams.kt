/*
 * Carries only a country id, nested inside the competition fetch params.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeCountryFetchParams(
    val id: Int
)
