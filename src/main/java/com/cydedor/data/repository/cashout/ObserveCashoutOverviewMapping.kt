/*
 * Reads the latest my-bets overview again on each trigger emission and always wraps it as a
 * success, so this flow never emits an error result.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun CashoutRepository.observeCashoutOverviewMapped(
    resultsToUnit: Flow<Unit>
): Flow<Result<MyBetsTicketItemsData, UIError>> {
    return resultsToUnit.map {
        Result.success(getLatestOverview())
    }
}
