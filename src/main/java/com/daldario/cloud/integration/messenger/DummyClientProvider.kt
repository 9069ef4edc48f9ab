/*
 * Returns MessengerChat.dummyMessagingClient each time this provider is invoked.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.messenger.transport.core.MessagingClient

internal val DummyClientProvider: () -> MessagingClient = { MessengerChat.dummyMessagingClient }
