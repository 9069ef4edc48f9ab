/*
 * Declares a suspendable search contract that turns fetch parameters into a result holding a
 * possibly null list of matches or a UI error.
 */
package com.cydedor.data.repository.sport.results

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.sport.common.MatchData
import com.cydedor.data.usecase.sport.results.model.SportResultsFetchParams

interface ISportResultsRepository {
    suspend fun fetchSportResultsSearch(params: SportResultsFetchParams): Result<List<MatchData>?, UIError>
}
