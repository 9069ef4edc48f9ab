/*
 * Describes a competition by id and name, with its sport and country nested as fetch params.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code

data class ShareCodeCompetitionFetchParams(
    val id: Int,
    val sport: ShareCodeSportFetchParams,
    val country: ShareCodeCountryFetchParams,
    val name: String
)
