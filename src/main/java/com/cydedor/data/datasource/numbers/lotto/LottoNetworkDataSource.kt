/*
 * Fetches Lotto data: three calls go to the Lotto external API and the additional-games call goes
 * to the Firebase API. Each public method wraps one service call in a NetworkRequest whose
 * callFactory receives the service that is passed next to it into the inherited fetchData. Its
 * processResponse returns the response unchanged, so each result type is the service's response
 * type. The class keeps no mutable state, and its only logic of its own is turning a locale into a
 * URL suffix for the Firebase call.
 */
package com.cydedor.data.datasource.numbers.lotto

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.FirebaseApiService
import com.cydedor.data.service.LottoExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.numbers.lotto.aditionalgame.LottoAdditionalGameResponse
import com.cydedor.data.service.model.numbers.lotto.offer.LottoCompleteOfferRequest
import com.cydedor.data.service.model.numbers.lotto.offer.LottoCompleteOfferResponse
import com.cydedor.data.service.model.numbers.lotto.offer.event.LottoEventOfferRequest
import com.cydedor.data.service.model.numbers.lotto.offer.event.LottoEventOfferResponse
import com.cydedor.data.service.model.numbers.lotto.results.LottoResultsByGameRequest
import com.cydedor.data.service.model.numbers.lotto.results.LottoResultsByGameResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IO-qualified dispatcher is not stored here; it goes straight to the base class.
 */
@Singleton
class LottoNetworkDataSource @Inject constructor(
    private val apiService: LottoExternalApiService,
    private val firebaseApiService: FirebaseApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String = "LottoNetworkDataSource"

    /**
     * Mapiranje locale skraćenica na URL segmente koje Firebase očekuje.
     * Podržani jezici: bs (bosanski), en (engleski), hr (hrvatski), ro (rumunski).
     */
    private fun additionalGamesUrlForLocale(locale: String): String = when (locale) {
        "bs", "en", "hr", "ro" -> "_$locale"
        else -> ""  // default jezik nema posebnu putanju
    }

    /**
     * The endpoint address comes from the caller through request.url, and the payload is forwarded
     * as is.
     */
    suspend fun getCompleteLottoOffer(request: LottoCompleteOfferRequest): Result<LottoCompleteOfferResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getCompleteLottoOffer(
                        request.url,
                        request.payload
                    )
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Fields are passed by position, so their order must stay the same as the service method's
     * parameter order.
     */
    suspend fun getLottoEventOffer(request: LottoEventOfferRequest): Result<LottoEventOfferResponse, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getLottoEventOffer(
                        request.url,
                        request.languageId,
                        request.gameId,
                        request.eventId
                    )
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * No url is read from the request, unlike the two offer calls; rowLimit is forwarded as given
     * and the result is a list.
     */
    suspend fun getLottoResultsByGame(request: LottoResultsByGameRequest): Result<List<LottoResultsByGameResponse>, APIException> {
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getLottoResultsByGame(
                        request.languageId,
                        request.gameId,
                        request.rowLimit
                    )
                },
                processResponse = { it }
            ),
            apiService
        )
    }

    /**
     * Dohvata dodatne Lotto igre sa Firebase-a.
     */
    suspend fun getLottoAdditionalGames(locale: String): Result<List<LottoAdditionalGameResponse>, APIException> {
        // Uses firebaseApiService instead of apiService, with a fixed "v1" first segment. The
        // suffix comes from additionalGamesUrlForLocale, so "hr" sends "_hr", while "HR" or "de"
        // get no suffix because `when` matches only the exact strings.
        return fetchData(
            NetworkRequest(
                callFactory = { service ->
                    service.getAdditionalLottoOffer(
                        "v1",
                        additionalGamesUrlForLocale(locale)
                    )
                },
                processResponse = { it }
            ),
            firebaseApiService
        )
    }
}
