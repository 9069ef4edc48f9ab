/*
 * Wraps two remote calls, login and ticket sharing, as suspend functions that return a Result with
 * APIException as the error type. Each method builds a NetworkRequest whose callFactory calls the
 * injected service and hands it to the inherited fetchData.
 */
package com.cydedor.data.datasource.mozzApp

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.MozzAppExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginRequest
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginResponse
import com.cydedor.data.service.model.mozzApp.shareTicket.MozzAppShareTicketRequest
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MozzAppNetworkDataSource @Inject constructor(
    private val apiService: MozzAppExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "MozzAppNetworkDataSource"

    /**
     * The last two type arguments of NetworkRequest are inferred from the lambdas. processResponse
     * returns its input, so the login response is not transformed here.
     */
    suspend fun login(params: MozzAppLoginRequest): Result<MozzAppLoginResponse, APIException> {
        val request = NetworkRequest<MozzAppExternalApiService, _, _>(
            callFactory = { service -> service.login(params) },
            processResponse = { it }
        )
        return fetchData(request, apiService)
    }

    /**
     * The token is wrapped in AuthTag.Bearer for this call only. Nothing is stored, so callers
     * must pass the token on every call.
     */
    suspend fun shareTicket(
        params: MozzAppShareTicketRequest,
        token: String
    ): Result<Void, APIException> {
        val request = NetworkRequest<MozzAppExternalApiService, _, _>(
            callFactory = { service -> service.shareTicket(params, AuthTag.Bearer(token)) },
            processResponse = { it }
        )
        return fetchData(request, apiService)
    }
}
