/*
 * Turns the socket stream of sport-result changes into a stream of decoded odd-change events.
 * execute takes the repository flow for the given params and keeps only successful items whose
 * payload type is ODD_CHANGE. It then decodes each payload's JSON text with the injected Json,
 * drops any that fail to decode, and wraps the rest as successful Results. Error results never
 * reach the caller.
 */
package com.cydedor.data.usecase.sport.results

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedFlowUseCase
import com.cydedor.data.usecase.sport.common.SocketPayloadData
import com.cydedor.data.usecase.sport.common.SocketPayloadTypeData
import com.cydedor.data.usecase.sport.common.SocketResultsOddChangeData
import com.cydedor.data.usecase.sport.results.model.SportResultsSocketParams

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

@Singleton
class ObserveSportResultChangeUseCase @Inject constructor(
    private val sportResultsRepository: ISportResultsSocketRepository,
    private val json: Json
) : ParameterizedFlowUseCase<SportResultsSocketParams, SocketResultsOddChangeData> {

    override suspend fun execute(params: SportResultsSocketParams): Flow<Result<SocketResultsOddChangeData,UIError>> {

        // Failures are filtered out first, so the payload type is read only from successful
        // results.
        return sportResultsRepository.observeSportResultChanges(params)
            .filter { it.isSuccess }
            .filter { it.data.payloadType == SocketPayloadTypeData.ODD_CHANGE }
            .map { payload ->
                decodePayload(payload.data)
            }
            .filterNotNull()
            .map {
                // Each item is wrapped as a success, since failures and undecodable payloads were
                // already dropped.
                Result.success(it)
            }
    }

    // Returns null when the payload cannot be decoded
    private fun decodePayload(payloadData: SocketPayloadData): SocketResultsOddChangeData? {
        return try {
            // payloadData.data holds the JSON text; any exception from decoding is caught below.
            json.decodeFromString(SocketResultsOddChangeData.serializer(), payloadData.data)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning null lets filterNotNull skip a malformed message instead of ending the
            // flow with an exception.
            null
        }
    }
}
