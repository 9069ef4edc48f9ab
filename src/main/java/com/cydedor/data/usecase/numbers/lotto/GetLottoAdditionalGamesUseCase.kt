/*
 * Loads the lotto additional games in the user's language by resolving the locale code first and
 * passing it to the repository. If the lookup fails, its error is returned directly and the
 * repository call is skipped.
 */
package com.cydedor.data.usecase.numbers.lotto

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterlessUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLottoAdditionalGamesUseCase @Inject constructor(
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val lottoRepository: LottoRepositoryInterface
) : ParameterlessUseCase<List<LottoAdditionalGameData>> {
    override suspend fun execute(): Result<List<LottoAdditionalGameData>, UIError> {
        val res = getLocaleCodeUseCase.execute()
        // Unlike the complete-offer use case, the raw locale code is passed on without conversion
        // through languageIdForLocale.
        val lang: String = if (res.isSuccess) res.data else return Result.error(res.error)

        return lottoRepository.getLottoAdditionalGames(lang)
    }
}
