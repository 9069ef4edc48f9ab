package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.models.CashoutTicketData
import com.cydedor.data.service.Result
import kotlinx.coroutines.delay

// Retries up to three times, waiting one polling interval before each retry.
private suspend fun shouldRetryPolling(
    collector: kotlinx.coroutines.flow.FlowCollector<Result<List<CashoutTicketData>, UIError>>,
    cause: Throwable,
    attempt: Long,
    pollingInterval: Long
): Boolean {
    // Attempts 0, 1 and 2 wait one interval and then retry. At attempt 3 it returns false, so
    // retrying stops.
    return if (attempt < 3) {
        delay(pollingInterval)
        true
    } else {
        false
    }
}
