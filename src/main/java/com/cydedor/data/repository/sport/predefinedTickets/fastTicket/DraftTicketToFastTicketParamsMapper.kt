/*
 * Turns a draft ticket into the request parameters for paying in a fast ticket. map builds the
 * ticket level and hands each row to mapRow, which wraps mapOdd, and each system to mapSystem.
 * None of these keep state, and each call stamps a fresh random UUID.
 */
package com.cydedor.data.repository.sport.predefinedTickets.fastTicket

import com.cydedor.data.Mapper
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.tickets.DraftTicketSystem
import com.cydedor.models.tickets.MatchRow
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DraftTicketToFastTicketParamsMapper @Inject constructor() :
    Mapper<DraftTicket, FastTicketCreationTicketParams> {

    private fun mapOdd(input: MatchRow): FastTicketCreationOddParams {
        // Takes the updated odd only when it is present and above 1.0, so a new 1.0 with an old
        // 1.85 sends 1.85. The special value likewise takes the new string only when it is
        // non-empty, else the old one, which may be null.
        return FastTicketCreationOddParams(
            odd = input.bettingSubGameValueNew?.takeIf { it > 1.0 }
                ?: input.bettingSubGameValue,
            bettingGameId = input.bettingGameId,
            bettingSubGameId = input.bettingSubGameId,
            specialOddValue = input.bettingGameSpecialValueNew.takeIf { it?.isNotEmpty() == true }
                ?: input.bettingGameSpecialValue,
            oddId = input.bettingOddId,
        )
    }

    private fun mapRow(input: MatchRow?): FastTicketCreationRowParams? {
        // A null row yields null, which map drops through mapNotNull; each kept row carries
        // exactly one odd.
        return input?.let {
            FastTicketCreationRowParams(
                matchNumber = input.matchNumber,
                odds = listOf(mapOdd(input)),
                false,
                0L,
            )
        }
    }

    private fun mapSystem(input: DraftTicketSystem): FastTicketCreationSystemParams {
        val param = input.ticketSystem
        // Group sizes 2 and 3 give "2 + 3"; an empty group list gives a blank string that becomes
        // null, as does a null list.
        val system = param.combinationGroups?.joinToString(" + ") { it.howMany.toString() }
            ?.takeIf { it.isNotBlank() }
        return FastTicketCreationSystemParams(
            firstRow = param.startIndex,
            rowCount = param.length,
            params = param.combinationGroups?.map { it.howMany },
            combinationsStringOld = system
        )
    }

    override fun map(input: DraftTicket): FastTicketCreationTicketParams {
        return FastTicketCreationTicketParams(
            systems = if (input.systems.isEmpty() || input.systems.firstOrNull()?.ticketSystem?.combinationGroups.isNullOrEmpty()) emptyList() else input.systems.map {
                mapSystem(
                    it
                )
            },
            amount = input.amount,
            rows = input.rows?.mapNotNull { mapRow(it) } ?: emptyList(),
            ticketId = input.verificationId,
            uuid = UUID.randomUUID().toString(),
            null,
            null,
            predefinedTicketId = if(input.id > 0) input.id.toLong() else null
        )
    }
}
