/*
 * Turns a draft Ticket and a total stake into ShareCodeFetchParams and passes them to
 * GetShareCodeForTicketUseCase, returning its result unchanged. The locale is looked up first and
 * falls back to "en" when the lookup fails. Values the ticket lacks are filled with zeros or empty
 * strings. The ticket is always sent as an active sport-betting ticket, so it meets the delegate's
 * type and status checks.
 */
package com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketType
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
import com.cydedor.dto.Ticket
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetShareCodeForDraftTicketUseCase @Inject constructor(
    private val getShareCodeForTicketUseCase: GetShareCodeForTicketUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase
) : ParameterizedUseCase<Pair<Ticket, Double>, ShareCodeData> {

    /**
     * params.first is the draft ticket and params.second is the total stake, which is sent as
     * payInAmount.
     */
    override suspend fun execute(params: Pair<Ticket, Double>): Result<ShareCodeData, UIError> {
        val locale = getLocaleCodeUseCase.execute().let {
            if (it.isSuccess) it.data else "en"
        }

        val ticket = params.first
        val totalStake = params.second

        // tid is printId with every dash removed, parsed as a Long, so "12-345" becomes 12345; a
        // null printId gives 0, and a null rows list gives an empty list.
        val shareTicketData = ShareCodeFetchParams(
            tid = ticket.printId?.replace("-", "")?.toLong() ?: 0,
            rows = ticket.rows?.map {
                // Each row becomes one code row. teamsInfo joins home and visitor with a dash, so
                // "A" and "B" give "A-B", and two missing names give "-". Team, competition and
                // country ids are sent as 0 and the sport name as empty, because the match
                // supplies only names and sportId. Each odd yields one entry holding a single
                // subgame. Game and subgame ids take the nested object's id when it is positive,
                // then the flat bettingGameId or bettingSubGameId, then 0. For example, game.id 0
                // with bettingGameId 7 gives 7. The odd is subGame.value as text, or empty if it
                // is absent.
                ShareCodeCodeRowFetchParams(
                    telebetMatch = ShareCodeTelebetMatchFetchParams(
                        id = it?.match?.id?.toLong() ?: 0,
                        sportId = it?.match?.sportId ?: 0,
                        matchNumber = it?.match?.matchNumber ?: 0,
                        teamsInfo = "${it?.match?.home ?: ""}-${it?.match?.visitor ?: ""}",
                        startTime = it?.match?.startTime ?: 0L,
                        homeTeam = ShareCodeTeamFetchParams(
                            id = 0,
                            name = it?.match?.home ?: ""
                        ),
                        visitorTeam = ShareCodeTeamFetchParams(
                            id = 0,
                            name = it?.match?.visitor ?: ""
                        ),
                        competition = ShareCodeCompetitionFetchParams(
                            id = 0,
                            sport = ShareCodeSportFetchParams(
                                id = it?.match?.sportId ?: 0,
                                name = ""
                            ),
                            country = ShareCodeCountryFetchParams(
                                id = 0
                            ),
                            name = it?.match?.competition ?: ""
                        )
                    ),
                    odds = it!!.odds.map { odd ->
                        ShareCodeOddFetchParams(
                            bettingGameId = odd?.game?.id?.takeIf { it > 0 } ?: odd?.bettingGameId ?: 0,
                            bettingGameName = odd?.game?.name,
                            odds = listOf(
                                ShareCodeBettingSubgameFetchParams(
                                    bettingGameId = odd!!.game?.id?.takeIf { it > 0 } ?: odd!!.bettingGameId ?: 0,
                                    bettingSubGameId = odd!!.subGame?.id?.takeIf { it > 0 } ?: odd!!.bettingSubGameId ?: 0,
                                    bettingSubGameName = odd.subGame?.name ?: "",
                                    odd = odd.subGame?.value?.toString() ?: "",
                                    specialOddValue = odd.specialOddValue ?: ""
                                )
                            )
                        )
                    }
                )
            } ?: emptyList(),
            ticketType = TicketType.SPORT_BETTING,
            ticketStatus = TicketStatus.ACTIVE,
            payInAmount = totalStake,
            uuid = null,
            languageCode = locale
        )

        // uuid is left null. A disabled share feature or a failed fetch comes back as the
        // delegate's error, not as an error raised here.
        return getShareCodeForTicketUseCase.execute(shareTicketData)
    }
}
