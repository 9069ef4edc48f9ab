/*
 * Loads bot chat settings for an account by turning the callback-based fetchConfiguration call of
 * a new BotChatAPI into a suspending function that returns a Result. Only a BotAccount is
 * accepted; any other account fails at once without a network call. Every failure is an
 * ErrorException holding an NRError built with configuration_error.
 */
package com.daldario.cloud.integration.bot

import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The default configuration load strategy for [BotChat], it could be implemented on your own
 *
 */
class BotLoadStrategy : ConfigurationLoadStrategy {

    override var parser: Parser<Any, ChatSettings>? = null

    /**
     * Retrieve the configuration for [account] from bot gateway as [ChatSettings],
     * call [Result.success] if retrieve successfully, otherwise call [Result.failure] with the error,
     * an [NRError] with error code "configuration_error".
     */
    override suspend fun load(account: AccountInfo): Result<ChatSettings> {
        return (account as? BotAccount)?.let { botAccount ->
            suspendCoroutine { cont ->
                BotChatAPI(botAccount).fetchConfiguration(object : OnDataResponse.Defaults<BotChatSettings>() {
                    override fun onError(error: NRError) {
                        // An error already coded configuration_error passes through unchanged; any
                        // other code, such as a network error, is wrapped with
                        // configuration_error, keeping its original code, description and data
                        // after it.
                        val sdkError = if (error.errorCode != "configuration_error") {
                            NRError(
                                "configuration_error", error.errorCode,
                                error.description, error.data
                            )
                        } else error
                        // Each path resumes the continuation once; a second resume from
                        // suspendCoroutine would throw IllegalStateException.
                        cont.resume(Result.failure(ErrorException(sdkError)))
                    }

                    override fun onResponse(response: Response<BotChatSettings>) {
                        // A response with null data goes through onError, so it becomes a failure
                        // with the empty_response_error detail instead of leaving the coroutine
                        // suspended.
                        response.data?.let {
                            cont.resume(Result.success(it))
                        } ?: onError(
                            NRError(
                                "configuration_error",
                                "empty_response_error",
                                "configuration data is missing from response"
                            )
                        )
                    }
                })
            }
        } ?: Result.failure(
            ErrorException(NRError(
                "configuration_error",
                "Bot configurations load requires BotAccount"
            ))
        )
    }
}
