/*
 * Loads chat settings by asking BoldChat whether chat is available for the account's API key,
 * visitor and department. The callback-based check is turned into a suspending Result: available
 * becomes success, unavailable and failed become failure. An available chat yields settings with
 * only the enabled flag set. Both failure paths wrap an NRError in an ErrorException, using the
 * "configuration_error" type.
 */
package com.daldario.cloud.integration.bold

import android.util.Log
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.bold.core.BoldChatSettings
import com.daldario.cloud.integration.bold.visitorapi.ChatAvailabilityListener
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import com.daldario.cloud.integration.core.department
import com.daldario.cloud.integration.core.visitorId
import com.daldario.cloud.integration.core.parseErrorCode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BoldLoadStrategy() : ConfigurationLoadStrategy {

    override var parser: Parser<Any, ChatSettings>? = null

    /**
     * Each listener method resumes the continuation exactly once. A second resume on the same
     * continuation would throw, so the check must report only one outcome.
     */
    override suspend fun load(account: AccountInfo): Result<ChatSettings> = suspendCoroutine { continuation ->
        BoldChat.checkAvailability(
            apiKey = account.apiKey,
            visitorId = account.info.visitorId,
            departmentId = account.info.department ?: 0L,
            callback = 
            object : ChatAvailabilityListener {
                override fun onChatAvailable() {
                    val chatSettings = BoldChatSettings().apply {
                        enabled = true
                    }
                    continuation.resume(Result.success(chatSettings))
                }

                // The unavailable reason is carried as the error's data under the fixed
                // "ServiceUnavailable" code, so callers can tell why chat is closed.
                override fun onChatUnavailable(unavailableReason: UnavailableReason) {
                    continuation.resume(
                        Result.failure(
                            ErrorException(
                                NRError(
                                    "configuration_error", "ServiceUnavailable",
                                    data = unavailableReason
                                )
                            )
                        )
                    )
                }

                override fun onChatAvailabilityFailed(failType: Int, message: String?) {
                    // Only failType is logged here; the message is passed into the returned error
                    // instead.
                    Log.e("BoldLoadStrategy", "onChatAvailabilityFailed: failType = $failType")
                    continuation.resume(
                        Result.failure(
                            ErrorException(
                                NRError(
                                    "configuration_error",
                                    parseErrorCode(failType, "Unknown"),
                                    message
                                )
                            )
                        )
                    )
                }
            })
    }
}
