/*
 * Declares the suspend operations for reading lotto offers, additional games, event offers and
 * per-game results. Each call returns a Result holding either the data or a UIError.
 */
package com.cydedor.data.repository.numbers.lotto

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferParams
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferParams
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameParams
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsInfoData
import com.cydedor.data.service.Result

interface LottoRepositoryInterface {

    /**
     * Implementations may override market-bound fields of params, as LottoRepository does with
     * countryId and url.
     */
    suspend fun getCompleteLottoOffer(params: LottoCompleteOfferParams): Result<LottoCompleteOfferData, out UIError>

    suspend fun getLottoAdditionalGames(locale: String): Result<List<LottoAdditionalGameData>, out UIError>

    suspend fun getLottoEventOffer(params: LottoEventOfferParams): Result<LottoEventOfferData, out UIError>

    /**
     * The returned list may be shorter than the raw results for some game ids.
     */
    suspend fun getLottoResultsByGame(params: LottoResultsByGameParams): Result<LottoResultsInfoData, out UIError>
}
