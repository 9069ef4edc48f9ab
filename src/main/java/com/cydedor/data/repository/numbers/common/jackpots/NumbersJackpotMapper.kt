/*
 * Turns service jackpot responses into jackpot data, one entry per response in the same order.
 */
package com.cydedor.data.repository.numbers.common.jackpots

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.common.NumbersJackpotResponse

class NumbersJackpotMapper : Mapper<List<NumbersJackpotResponse>, List<NumbersJackpotData>> {
    override fun map(input: List<NumbersJackpotResponse>): List<NumbersJackpotData> {
        // An empty input list yields an empty result.
        return input.map {
            // A null name or level becomes an empty string, while currentValue is copied as is.
            NumbersJackpotData(
                name = it.name.orEmpty(),
                currentValue = it.currentValue,
                jackpotLevel = it.jackpotLevel.orEmpty()
            )
        }
    }
}
