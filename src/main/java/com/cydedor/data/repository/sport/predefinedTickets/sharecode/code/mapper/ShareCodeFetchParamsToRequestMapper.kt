/*
 * Converts a share-code fetch description into the service request model by walking its tree top
 * down. map copies tid and converts each row; a row converts its match and both odds lists, a
 * match converts its teams and competition, and a competition converts its sport and country. Each
 * step copies the fields it names and keeps list order.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeBettingSubgameFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCodeRowFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCompetitionFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeCountryFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeOddFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeSportFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeTeamFetchParams
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeTelebetMatchFetchParams
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeBettingSubgameRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeCodeRowRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeCompetitionRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeCountryRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeOddRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeSportRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeTeamRequest
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeTelebetMatchRequest

class ShareCodeFetchParamsToRequestMapper : Mapper<ShareCodeFetchParams, ShareCodeRequest> {
    /**
     * An empty rows list yields a request with an empty rows list; tid passes through as is.
     */
    override fun map(input: ShareCodeFetchParams): ShareCodeRequest {
        return ShareCodeRequest(
            tid = input.tid,
            rows = input.rows.map { row -> row.toRequest() },
        )
    }

    /**
     * Both odds and newOdds go through the same odd converter, so they share one shape;
     * telebetMatch is converted without a safe call, so every row must carry a match.
     */
    private fun ShareCodeCodeRowFetchParams.toRequest() = ShareCodeCodeRowRequest(
        id = this.id,
        rowNumber = this.rowNumber,
        telebetMatch = this.telebetMatch.toRequest(),
        odds = this.odds.map { it.toRequest() },
        newOdds = this.newOdds.map { it.toRequest() }
    )

    /**
     * Optional parts map through safe calls, so a null home team, visitor team or competition
     * stays null in the request; teams maps element by element, and the default empty list gives
     * an empty list.
     */
    private fun ShareCodeTelebetMatchFetchParams.toRequest() = ShareCodeTelebetMatchRequest(
        id = this.id,
        roundId = this.roundId,
        sportId = this.sportId,
        matchNumber = this.matchNumber,
        teamsInfo = this.teamsInfo,
        startTime = this.startTime,
        specialType = this.specialType,
        postponed = this.postponed,
        homeTeam = this.homeTeam?.toRequest(),
        visitorTeam = this.visitorTeam?.toRequest(),
        teams = this.teams.map { it.toRequest() },
        competition = this.competition?.toRequest()
    )

    /**
     * Shared by homeTeam, visitorTeam and each entry of teams.
     */
    private fun ShareCodeTeamFetchParams.toRequest() = ShareCodeTeamRequest(
        id = this.id,
        name = this.name,
    )

    /**
     * Sport and country are converted directly, not with safe calls, so a competition always
     * carries both.
     */
    private fun ShareCodeCompetitionFetchParams.toRequest() = ShareCodeCompetitionRequest(
        id = this.id,
        sport = this.sport.toRequest(),
        country = this.country.toRequest(),
        name = this.name,
    )

    private fun ShareCodeSportFetchParams.toRequest() = ShareCodeSportRequest(
        id = this.id,
        name = this.name,
    )

    /**
     * Only the id is carried into the request.
     */
    private fun ShareCodeCountryFetchParams.toRequest() = ShareCodeCountryRequest(
        id = this.id,
    )

    /**
     * Nested odds are subgame entries, each converted by the subgame function below, in order.
     */
    private fun ShareCodeOddFetchParams.toRequest() = ShareCodeOddRequest(
        bettingGameId = this.bettingGameId,
        bettingGameName = this.bettingGameName,
        odds = this.odds.map { it.toRequest() },
    )

    /**
     * Leaf of the tree: every value, odd and specialOddValue included, is copied as it is with no
     * checks.
     */
    private fun ShareCodeBettingSubgameFetchParams.toRequest() = ShareCodeBettingSubgameRequest(
        bettingGameId = this.bettingGameId,
        bettingSubGameId = this.bettingSubGameId,
        bettingSubGameName = this.bettingSubGameName,
        odd = this.odd,
        specialOddValue = this.specialOddValue,
        bettingSubGameDesc = this.bettingSubGameDesc,
    )
}
