/*
 * Fetches the jackpots for one numbers-game type. The endpoint comes from the lotto remote config
 * and the sum id from the market config, and the String parameter is passed on as the type.
 */
package com.cydedor.data.usecase.numbers.common

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotData
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotsParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetNumbersJackpotsUseCase @Inject constructor(
    val numbersRepository: NumbersRepositoryInterface,
    private val getLottoConfigUseCase: GetLottoConfigUseCase,
    private val marketConfig: MarketConfig
) : ParameterizedUseCase<String, List<NumbersJackpotData>> {

    override suspend fun execute(params: String): Result<List<NumbersJackpotData>, UIError> {
        val lottoConfigResult = getLottoConfigUseCase.execute()
        // The repository is reached only when the config lookup succeeds with a non-null
        // jackpotUrl. Otherwise execute returns early with the config result's error.
        val jackpotUrl = (if (lottoConfigResult.isSuccess) lottoConfigResult.data.jackpotUrl else null)
            ?: return Result.error(lottoConfigResult.error)
        // sumId is read from marketConfig on every call and is not stored in this singleton.
        val sumId = marketConfig.sumId

        val updatedParams = NumbersJackpotsParams(
            url = jackpotUrl,
            type = params,
            sumId = sumId
        )

        return numbersRepository.getNumbersJackpots(updatedParams)
    }
}
