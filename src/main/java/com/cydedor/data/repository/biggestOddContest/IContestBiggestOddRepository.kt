/*
 * Contract for loading contest week maps, each keyed by a string and holding ticket lists, or a
 * UIError on failure.
 */
package com.cydedor.data.repository.biggestOddContest

import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result

interface IContestBiggestOddRepository {
    suspend fun getBiggestOddContestWeekMap() : Result<Map<String, List< BiggestOddTicketData >>, UIError>
    suspend fun getLongestTicketContestWeekMap(rootMapKey :String) : Result<Map<String, List< BiggestOddTicketData >>, UIError>
}
