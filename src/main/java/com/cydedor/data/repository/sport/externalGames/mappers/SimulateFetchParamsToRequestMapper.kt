/*
 * Turns the repository's simulate-ticket validation parameters into the service request object.
 * Each ticket field and each selection row is copied one to one into the request's snake_case
 * properties, and no value is changed or given a default.
 */
package com.cydedor.data.repository.sport.externalGames.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowValidationParams
import com.cydedor.data.repository.sport.externalGames.models.SimulateValidationParams
import com.cydedor.data.service.model.sport.externalGames.SimulateMatchRowRequest
import com.cydedor.data.service.model.sport.externalGames.SimulateTicketRequest

internal class SimulateFetchParamsToRequestMapper : Mapper<SimulateValidationParams, SimulateTicketRequest> {
    /**
     * Row order and count are kept: three selections give three request rows in the same order,
     * and an empty list gives an empty list.
     */
    private fun mapRows(rows: List<SimulateMatchRowValidationParams>): List<SimulateMatchRowRequest> =
        rows.map { param ->
            SimulateMatchRowRequest(
                selection_id = param.selectionId,
                sport_name = param.sportName,
                sport_id = param.sportId,
                event_name = param.eventName,
                event_id = param.eventId,
                tournament_name = param.tournamentName,
                tournament_id = param.tournamentId,
                category_name = param.categoryName,
                category_id = param.categoryId,
                market_name = param.marketName,
                market_id = param.marketId,
                sign_name = param.signName,
                sign_id = param.signId,
                hnd = param.hnd,
                odd = param.odd,
                is_approved = param.isApproved,
            )
        }

    /**
     * Only the selections go through a helper. Every other ticket field passes over unchanged, so
     * a stake of 2.5 arrives in the request as 2.5.
     */
    override fun map(input: SimulateValidationParams): SimulateTicketRequest =
        SimulateTicketRequest(
            otp = input.otp,
            stake = input.stake,
            source = input.source,
            tenant_id = input.tenantId,
            selections = mapRows(input.selections),
            page = input.page,
        )
}
