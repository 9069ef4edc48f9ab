/*
 * Emits a bet-placed metric whose key comes from the ticket type, tagged with the outcome, an
 * optional error reason and the user's ids. Unlike the deposit logger it reports back to the
 * caller. A missing user returns a MISSING_PARAMETERS data-source error and emits no event;
 * otherwise it returns success.
 */
package com.cydedor.data.usecase.analytics

import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogTicketPayinUseCase @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
) : ParameterizedUseCase<LogTicketPayinParams, Unit> {

    /**
     * Lowercases the type, so "LIVE" becomes "bet_placed_live".
     */
    private fun buildTicketKeyByType(ticketType: String): String {
        return "bet_placed_${ticketType.lowercase()}"
    }

    override suspend fun execute(params: LogTicketPayinParams): Result<Unit, UIError> {
        // Both a failed fetch and a success with null data take this error path.
        val user = getUserDataUseCase.execute().takeIf { it.isSuccess }?.data
            ?: return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))

        MetricEmitter.logMetricEvent(
            MetricEvent.Builder()
                .key(buildTicketKeyByType(params.ticketType))
                .withAttribute("outcome", params.outcome)
                .apply {
                    // The reason is attached only when the outcome is exactly "fail" and a reason
                    // was given; a reason passed with any other outcome is dropped.
                    if (params.outcome == "fail" && params.errorReason != null) {
                        withAttribute("err_reason", params.errorReason)
                    }
                }
                .withAttribute("web_user_id", user.userId)
                .withAttribute("lc_member_id", user.lcMemberId?.toLong() ?: -1L)
        )

        return Result.success(Unit)
    }
}
