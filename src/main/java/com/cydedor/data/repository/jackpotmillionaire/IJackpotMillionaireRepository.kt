/*
 * Declares the suspending operations for the rules, for the predefined tickets and for the ticket
 * in progress. Each one returns a Result that holds either the data or a UIError.
 */
package com.cydedor.data.repository.jackpotmillionaire

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesData
import com.cydedor.data.service.Result

interface IJackpotMillionaireRepository {
    suspend fun getJackpotMillionaireRules(): Result<JackpotMillionaireRulesData, UIError>
    /**
     * Both ids are passed through unchanged by the implementation below to select the tickets'
     * country and language.
     */
    suspend fun getLatestPredefinedTicketResults(countryId: Int, languageId: Int): Result<List<PredefinedTicketData>, UIError>
    suspend fun getPredefinedTickets(countryId: Int, languageId: Int): Result<List<PredefinedTicketData>, UIError>
    suspend fun getTicketInProgress(): Result<PredefinedTicketData, UIError>
    /**
     * Together with getTicketInProgress this stores one ticket and reads it back later.
     */
    suspend fun saveTicketInProgress(ticket: PredefinedTicketData): Result<Unit, UIError>
}
