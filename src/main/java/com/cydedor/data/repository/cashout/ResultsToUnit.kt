/*
 * Discards the payload of any result stream, keeping only the fact that something was emitted.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.service.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<Result<*, *>>.resultsToUnit(): Flow<Unit> {
    return map {}
}
