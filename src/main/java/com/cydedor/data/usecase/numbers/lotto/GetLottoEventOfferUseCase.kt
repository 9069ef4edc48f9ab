/*
 * Passes lotto event offer params straight to the repository and returns its Result unchanged,
 * with no locale lookup or defaults added.
 */
package com.cydedor.data.usecase.numbers.lotto

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLottoEventOfferUseCase @Inject constructor(val lottoRepository: LottoRepositoryInterface) :
    ParameterizedUseCase<LottoEventOfferParams, LottoEventOfferData> {
    override suspend fun execute(params: LottoEventOfferParams): Result<LottoEventOfferData, UIError> {
        return lottoRepository.getLottoEventOffer(params)
    }
}
