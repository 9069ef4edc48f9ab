/*
 * Builds the local simulate-ticket entity directly from a service response, filling every null
 * field with a fixed default. The defaults are the same as in SimulateTicketResponseToDataMapper:
 * empty strings for text, 0 for ids, "-1" for hnd, 1.0 for odd and false for is_approved. As a
 * result, a response can be stored even when the server leaves fields out.
 */
package com.cydedor.data.repository.sport.externalGames.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateMatchRowEntity
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateTicketEntity
import com.cydedor.data.service.model.sport.externalGames.SimulateMatchRowResponse
import com.cydedor.data.service.model.sport.externalGames.SimulateTicketResponse
import javax.inject.Inject

internal class SimulateTicketResponseToEntityMapper @Inject constructor(): Mapper<SimulateTicketResponse, SimulateTicketEntity> {
    /**
     * Each response row is defaulted on its own. For example, a row with only selection_id "A" and
     * odd 2.3 becomes an entity with selectionId "A", odd 2.3, hnd "-1", every id 0, every name ""
     * and isApproved false. Rows are never dropped for having missing fields.
     */
    private fun mapRows(rows: List<SimulateMatchRowResponse>): List<SimulateMatchRowEntity> =
        rows.map { response ->
            // Apply defaults for nullable fields since this goes from the service response to the local
            // entity which has non-nullable properties
            SimulateMatchRowEntity(
                selectionId = response.selection_id ?: "",
                sportName = response.sport_name ?: "",
                sportId = response.sport_id ?: 0,
                eventName = response.event_name ?: "",
                eventId = response.event_id ?: 0,
                tournamentName = response.tournament_name ?: "",
                tournamentId = response.tournament_id ?: 0,
                categoryName = response.category_name ?: "",
                categoryId = response.category_id ?: 0,
                marketName = response.market_name ?: "",
                marketId = response.market_id ?: 0,
                signName = response.sign_name ?: "",
                signId = response.sign_id ?: 0,
                hnd = response.hnd ?: "-1",
                odd = response.odd ?: 1.0,
                isApproved = response.is_approved ?: false,
            )
        }

    /**
     * A null selections list is replaced with an empty list before the rows are mapped, so a
     * response without selections yields an entity with no rows instead of failing. A null stake
     * becomes 0.0.
     */
    override fun map(input: SimulateTicketResponse): SimulateTicketEntity =
        // Apply defaults for nullable fields since this goes from the service response to the local
        // entity which has non-nullable properties
        SimulateTicketEntity(
            otp = input.otp ?: "",
            stake = input.stake ?: 0.0,
            source = input.source ?: "",
            tenantId = input.tenant_id ?: "",
            selections = mapRows(input.selections ?: emptyList()),
            page = input.page ?: "",
        )
}
