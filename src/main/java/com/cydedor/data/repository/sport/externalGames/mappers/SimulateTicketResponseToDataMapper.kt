package com.cydedor.data.repository.sport.externalGames.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowData
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import com.cydedor.data.service.model.sport.externalGames.SimulateMatchRowResponse
import com.cydedor.data.service.model.sport.externalGames.SimulateTicketResponse
import javax.inject.Inject

/**
 * Turns a possibly partial service response into repository data, filling each missing field with
 * a fixed default.
 */
internal class SimulateTicketResponseToDataMapper @Inject constructor(): Mapper<SimulateTicketResponse, SimulateTicketData> {
    /**
     * A row with every field null still yields a row: empty names and ids, id numbers 0, hnd "-1",
     * odd 1.0 and not approved.
     */
    private fun mapRows(rows: List<SimulateMatchRowResponse>): List<SimulateMatchRowData> =
        rows.map { response ->
            // Apply defaults for nullable fields since this goes from the service response to the repository
            // model data class which has non-nullable properties
            SimulateMatchRowData(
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
     * A null selections list becomes an empty one rather than failing, so a response with no rows
     * maps to a ticket with no selections.
     */
    override fun map(input: SimulateTicketResponse): SimulateTicketData =
        // Apply defaults for nullable fields since this goes from the service response to the repository
        // model data class which has non-nullable properties
        SimulateTicketData(
            otp = input.otp ?: "",
            stake = input.stake ?: 0.0,
            source = input.source ?: "",
            tenantId = input.tenant_id ?: "",
            selections = mapRows(input.selections ?: emptyList()),
            page = input.page ?: "",
        )
}
