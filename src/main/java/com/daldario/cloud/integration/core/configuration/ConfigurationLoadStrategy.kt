/*
 * Supplies ChatSettings for an account. The Default strategy ignores the account and returns fresh
 * defaults, optionally passed through a parser.
 */
package com.daldario.cloud.integration.core.configuration

import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.integration.core.AccountInfo

@Deprecated("Deprecated")
interface ConfigurationLoadStrategy {
    suspend fun load(account: AccountInfo): Result<ChatSettings>
    var parser: Parser<Any, ChatSettings>?

    class Default : ConfigurationLoadStrategy {
        override var parser: Parser<Any, ChatSettings>? = null
        override suspend fun load(account: AccountInfo): Result<ChatSettings> {

            val defaultSettings = ChatSettings()
            // With no parser, or a null parse result, the untouched defaults are returned, so this
            // path always reports success.
            val settings: ChatSettings = parser?.parse(defaultSettings) ?: defaultSettings
            return Result.success(settings)
        }
    }
}
