/*
 * Exposes two account-exclusion calls on NewExternalApiService as suspend functions routed through
 * the base class's fetchData. Each builds a NetworkRequest whose callFactory issues the API call
 * and whose processResponse returns the response unchanged, so the Result holds the raw API model
 * or an APIException. The IO dispatcher is handed to the base class.
 */
package com.cydedor.data.datasource.exclusion.network

import com.cydedor.data.datasource.BaseNetworkDataSource
import com.cydedor.data.datasource.NetworkRequest
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.di.network.AuthTag
import com.cydedor.data.service.NewExternalApiService
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.model.exclusion.restore.RestoreAccountRequest
import com.cydedor.data.service.model.exclusion.update.SelfExclusionRequest
import com.cydedor.data.service.model.exclusion.update.SelfExclusionResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class ExclusionNetworkDataSource @Inject constructor(
    val apiService: NewExternalApiService,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseNetworkDataSource(ioDispatcher) {
    override val TAG: String
        get() = "ExclusionNetworkDataSource"

    /**
     * Sends the restore body to a caller-supplied url and attaches the jwt as a bearer tag; its
     * return type is inferred from fetchData.
     */
    suspend fun restoreAccount(
        url: String,
        requestBody: RestoreAccountRequest,
        jwt: String
    ) = fetchData(
        NetworkRequest(
            callFactory = { apiService.restoreAccount(url, requestBody, AuthTag.Bearer(jwt)) },
            processResponse = { it }
        ),
        service = apiService
    )

    /**
     * Sends only the request body, with no url or token argument, unlike restoreAccount.
     */
    suspend fun selfExcludePlayer(
        requestBody: SelfExclusionRequest,
    ): Result<SelfExclusionResponse, APIException> = fetchData(
        NetworkRequest(
            callFactory = { apiService.selfExcludePlayer(requestBody) },
            processResponse = { it }
        ),
        service = apiService
    )

}
