/*
 * Exposes the numbers-game endpoints of NumbersExternalApiService as suspend functions that return
 * a Result holding either the response or an APIException. Every method builds a NetworkRequest
 * and hands it, with the service, to the inherited fetchData. In that request, callFactory makes
 * one service call and processResponse passes the response through unchanged. Beyond the injected
 * service and the dispatcher handed to the base class, the class keeps no state.
 */
package com.cydedor.data.datasource.numbers

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.numbers.common.jackpots.NumbersJackpotsParams
import com.cydedor.data.service.NumbersExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsInfoResponse
import com.cydedor.data.service.model.numbers.common.NumbersCombinationsRequest
import com.cydedor.data.service.model.numbers.common.NumbersJackpotRequest
import com.cydedor.data.service.model.numbers.common.NumbersJackpotResponse
import com.cydedor.data.service.model.numbers.common.NumbersStatisticResponseHolder
import com.cydedor.data.service.model.numbers.common.SetNumberFavoriteCombinationRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * One shared instance is provided through injection, and the class itself holds no mutable fields.
 */
@Singleton
class NumbersNetworkDataSource @Inject constructor(
    private val apiService: NumbersExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "NumbersNetworkDataSource"

    /**
     * Splits the params into a per-call url and a NumbersJackpotRequest body of type and sumId, so
     * the endpoint address comes from the caller rather than from the service definition.
     */
    suspend fun getNumbersJackpots(
        requestData: NumbersJackpotsParams
    ): Result<List<NumbersJackpotResponse>, APIException> {
        // Inside callFactory the lambda's apiService parameter shadows the property of the same
        // name, so the call goes to the instance fetchData supplies; the property is what is
        // passed as service below.
        return fetchData(
            request = NetworkRequest(
                callFactory = { apiService ->
                    apiService.getNumbersJackpots(
                        url = requestData.url,
                        numbersJackpotRequest = NumbersJackpotRequest(
                            type = requestData.type,
                            sumId = requestData.sumId
                        )
                    )
                },
                processResponse = { result -> result }
            ),
            service = apiService
        )
    }

    /**
     * The same NumbersCombinationsRequest type drives listing, saving and deleting, and it is
     * forwarded unchanged, so the caller must fill in what each endpoint needs.
     */
    suspend fun getNumbersSavedCombinations(
        request: NumbersCombinationsRequest
    ): Result<NumbersCombinationsInfoResponse, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService -> apiService.getNumbersSavedCombinations(request) },
                processResponse = { it }
            ),
            service = apiService
        )

    suspend fun saveNumbersCombination(
        request: NumbersCombinationsRequest
    ): Result<NumbersCombinationsInfoResponse, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService -> apiService.saveNumbersCombination(request) },
                processResponse = { it }
            ),
            service = apiService
        )

    /**
     * Success carries Unit, so callers learn only whether the delete went through, not the
     * resulting combinations.
     */
    suspend fun deleteNumbersCombination(
        request: NumbersCombinationsRequest
    ): Result<Unit, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService -> apiService.deleteNumbersCombination(request) },
                processResponse = { it }
            ),
            service = apiService
        )

    /**
     * Forwards to the service's setMostFavoriteCombination and returns the same
     * NumbersCombinationsInfoResponse type as listing and saving.
     */
    suspend fun setNumbersFavoriteCombination(
        request: SetNumberFavoriteCombinationRequest
    ): Result<NumbersCombinationsInfoResponse, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService -> apiService.setMostFavoriteCombination(request) },
                processResponse = { it }
            ),
            service = apiService
        )

    /**
     * The Long is the only argument of the service call; no request object is built around it.
     */
    suspend fun getNumbersStatisticsForGame(
        request: Long
    ): Result<NumbersStatisticResponseHolder, APIException> =
        fetchData(
            request = NetworkRequest(
                callFactory = { apiService -> apiService.getNumbersStatisticsForGame(request) },
                processResponse = { it }
            ),
            service = apiService
        )
}
