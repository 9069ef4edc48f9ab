/*
 * Reads a stored simulate-ticket entity back into the repository's data model. Each ticket field
 * and each selection row is copied under the same camelCase name. It undoes
 * SimulateTicketDataToEntityMapper field for field, so a ticket that is saved and then read back
 * has the same values it was saved with.
 */
package com.cydedor.data.repository.sport.externalGames.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateMatchRowEntity
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateTicketEntity
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowData
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import javax.inject.Inject

internal class SimulateTicketEntityToDataMapper @Inject constructor(): Mapper<SimulateTicketEntity, SimulateTicketData> {
    /**
     * The mapping runs row by row and keeps list order, so a ticket stored with two selections
     * comes back with those two in the same order. No row is filtered out or merged.
     */
    private fun mapRows(rows: List<SimulateMatchRowEntity>): List<SimulateMatchRowData> =
        rows.map { entity ->
            SimulateMatchRowData(
                selectionId = entity.selectionId,
                sportName = entity.sportName,
                sportId = entity.sportId,
                eventName = entity.eventName,
                eventId = entity.eventId,
                tournamentName = entity.tournamentName,
                tournamentId = entity.tournamentId,
                categoryName = entity.categoryName,
                categoryId = entity.categoryId,
                marketName = entity.marketName,
                marketId = entity.marketId,
                signName = entity.signName,
                signId = entity.signId,
                hnd = entity.hnd,
                odd = entity.odd,
                isApproved = entity.isApproved,
            )
        }

    /**
     * The helper is the only extra step. The other five ticket fields are assigned directly.
     */
    override fun map(input: SimulateTicketEntity): SimulateTicketData =
        SimulateTicketData(
            otp = input.otp,
            stake = input.stake,
            source = input.source,
            tenantId = input.tenantId,
            selections = mapRows(input.selections),
            page = input.page,
        )
}
