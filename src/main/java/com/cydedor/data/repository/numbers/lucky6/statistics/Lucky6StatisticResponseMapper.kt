/*
 * Converts the statistics response into Lucky6StatisticData. Each of its seven lists is mapped
 * element by element, keeping order, through the private NumberStatResponse.toData extension, and
 * drawTypeId is copied across as drawType.
 */
package com.cydedor.data.repository.numbers.lucky6.statistics

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lucky6.statistics.Lucky6StatisticResponse
import com.cydedor.data.service.model.numbers.lucky6.statistics.NumberStatResponse

class Lucky6StatisticResponseMapper : Mapper<Lucky6StatisticResponse, Lucky6StatisticData> {
    override fun map(input: Lucky6StatisticResponse): Lucky6StatisticData {
        return Lucky6StatisticData(
            frequentNumbers = input.frequentNumbers.map {
                it.toData()
            },
            rareNumbers = input.rareNumbers.map {
                it.toData()
            },
            firstColor = input.firstColor.map {
                it.toData()
            },
            first24 = input.first24.map {
                it.toData()
            },
            firstOddEven = input.firstOddEven.map {
                it.toData()
            },
            firstFiveOddEven = input.firstFiveOddEven.map {
                it.toData()
            },
            firstFiveSum = input.firstFiveSum.map {
                it.toData()
            },
            drawType = input.drawTypeId
        )
    }

}

/**
 * Being top-level and private, this is visible only inside this file; it copies number, count and
 * percent one to one.
 */
private fun NumberStatResponse.toData(): NumberStatData =
    NumberStatData(
        number = number,
        count = count,
        percent = percent
    )
