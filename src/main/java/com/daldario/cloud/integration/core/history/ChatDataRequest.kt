/*
 * Describes one chat data request: its reason, a generated id, a mutable status that starts at
 * Idle, and an optional response and post-request action that are filled in later.
 */
package com.daldario.cloud.integration.core.history

import com.daldario.cloud.core.utils.SystemUtil

data class ChatDataRequest(val reason: RequestReason = RequestReason.UserRequest) {
    /**
     * Each label string matches its constant name, so toString prints, for example,
     * Reason:UserRequest.
     */
    enum class RequestReason(val reason: String) {
        InitialRequest("InitialRequest"),
        ReconnectionRequest("ReconnectionRequest"),
        UserRequest("UserRequest")
    }

    enum class RequestStatus {
        Idle,
        CanLoad,
        Success,
        Timeout,
        Error,
        HistoryFetchFailure,
        CanceledBusy,
        CanceledInactive,
        CanceledRedundant
    }

    /**
     * Declared in the body, so the id is left out of data-class equals and hashCode: two requests
     * with reason UserRequest compare equal even though their ids differ.
     */
    val id = SystemUtil.generateUniqueId()
    internal var postRequestExec: (() -> Unit)? = null
    var response: ChatDataResponse? = null
    private var anchor: Any? = null
    var requestStatus = RequestStatus.Idle

    @RequestDirection
    private val direction = RequestDirection.Backward

    override fun toString(): String {
        return "ChatDataRequest::id:$id-Reason:${reason.reason}"
    }

    @Retention(AnnotationRetention.SOURCE)
    private annotation class RequestDirection {
        companion object {
            const val Backward = "requestBackwardData"
            const val Forward = "requestForwardData"
        }
    }
}
