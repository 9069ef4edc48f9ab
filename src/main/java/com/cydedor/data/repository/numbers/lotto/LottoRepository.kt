/*
 * Loads lotto data from the network data source and converts it into app-level data objects. Three
 * of the four methods fill in market values from MarketConfig (country or language and the lotto
 * base URL) before making the call; the additional-games call passes the caller's locale through
 * unchanged. On success, each method runs the payload through its matching response mapper. On
 * failure, it converts the data source error with toUIError, so callers only ever see a UIError.
 * No state is kept between calls; results for two game ids also lose their first entry.
 */
package com.cydedor.data.repository.numbers.lotto

import com.cydedor.data.datasource.numbers.lotto.LottoNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameData
import com.cydedor.data.repository.numbers.lotto.additionalgame.LottoAdditionalGameResponseMapper
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferData
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferParams
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferRequestMapper
import com.cydedor.data.repository.numbers.lotto.offer.LottoCompleteOfferResponseMapper
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferParams
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoOfferEventResponseMapper
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameParams
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameRequestMapper
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsByGameResponseMapper
import com.cydedor.data.repository.numbers.lotto.results.LottoResultsInfoData
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.service.model.numbers.lotto.offer.event.LottoEventOfferRequest
import com.cydedor.data.support.MarketConfig

/**
 * Both suffixes are appended to marketConfig.lottoBaseUrl, so the final endpoint depends on the
 * configured market.
 */
private const val LOTTO_OFFER_EVENT_URL_SUFFIX = "/lotto-event"
private const val LOTTO_OFFER_URL_SUFFIX = "/lotto-offer-complete"

class LottoRepository(
    private val lottoNetworkDataSource: LottoNetworkDataSource,
    private val lottoResultsByGameRequestMapper: LottoResultsByGameRequestMapper,
    private val lottoResultsByGameResponseMapper: LottoResultsByGameResponseMapper,
    private val lottoCompleteOfferResponseMapper: LottoCompleteOfferResponseMapper,
    private val lottoCompleteOfferRequestMapper: LottoCompleteOfferRequestMapper,
    private val lottoAdditionalGameResponseMapper: LottoAdditionalGameResponseMapper,
    private val lottoOfferEventResponseMapper: LottoOfferEventResponseMapper,
    private val marketConfig: MarketConfig
): LottoRepositoryInterface {

    /**
     * Any countryId or url the caller puts in params is overwritten by the copy below, so callers
     * cannot aim the request at another market.
     */
    override suspend fun getCompleteLottoOffer(params: LottoCompleteOfferParams): Result<LottoCompleteOfferData, out UIError> {
        val request = lottoCompleteOfferRequestMapper.map(
            params.copy(
                countryId = marketConfig.countryId,
                url = marketConfig.lottoBaseUrl + LOTTO_OFFER_URL_SUFFIX
            )
        )
        val result = lottoNetworkDataSource.getCompleteLottoOffer(request)
        // On failure the response mapper is not called at all, so it only ever sees successful
        // data.
        return if (result.isSuccess()) {
            Result.success(
                lottoCompleteOfferResponseMapper.map(result.data)
            )
        } else {
            Result.error(result.error.toUIError())
        }
    }

    /**
     * The locale comes from the caller, unlike the other methods, which take their language or
     * country from MarketConfig.
     */
    override suspend fun getLottoAdditionalGames(locale: String): Result<List<LottoAdditionalGameData>, out UIError> {
        val result = lottoNetworkDataSource.getLottoAdditionalGames(locale = locale)
        return if (result.isSuccess()) {
            Result.success(lottoAdditionalGameResponseMapper.map(result.data))
        } else {
            Result.error(result.error.toUIError())
        }
    }

    /**
     * The request is built here directly instead of through a request mapper: gameId and eventId
     * come from params, while languageId and url come from MarketConfig.
     */
    override suspend fun getLottoEventOffer(params: LottoEventOfferParams): Result<LottoEventOfferData, out UIError> {
        val result = lottoNetworkDataSource.getLottoEventOffer(
            LottoEventOfferRequest(languageId = marketConfig.languageId,
                gameId = params.gameId,
                eventId = params.eventId,
                url = "${marketConfig.lottoBaseUrl}$LOTTO_OFFER_EVENT_URL_SUFFIX"
            ))
        return if (result.isSuccess()) {
            Result.success(lottoOfferEventResponseMapper.map(result.data))
        } else {
            Result.error(result.error.toUIError())
        }
    }

    override suspend fun getLottoResultsByGame(params: LottoResultsByGameParams): Result<LottoResultsInfoData, out UIError> {
        // The copy replaces the caller's languageId with the market's before request mapping.
        val result = lottoNetworkDataSource.getLottoResultsByGame(
            request = lottoResultsByGameRequestMapper.map(
                params.copy(languageId = marketConfig.languageId)
            ))
        return if (result.isSuccess()) {
            // Each raw result is mapped on its own, so the mapped list keeps the order and size of
            // result.data.
            val allResultsMapped  = result.data.map {
                lottoResultsByGameResponseMapper.map(it)
            }

            // Games 26 and 58 leave out the first result
            val resultsForGame =
                if (allResultsMapped.isNotEmpty() && (params.gameId == 26 || params.gameId == 58)) {
                    allResultsMapped.drop(1)
                } else {
                    allResultsMapped
                }
            // The list is wrapped even when it is empty, so an empty result set still counts as a
            // success.
            Result.success(LottoResultsInfoData( resultsForGame  ))
        } else {
            Result.error(result.error.toUIError())
        }
    }
}
