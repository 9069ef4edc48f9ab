@file:JvmName("MessengerChatKt")

package com.daldario.cloud.integration.messenger

import com.daldario.cloud.integration.core.history.ChatDataRequest
import com.daldario.cloud.messenger.transport.core.ApplicationType
import com.daldario.cloud.messenger.transport.core.Configuration
import com.daldario.cloud.messenger.transport.core.InternalConfigurationFactory
import com.daldario.cloud.messenger.transport.core.Message

/**
 * Method to create Configuration from MessengerAccount
 *
 * @param reconnectionTimeout Reconnection timeout passed to the transport configuration. Default value is 300.
 *
 * @return The instance of [Configuration].
 */
fun MessengerAccount.configuration(
    reconnectionTimeout: Long = 300L,
): Configuration = InternalConfigurationFactory.create(
    deploymentId,
    domain,
    ApplicationType.MESSENGER_SDK,
    "1.16.0",
    logging ?: true,
    reconnectionTimeout,
)

/**
 * True only for the initial and reconnection requests, which trigger a fresh transcript fetch and
 * paused transit.
 */
fun ChatDataRequest.RequestReason.isReasonToFetchLatest() =
    this == ChatDataRequest.RequestReason.ReconnectionRequest || this == ChatDataRequest.RequestReason.InitialRequest

/**
 * Includes only the message id, keeping message content out of logs.
 */
internal fun Message.log(): String {
    return "[Message: [id: ${this.id}]]"
}
