/*
 * Deprecated configuration load strategy that also exposes a mutable, nullable Messenger transport
 * SDK reference; its deprecation points clients to ConfigAndEngineLoadStrategy and
 * MessagingClient.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.integration.core.configuration.ConfigurationLoadStrategy
import com.daldario.cloud.messenger.transport.core.MessengerTransportSDK

/**
 * Configuration load strategy that holds a Messenger transport.
 */
@Deprecated("Clients should use ConfigAndEngineLoadStrategy and MessagingClient")
interface MessengerLoadStrategy : ConfigurationLoadStrategy {
    @Deprecated("Clients should use ConfigAndEngineLoadStrategy and MessagingClient")
    var messengerTransport: MessengerTransportSDK?
}
