/*
 * Builds `SimulateTicket` request objects from the draft ticket and user that `sportBetBackend`
 * holds, and keeps the screen state in a `StateFlow`. `prepareSimulateTicket` turns each draft row
 * into a `SimulateMatchRow`. Each row's selection id is a dash-joined key that is URI-encoded and
 * then Base64-encoded. `simulateBetHistoryRequest` builds a separate ticket that targets "/mybets"
 * and carries no selections or stake. Callers observe the state through `getSimulateViewState`,
 * and `simulateMatchRowIds` reads the approved rows from that same state.
 */
package com.cydedor.commonui.ui.simulazzia

import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.dto.simulate.SimulateMatchRow
import com.cydedor.dto.simulate.SimulateTicket
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Deprecated("Used only for old simulate")
@HiltViewModel
class SimulateViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Mutable backing state, handed out only as a read-only `StateFlow` so that writes stay inside
     * this view model.
     */
    private val _simulateViewState = MutableStateFlow(SimulateViewState())

    private fun prepareSimulateTicket(
        draftTicket: DraftTicket,
        user: User
    ): SimulateTicket {
        val simulateTicket = SimulateTicket()


        simulateTicket.otp = user.getJwt()
        simulateTicket.source = "ANDROID"
        simulateTicket.stake = draftTicket.amount
        simulateTicket.tenant_id = "123e4567-e89b-12d3-a456-426614174000"

        // When `rows` is null the loop is skipped and the ticket has no selections. Key example:
        // game 10, sub-game 2, special value "-1.0", odd 1.85 and match 777 give
        // "10-2--1-1.85-777", where the normalised "-1" makes the double dash.
        draftTicket.rows?.forEach { row ->
            val selectionKey = row.bettingGameId.toString() + "-" +
                    row.bettingSubGameId + "-" +
                    safeSpecialValue(row.bettingGameSpecialValue) + "-" +
                    row.bettingSubGameValue + "-" +
                    row.match.id
            // `Uri.encode` leaves letters, digits, '-' and '.' unchanged, so the example key
            // passes through as is. Other characters become percent escapes before Base64 is
            // applied.
            val encoded = Uri.encode(selectionKey)
            // `NO_WRAP` keeps the Base64 output on one line with no trailing newline, so the id is
            // a single unbroken token.
            val id = Base64.encodeToString(
                encoded.toByteArray(StandardCharsets.UTF_8),
                Base64.NO_WRAP
            )
            simulateTicket.selections.add(
                SimulateMatchRow().apply {
                    selection_id = id
                    sport_name = row.match.sportName
                    sport_id = row.match.sportId
                    event_name = row.matchName
                    event_id = row.match.id.toLong()
                    tournament_name = row.match.competition
                    // The argument is always null, so this always yields "Test".
                    category_name = safeCompetition(null)
                    tournament_id = row.match.competitionId
                    // Uses the same normalised special value as the selection key, so `hnd` and
                    // the id agree.
                    hnd = safeSpecialValue(row.bettingGameSpecialValue)
                    market_name = row.bettingSubGameDescription
                    market_id = row.bettingGameId
                    odd = row.bettingSubGameValue
                    sign_name = row.bettingSubGameName
                    sign_id = row.bettingSubGameId
                }
            )
        }
        return simulateTicket
    }

    /**
     * Returns "Test" for null or empty input and returns any other string unchanged.
     */
    private fun safeCompetition(competitionShort: String?): String? {
        return if (TextUtils.isEmpty(competitionShort)) "Test" else competitionShort
    }

    /**
     * Empty, null or "-1.0" maps to "-1", and any other value comes back as is. For example, "2.5"
     * gives "2.5" and null gives "-1". The string "-1" also passes through unchanged.
     */
    private fun safeSpecialValue(bettingGameSpecialValue: String?): String? {
        return if (!TextUtils.isEmpty(bettingGameSpecialValue) && bettingGameSpecialValue != "-1.0") {
            bettingGameSpecialValue
        } else "-1"
    }

    /**
     * Each read builds a fresh ticket from whatever user `sportBetBackend` holds at that moment.
     */
    val simulateBetHistoryRequest: SimulateTicket
        get() {
            val user: User = sportBetBackend.user
            val simulateTicket = SimulateTicket().apply {
                otp = user.jwt
                source = "ANDROID"
                tenant_id = "123e4567-e89b-12d3-a456-426614174000"
                page = "/mybets"
            }

            return simulateTicket
        }

    /**
     * Recomputed on every read from the current state: keeps only rows where `isApproved()` is
     * true and returns their `event_id` values.
     */
    val simulateMatchRowIds: List<Long>
        get() = _simulateViewState.value.simulateMatchRows.filter { it.isApproved() }.map { it.event_id }

    fun getSimulateViewState(): StateFlow<SimulateViewState> {
        return _simulateViewState
    }

    fun loadSimulateRows() {
        val draftTicket = sportBetBackend.getDraftTicket()
        val user = sportBetBackend.user

        // With no draft ticket or a null row list, nothing is built.
        if (draftTicket != null && draftTicket.rows != null) {
            prepareSimulateTicket(draftTicket, user)
        }
    }

    /**
     * Immutable snapshot of the screen. The list defaults to empty, the nullable fields to null
     * and `simulateForbidden` to false.
     */
    data class SimulateViewState(
        val filteredSimulateMatchRows: List<SimulateMatchRow>? = null,
        val simulateTicket: SimulateTicket? = null,
        val simulateMatchRows: List<SimulateMatchRow> = listOf(),
        val simulateForbidden: Boolean = false
    )
}
