/*
 * Builds the statistics service request from the repository parameters, passing the draw type and
 * number of decimals through unchanged. Nothing is checked here, so params built with their
 * defaults send empty strings.
 */
package com.cydedor.data.repository.numbers.lucky6.statistics

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.numbers.lucky6.statistics.Lucky6StatisticRequest

class Lucky6StatisticRequestMapper : Mapper<Lucky6StatisticsParams, Lucky6StatisticRequest> {
    override fun map(input: Lucky6StatisticsParams): Lucky6StatisticRequest {
        return Lucky6StatisticRequest(
            drawType = input.drawType,
            numberOfDecimals = input.numberOfDecimals
        )
    }

}
