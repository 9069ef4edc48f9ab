package com.daldario.cloud.integration.messenger

import android.util.Log

import com.daldario.cloud.integration.core.history.ChatDataRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

/**
 * Loads history; any request that completes must cancel this job, otherwise the timeout below
 * reports failure.
 */
internal suspend fun MessengerChat.produceChatData(chatDataRequest: ChatDataRequest) {
    if (chatDataRequest.reason.isReasonToFetchLatest()) {
        pauseMessagesTransit()

        // Resume paused message transit once the request has been handled.
        chatDataRequest.postRequestExec ?: run {
            // An existing post-request action is kept; the resume action is only set when none is
            // present.
            chatDataRequest.postRequestExec = ResumeTransitAction(this@produceChatData)
        }
        fetchedChatStart = false
        // Force client to always request new transcript.
        client.invalidateConversationCache()
    }
    // Cancellation is expected on success and is only logged; any other exception fails the
    // request with Error.
    try {
        historyLoad()
        // Fail the request with a timeout unless this job is cancelled first.
        delay(chatDataRequestTimeout)
        onChatDataRequestFailure(ChatDataRequest.RequestStatus.Timeout)
    } catch (e: Exception) {
        if (e is CancellationException) {
            Log.i("MessengerChat", "history job got canceled")
        } else {
            e.printStackTrace()
            onChatDataRequestFailure(ChatDataRequest.RequestStatus.Error)
        }
    }
}
