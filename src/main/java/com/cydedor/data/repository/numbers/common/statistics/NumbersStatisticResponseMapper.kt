/*
 * Converts a service response holder into a list of NumbersStatisticData, with one entry for each
 * element of its statistics, copying each integer list and rebuilding each ball entry as
 * BallPickStatisticData.
 */
package com.cydedor.data.repository.numbers.common.statistics

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.common.NumbersStatisticResponseHolder

class NumbersStatisticResponseMapper : Mapper<NumbersStatisticResponseHolder, List<NumbersStatisticData>> {
    /**
     * The output keeps the input's order and size: an empty statistics list yields an empty
     * result, and three entries yield three.
     */
    override fun map(input: NumbersStatisticResponseHolder): List<NumbersStatisticData> {
        val list = mutableListOf<NumbersStatisticData>()
        input.statistics.forEach {
            val ballsPickStatistics = mutableListOf<BallPickStatisticData>()
            // Each ball entry is copied field by field, so the result holds no service model
            // objects.
            it.ballPickStatistics.forEach { data ->
                ballsPickStatistics.add(BallPickStatisticData(data.notShowing, data.showing))
            }
            // The six integer lists are copied element by element into new mutable lists, so the
            // result does not share these lists with the input.
            val ballsMin2PickStatistics = mutableListOf<Int>()
            it.ballsMin2PickStatistics.forEach{ data ->
                ballsMin2PickStatistics.add(data)
            }
            val ballsMin5PickStatistics = mutableListOf<Int>()
            it.ballsMin5PickStatistics.forEach{ data ->
                ballsMin5PickStatistics.add(data)
            }
            val ballsMax2PickStatistics = mutableListOf<Int>()
            it.ballsMax2PickStatistics.forEach{ data ->
                ballsMax2PickStatistics.add(data)
            }
            val ballsMin3PickStatistics = mutableListOf<Int>()
            it.ballsMin3PickStatistics.forEach{ data ->
                ballsMin3PickStatistics.add(data)
            }
            val ballsMax3PickStatistics = mutableListOf<Int>()
            it.ballsMax3PickStatistics.forEach{ data ->
                ballsMax3PickStatistics.add(data)
            }
            val ballsMax5PickStatistics = mutableListOf<Int>()
            it.ballsMax5PickStatistics.forEach{ data ->
                ballsMax5PickStatistics.add(data)
            }
            // Arguments go by position, so this order must match the NumbersStatisticData
            // constructor, where Min5 comes before Max2.
            list.add(NumbersStatisticData(
                it.numberOfRounds,
                it.statisticsStartDate,
                ballsMin2PickStatistics,
                ballsMin5PickStatistics,
                ballsMax2PickStatistics,
                ballsMin3PickStatistics,
                ballsMax3PickStatistics,
                ballsMax5PickStatistics,
                ballsPickStatistics
            ))
        }
        return list
    }
}
