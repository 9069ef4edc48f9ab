/*
 * Emits a "deposit" metric tagged with the user's ids and the outcome. The user comes from
 * GetUserDataUseCase; if that call fails or returns no data, nothing is logged. Nothing is
 * reported back to the caller, and any exception while building or emitting the event is caught
 * and printed.
 */
package com.cydedor.data.usecase.analytics

import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.usecase.ParameterizedActionUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogDepositUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
) : ParameterizedActionUseCase<LogDepositParams> {
    override suspend fun execute(params: LogDepositParams) {
        // A failed Result stops at takeIf, and a success without data returns from execute itself,
        // so both cases skip logging silently.
        getUserDataUseCase.execute().takeIf { it.isSuccess }?.let { it.data ?: return }
            ?.let { user ->
                try {
                    MetricEmitter.logMetricEvent(
                        MetricEvent.Builder()
                            .key("deposit")
                            .withAttribute("lc_member_id", user.lcMemberId?.toLong() ?: -1L)
                            .withAttribute("web_user_id", user.userId)
                            .withAttribute("outcome", params.outcome).apply {
                                // Only the exact outcome "fail" adds the fixed reason
                                // ExternalProviderFailure.
                                if (params.outcome == "fail") {
                                    withAttribute("err_reason", "ExternalProviderFailure")
                                }
                            }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }
}
