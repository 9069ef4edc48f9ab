package com.cydedor.data.repository.ticketStatus.mapper.ticketStatus

import com.cydedor.data.service.model.ticketStatus.TicketStatusResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketStatusMappersTest {

    private val response = Json.decodeFromString(TicketStatusResponse.serializer(), """
        {"ticketType":"TOMBO","uberTicketId":90,"tid":7,"ticketStatus":"WIN","lcMemberId":11,"payInTime":1700000000000,
         "numberOfRows":2,"totalOdd":3.5,"combinationNumber":4,"systemDescription":"2/3",
         "systemDetails":{"desc":"2/3","first":2,"numberCount":3,"params":[2,3]},"currencyId":1,"amount":2.0,
         "amountPerCombination":0.5,"minPotentialPayment":1.1,"potentialPayment":7.0,"potentialNetoPayment":6.5,
         "taxPotentialPayment":0.5,"maxPotentialPayment":7.5,"potentialPaymentWithoutBonus":6.9,"realPayment":7.0,
         "realNetoPayment":6.4,"bonus":0.1,"taxAmount":0.6,"taxPayment":0.2,"minBonus":0.05,"maxBonus":0.2,
         "cashOutPayout":5.0,"payoutType":"CASH","payInBonusType":"FREEBET","roundId":321,"simulazzia":true,
         "payedByPos":true,"jackpotCode":"J1","lotoTicketType":"REGULAR",
         "betRowDetails":[{"rowRepresentation":"1","eventStartTime":5,"odd":1.75,"winStatus":"WIN","rowNumber":1,
           "gameId":12,"sportId":1,"subGameId":2,"repeatBetDataDTO":{"eventId":3,"oddId":4,"specialOddValue":2.5},
           "specialGroup":{"id":9,"name":"Goals"}}],
         "additionalTicketDetails":{"drawResults":[{"value":17,"ordinal":1,"bonusType":"B","color":"red"}],
           "eventStartTime":8,"gameLocalizedName":"Tombo","balls":"1,2","result":"3","externalRound":44}}
    """.trimIndent())

    @Test
    fun aStoredTicketReadsBackAsTheTicketFromTheNetwork() {
        val direct = TicketStatusResponseToDataMapper().map(response)
        val stored = TicketStatusEntityToDataMapper().map(TicketStatusResponseToEntityMapper().map(response))
        // TicketCashoutState.Initial has no equality of its own: both sides get the same instance
        assertEquals(direct, stored.copy(cashoutData = stored.cashoutData?.copy(state = direct.cashoutData!!.state)))
    }

    @Test
    fun aLegacyBetRowKeepsTheScoreBesideTheResult() {
        val live = Json.decodeFromString(TicketStatusResponse.serializer(),
            """{"ticketType":"SPORT","tid":8,"betRowDetails":[{"rowNumber":1,"score":"2:1","result":"1"}]}""")
        val row = TicketStatusResponseToDataMapper().map(live).toMyBetSlipResponse().betRowDetails.single()
        assertEquals("2:1" to "1", row.score to row.result)
    }
}
