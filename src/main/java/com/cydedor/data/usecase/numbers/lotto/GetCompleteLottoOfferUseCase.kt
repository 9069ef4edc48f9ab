/*
 * Fetches the complete lotto offer after first resolving the user's locale code through another
 * use case. The caller's params are copied with a language id derived from that locale and a fixed
 * cutoffHours of 24, so any values the caller set for those two fields are ignored. If the locale
 * lookup fails, its error is returned and the repository is never called.
 */
package com.cydedor.data.usecase.numbers.lotto

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.utility.languageIdForLocale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetCompleteLottoOfferUseCase @Inject constructor(
    private val lottoRepo: LottoRepositoryInterface,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase
) :
    ParameterizedUseCase<LottoCompleteOfferParams, LottoCompleteOfferData> {
    override suspend fun execute(params: LottoCompleteOfferParams): Result<LottoCompleteOfferData, UIError> {
        val res = getLocaleCodeUseCase.execute()
        // The return inside the else branch exits execute early, carrying the locale lookup's
        // error.
        val locale = if (res.isSuccess) languageIdForLocale(res.data) else return Result.error(res.error)
        // The copy gives the repository a new instance with the two overridden fields.
        return lottoRepo.getCompleteLottoOffer(params.copy(languageId = locale, cutoffHours = 24))
    }
}
