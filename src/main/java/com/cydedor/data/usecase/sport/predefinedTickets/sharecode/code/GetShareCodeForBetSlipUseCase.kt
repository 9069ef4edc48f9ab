/*
 * Builds a share code request from a placed bet slip's details and hands it to
 * GetShareCodeForTicketUseCase. Each slip row becomes one row of fetch params, holding a match
 * description and a single odd entry. The ticket id, type and status are copied from the slip
 * itself. The locale code is looked up first and falls back to "en" when the lookup fails. The
 * resulting ShareCodeData or UIError comes back unchanged from the delegated use case.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeBettingSubgameFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCodeRowFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCompetitionFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCountryFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeOddFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeSportFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeTeamFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeTelebetMatchFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetShareCodeForBetSlipUseCase @Inject constructor(
    private val getShareCodeForTicketUseCase: GetShareCodeForTicketUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase
) :
    ParameterizedUseCase<BetSlipDetails, ShareCodeData> {

        override suspend fun execute(params: BetSlipDetails): Result<ShareCodeData, UIError> {
        val localeCode = getLocaleCodeUseCase.execute().let {
            if (it.isSuccess) it.data else "en"
        }
        // Within a row, teamsInfo joins home and visitor with " - ": for example, home "A" and
        // visitor "B" give "A - B". Teams, country and competition are described by name rather
        // than by ids taken from the slip. The odd is sent as its toString text, and a missing
        // specialOddValue is sent as empty text.
        val fetchParams = ShareCodeFetchParams(
            tid = params.data.tid,
            rows = params.data.rowsData.map {
                // Rows are mapped one for one, in slip order. A row without repeatBetData still
                // produces a row, with its event id, match number, game id and subgame id set to
                // 0. The outer odd entry and its single subgame both read the same gameId, so the
                // two values always match.
                ShareCodeCodeRowFetchParams(
                    telebetMatch = ShareCodeTelebetMatchFetchParams(
                        id = it.repeatBetData?.eventId ?: 0,
                        sportId = it.sportId.toInt(),
                        matchNumber = it.repeatBetData?.matchNumber ?: 0,
                        teamsInfo = "${it.home} - ${it.visitor}",
                        startTime = it.matchStartTime,
                        homeTeam = ShareCodeTeamFetchParams(
                            0,
                            name = it.home
                        ),
                        visitorTeam = ShareCodeTeamFetchParams(
                            0,
                            name = it.visitor
                        ),
                        competition = ShareCodeCompetitionFetchParams(
                            0,
                            sport = ShareCodeSportFetchParams(
                                id = it.sportId.toInt(),
                                name = it.sportName
                            ),
                            country = ShareCodeCountryFetchParams(0),
                            name = it.competition
                        )
                    ),
                    odds = listOf(
                        ShareCodeOddFetchParams(
                            bettingGameId = it.repeatBetData?.gameId ?: 0,
                            odds = listOf(
                                ShareCodeBettingSubgameFetchParams(
                                    bettingGameId = it.repeatBetData?.gameId ?: 0,
                                    bettingSubGameId = it.repeatBetData?.subGameId ?: 0,
                                    odd = it.odd.toString(),
                                    specialOddValue = it.repeatBetData?.specialOddValue?.toString()
                                        ?: ""
                                )
                            ),
                        )
                    )
                )
            },
            ticketType = params.data.ticketType,
            ticketStatus = params.data.ticketStatus,
            languageCode = localeCode
        )

        // The built params are passed on without further checks; the delegated use case's result
        // becomes this method's result.
        return getShareCodeForTicketUseCase.execute(fetchParams)
    }
}
