/*
 * Converts a list of Greek Tombo offer responses into offer data, one item per response and in the
 * same order. Scalar fields are copied across unchanged. A null extraRoundCode becomes an empty
 * string, and the nested odd values and winning numbers are rebuilt as data objects.
 */
package com.cydedor.data.repository.numbers.greekTombo.offer

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.greekTombo.offer.GreekTomboOfferResponse

class GreekTomboOfferMapper: Mapper<List<GreekTomboOfferResponse>, List<GreekTomboOfferData>> {

    /**
     * An empty input list yields an empty result.
     */
    override fun map(input: List<GreekTomboOfferResponse>): List<GreekTomboOfferData> {
        val offers = arrayListOf<GreekTomboOfferData>()

        input.forEach { offer ->

            val oddValueList = arrayListOf<GreekTomboOddValueData>()
            // When oddValues is null, the offer gets an empty list rather than null.
            offer.oddValues?.forEach { oddValue ->
                oddValue.let {
                    val value = oddValue.value
                    val ballNumber = oddValue.ballNumber
                    // The arguments are positional, ball number then value.
                    oddValueList.add(GreekTomboOddValueData(ballNumber,value))
                }
            }

            val winerNumbersList = arrayListOf<GreekTomboNumberData>()
            // A null winerNumbers list also maps to an empty list.
            offer.winerNumbers?.forEach { numbers ->
                numbers.let {
                    val value = numbers.value
                    val color = numbers.color
                    val ordinal = numbers.ordinal
                    // The arguments are positional in the order color, ordinal, value.
                    winerNumbersList.add(GreekTomboNumberData(color, ordinal, value))
                }
            }

            // These arguments follow GreekTomboOfferData's declared order, so reordering either
            // one swaps same-typed Long fields without any error.
            offers.add(
                GreekTomboOfferData(
                    offer.eventId,
                    offer.gameId,
                    offer.name,
                    offer.time,
                    offer.extraRoundCode ?: "",
                    offer.ballsTotalNumber,
                    offer.ballsToDraw,
                    offer.ballsToBet,
                    offer.allowBetTimeBefore,
                    offer.ballsToPick,
                    oddValueList,
                    winerNumbersList
                )
            )
        }
        return offers
    }
}
