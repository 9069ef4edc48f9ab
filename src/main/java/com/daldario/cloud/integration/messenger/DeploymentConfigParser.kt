/*
 * Turns a DeploymentConfig into MessengerSettings through the DefaultMessengerLoadStrategy
 * extension; any other input, or a null conversion result, yields a default MessengerSettings.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.messenger.transport.shyrka.receive.DeploymentConfig

@Deprecated("")
internal class DeploymentConfigParser : Parser<Any, ChatSettings> {
    override fun parse(data: Any): MessengerSettings {
        (data as? DeploymentConfig)?.let {
            return with(DefaultMessengerLoadStrategy) { it.toMessengerConfig() } ?: MessengerSettings()
        }
        return MessengerSettings()
    }
}
