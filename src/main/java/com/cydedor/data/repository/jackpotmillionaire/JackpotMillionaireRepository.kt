/*
 * Serves the rules and predefined tickets from the network data source, and keeps the ticket in
 * progress in the local data source. Each method calls one data source. On success it maps or
 * wraps the payload into a successful Result; otherwise it turns the source error into an error
 * Result with toUIError. The two mappers turn network responses into the returned data objects,
 * while local results pass through unmapped. The class holds only its injected collaborators, so
 * its calls do not depend on each other's order.
 */
package com.cydedor.data.repository.jackpotmillionaire

import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.jackpotmillionaire.local.JackpotMillionaireLocalDataSource
import com.cydedor.data.datasource.jackpotmillionaire.network.JackpotMillionaireNetworkDataSource
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotMillionaireTicketResponseMapper
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesData
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.toUIError
import javax.inject.Inject

class JackpotMillionaireRepository @Inject constructor(
    private val networkDataSource: JackpotMillionaireNetworkDataSource,
    private val localDataSource: JackpotMillionaireLocalDataSource,
    private val jackpotMillionaireRulesResponseMapper: JackpotMillionaireRulesResponseMapper,
    private val jackpotMillionaireTicketResponseMapper: JackpotMillionaireTicketResponseMapper
): IJackpotMillionaireRepository {
    override suspend fun getJackpotMillionaireRules(): Result<JackpotMillionaireRulesData, UIError> {
        val result = networkDataSource.getJackpotMillionaireRules()
        return if (result.isSuccess) {
            // The !! relies on the data source setting data whenever isSuccess is true, and the
            // mapped rules are copied before being returned.
            val mappedResponse = jackpotMillionaireRulesResponseMapper.map(result.data!!)
            Result.success(mappedResponse.copy())
        } else {
            // The same error path is used in every method: when isSuccess is false the source
            // error is assumed non-null and converted into a UIError for callers.
            Result.error(result.error!!.toUIError())
        }
    }

    override suspend fun getLatestPredefinedTicketResults(countryId: Int, languageId: Int): Result<List<PredefinedTicketData>, UIError> {
        val result = networkDataSource.getLatestPredefinedTicketResults(countryId, languageId)
        return if (result.isSuccess) {
            // Each network ticket is mapped one by one, keeping the list order, so an empty list
            // yields an empty successful list.
            val mappedResponse = result.data!!.map { jackpotMillionaireTicketResponseMapper.map(it) }
            Result.success(mappedResponse)
        } else {
            Result.error(result.error!!.toUIError())
        }
    }

    override suspend fun getPredefinedTickets(countryId: Int, languageId: Int): Result<List<PredefinedTicketData>, UIError> {
        val result = networkDataSource.getPredefinedTickets(countryId, languageId)
        return if (result.isSuccess) {
            // This uses the same mapping as getLatestPredefinedTicketResults, except that each
            // mapped ticket is copied before it goes into the list.
            val mappedResponse = result.data!!.map { jackpotMillionaireTicketResponseMapper.map(it).copy() }
            Result.success(mappedResponse)
        } else {
            Result.error(result.error!!.toUIError())
        }
    }

    override suspend fun getTicketInProgress(): Result<PredefinedTicketData, UIError> {
        val result = localDataSource.get()
        return if (result.isSuccess) {
            // The stored ticket is returned as read, with no mapping.
            Result.success(result.data)
        } else {
            Result.error(result.error!!.toUIError())
        }
    }

    override suspend fun saveTicketInProgress(ticket: PredefinedTicketData): Result<Unit, UIError> {
        // Only whether the save succeeded is kept; any data in the local result is dropped and
        // replaced by Unit.
        val result = localDataSource.save(ticket)
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.error(result.error!!.toUIError())
        }
    }
}
