/*
 * Delegates the lookup of lotto results for one game to the repository. It passes the caller's
 * params untouched and returns the success data or UIError exactly as the repository produced it.
 */
package com.cydedor.data.usecase.numbers.lotto

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameParams
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsInfoData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLottoResultsByGameUseCase @Inject constructor(private val lottoRepo: LottoRepositoryInterface) :
    ParameterizedUseCase<LottoResultsByGameParams, LottoResultsInfoData> {
    /**
     * No locale or defaults are added here, so any language or filtering must already be set in
     * params.
     */
    override suspend fun execute(params: LottoResultsByGameParams): Result<LottoResultsInfoData, UIError> {
        return lottoRepo.getLottoResultsByGame(params)
    }
}
