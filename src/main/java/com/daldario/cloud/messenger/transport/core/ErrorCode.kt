package com.daldario.cloud.messenger.transport.core

/**
 * Errors reported by the transport. Codes below 1000 are the service's own (HTTP-like) codes; the
 * file validation codes form one continuous range, FileTypeInvalid..FileNameTooLong.
 */
sealed class ErrorCode(val code: Int) {
    object FeatureUnavailable : ErrorCode(4000)
    object FileTypeInvalid : ErrorCode(4001)
    object FileSizeInvalid : ErrorCode(4002)
    object FileContentInvalid : ErrorCode(4003)
    object FileNameInvalid : ErrorCode(4004)
    object FileNameTooLong : ErrorCode(4005)
    object SessionHasExpired : ErrorCode(4006)
    object SessionNotFound : ErrorCode(4007)
    object AttachmentHasExpired : ErrorCode(4008)
    object AttachmentNotFound : ErrorCode(4009)
    object AttachmentNotSuccessfullyUploaded : ErrorCode(4010)
    object MessageTooLong : ErrorCode(4011)
    object CustomAttributeSizeTooLarge : ErrorCode(4013)
    object MissingParameter : ErrorCode(4020)
    object RequestRateTooHigh : ErrorCode(4029)
    object UnexpectedError : ErrorCode(5000)
    object WebsocketError : ErrorCode(1001)
    object WebsocketAccessDenied : ErrorCode(1002)
    object NetworkDisabled : ErrorCode(-1009)
    object CancellationError : ErrorCode(-999)
    object AuthFailed : ErrorCode(3000)
    object AuthLogoutFailed : ErrorCode(3001)
    object RefreshAuthTokenFailure : ErrorCode(3002)
    object HistoryFetchFailure : ErrorCode(6000)
    object ClearConversationFailure : ErrorCode(6001)
    object DeploymentIdMismatch : ErrorCode(7000)
    /**
     * These carry the actual code of responses not in the known list.
     */
    class RedirectResponseError(code: Int) : ErrorCode(code)
    class ClientResponseError(code: Int) : ErrorCode(code)
    class ServerResponseError(code: Int) : ErrorCode(code)

    /**
     * Prints e.g. "FileSizeInvalid(4002)" or "ClientResponseError(404)".
     */
    override fun toString(): String = "${this::class.simpleName}($code)"

    /**
     * In mapFrom, known codes win over the ranges. A code outside them and outside 300..599, e.g.
     * 200 or 1234, gives UnexpectedError (5000).
     */
    companion object {
        /**
         * A new object must be listed here as well. Otherwise mapFrom turns its code into a range
         * class or UnexpectedError.
         */
        private val known by lazy {
            listOf(
                FeatureUnavailable, FileTypeInvalid, FileSizeInvalid, FileContentInvalid, FileNameInvalid,
                FileNameTooLong, SessionHasExpired, SessionNotFound, AttachmentHasExpired, AttachmentNotFound,
                AttachmentNotSuccessfullyUploaded, MessageTooLong, CustomAttributeSizeTooLarge, MissingParameter,
                RequestRateTooHigh, UnexpectedError, WebsocketError, WebsocketAccessDenied, NetworkDisabled,
                CancellationError, AuthFailed, AuthLogoutFailed, RefreshAuthTokenFailure, HistoryFetchFailure,
                ClearConversationFailure, DeploymentIdMismatch,
            )
        }

        /** Maps a code received from the service to its [ErrorCode]. */
        fun mapFrom(code: Int): ErrorCode = known.firstOrNull { it.code == code } ?: when (code) {
            in 300..399 -> RedirectResponseError(code)
            in 400..499 -> ClientResponseError(code)
            in 500..599 -> ServerResponseError(code)
            else -> UnexpectedError
        }
    }
}
