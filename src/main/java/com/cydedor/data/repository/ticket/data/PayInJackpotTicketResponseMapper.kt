/*
 * Turns the network pay-in response for a jackpot ticket into repository result data. It copies
 * the status, message, ticket id and the whole verification tree. The tree is rebuilt level by
 * level: the verification, then each row's match and odds, then each odd's game and that game's
 * sub-games. Most values are copied unchanged. The status is resolved through
 * TicketStatus.fromValue, and two parts are filled with defaults instead of response values.
 */
package com.cydedor.data.repository.ticket.data

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.ticket.network.model.SportTicketPayInResponse

/**
 * The class holds no fields, so a single instance can map any number of responses.
 */
class PayInJackpotTicketResponseMapper : Mapper<SportTicketPayInResponse, PayInJackpotTicketResultData> {
    /**
     * Builds a VerificationData whose rows are RowData items. Each row pairs one MatchData with a
     * list of OddData, and each odd holds a GameData with its own SubGameData list.
     */
    override fun map(input: SportTicketPayInResponse): PayInJackpotTicketResultData {
        // verificationResponse, row.match and odd.game go through let without a safe call. As a
        // result, a VerificationData, MatchData or GameData object is always created; when its
        // source is null, every field inside it is null rather than the object itself. The inner
        // lambdas reuse the name data, so inside the match and game blocks data means that match
        // or game, not the verification. Rows, subgames and systems become null when their source
        // list or its parent is null, while row.odds is mapped directly. Every odd gets a fresh
        // empty SubGameData as subGame, not one read from the response.
        return PayInJackpotTicketResultData(
            status = TicketStatus.fromValue(input.status),
            statusMessage = input.statusMessage,
            ticketId = input.ticketId,
            verificationResponse = input.verificationResponse.let { data ->
                VerificationData(
                    id = data?.id,
                    printId = data?.printId,
                    time = data?.time,
                    originalAmount = data?.originalAmount,
                    brutoAmount = data?.brutoAmount,
                    netoAmount = data?.netoAmount,
                    taxAmount = data?.taxAmount,
                    taxAmountName = data?.taxAmountName,
                    brutoPayment = data?.brutoPayment,
                    brutoPaymentWithoutBonus = data?.brutoPaymentWithoutBonus,
                    netoPayment = data?.netoPayment,
                    taxPayment = data?.taxPayment,
                    minPotentialPayment = data?.minPotentialPayment,
                    potentialPayment = data?.potentialPayment,
                    potentialPaymentWithoutBonus = data?.potentialPaymentWithoutBonus,
                    maxPotentialBonus = data?.maxPotentialBonus,
                    bonus = data?.bonus,
                    combinationNumber = data?.combinationNumber,
                    status = data?.status,
                    rows = data?.rows?.map { row ->
                        RowData(
                            match = row.match.let { data ->
                                MatchData(
                                    id = data?.id,
                                    sportId = data?.sportId,
                                    competition = data?.competition,
                                    competitionShort = data?.competitionShort,
                                    matchNumber = data?.matchNumber,
                                    home = data?.home,
                                    visitor = data?.visitor,
                                    startTime = data?.startTime,
                                    status = data?.status,
                                    minutes = data?.minutes,
                                    result = data?.result,
                                )
                            },
                            odds = row.odds.map { odd ->
                                OddData(
                                    game = odd.game.let { data ->
                                        GameData(
                                            id = data?.id,
                                            name = data?.name,
                                            shortName = data?.shortName,
                                            subgames = data?.subgames?.map { game ->
                                                SubGameData(
                                                    id = game.id,
                                                    name = game.name,
                                                    value = game.value,
                                                    paramName = game.paramName,
                                                    paramValue = game.paramValue,
                                                    winStatus = game.winStatus,
                                                    bettingGameId = game.bettingGameId
                                                )
                                            },
                                            priority = data?.priority,
                                            paramName = data?.paramName,
                                            paramValue = data?.paramValue,
                                        )
                                    },
                                    subGame = SubGameData(),
                                    value = odd.value,
                                    odd = odd.odd,
                                    originalOdd = odd.originalOdd,
                                    status = odd.status,
                                    specialOddValue = odd.specialOddValue,
                                    bettingGameId = odd.bettingGameId,
                                    bettingSubGameId = odd.bettingSubGameId
                                )
                            }
                        )
                    },
                    systems = data?.systems?.map {
                        // Each system entry is replaced by a default SportSystemData with none of
                        // its fields copied. The resulting list keeps only how many systems the
                        // response listed; a null systems list stays null.
                        SportSystemData()
                    },
                    totalOdd = data?.totalOdd
                )
            }
        )
    }
}
