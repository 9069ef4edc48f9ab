/*
 * Converts the repository's simulate-ticket data into the local entity that the datasource stores.
 * Each ticket field and each selection row is copied under the same camelCase name. It is the
 * exact reverse of SimulateTicketEntityToDataMapper, so a ticket run through both mappers keeps
 * every field value.
 */
package com.cydedor.data.repository.sport.externalGames.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateMatchRowEntity
import com.cydedor.data.datasource.sport.externalGames.local.entity.SimulateTicketEntity
import com.cydedor.data.repository.sport.externalGames.models.SimulateMatchRowData
import com.cydedor.data.repository.sport.externalGames.models.SimulateTicketData
import javax.inject.Inject

internal class SimulateTicketDataToEntityMapper @Inject constructor(): Mapper<SimulateTicketData, SimulateTicketEntity> {
    /**
     * Each data row becomes one entity row in the same position. An empty selection list gives an
     * empty entity list.
     */
    private fun mapRows(rows: List<SimulateMatchRowData>): List<SimulateMatchRowEntity> =
        rows.map { data ->
            SimulateMatchRowEntity(
                selectionId = data.selectionId,
                sportName = data.sportName,
                sportId = data.sportId,
                eventName = data.eventName,
                eventId = data.eventId,
                tournamentName = data.tournamentName,
                tournamentId = data.tournamentId,
                categoryName = data.categoryName,
                categoryId = data.categoryId,
                marketName = data.marketName,
                marketId = data.marketId,
                signName = data.signName,
                signId = data.signId,
                hnd = data.hnd,
                odd = data.odd,
                isApproved = data.isApproved,
            )
        }

    /**
     * No defaults are applied here, because both sides use the same field names. Whatever the data
     * holds, such as an empty otp, is stored as it is.
     */
    override fun map(input: SimulateTicketData): SimulateTicketEntity =
        SimulateTicketEntity(
            otp = input.otp,
            stake = input.stake,
            source = input.source,
            tenantId = input.tenantId,
            selections = mapRows(input.selections),
            page = input.page,
        )
}
