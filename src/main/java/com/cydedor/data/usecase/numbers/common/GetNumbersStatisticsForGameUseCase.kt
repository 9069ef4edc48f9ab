/*
 * Fetches the numbers statistics for one game by passing its Long parameter unchanged to the
 * repository, without any user-data or config lookup.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.repository.numbers.common.statistics.NumbersStatisticData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNumbersStatisticsForGameUseCase @Inject constructor(
    val numbersRepository: NumbersRepositoryInterface
) : ParameterizedUseCase<Long, List<NumbersStatisticData>> {

    /**
     * Success or error comes straight from getNumbersStatisticsForGame, and no mapping or
     * validation is added here.
     */
    override suspend fun execute(params: Long): Result<List<NumbersStatisticData>, UIError> {
        return numbersRepository.getNumbersStatisticsForGame(params)
    }
}
