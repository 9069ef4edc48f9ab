/*
 * No-argument action that resumes paused message transit on MessengerChat.
 */
package com.daldario.cloud.integration.messenger

internal class ResumeTransitAction(private val receiver: MessengerChat) : () -> Unit {
    override fun invoke() {
        receiver.resumeMessagesTransit()
    }
}
