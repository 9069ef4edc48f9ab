/*
 * Models errors shown to the UI as a sealed hierarchy of network failures, data-source failures or
 * an unknown error, each exposing a message and a payload so callers can handle all three the same
 * way.
 */
package com.cydedor.data.repository

sealed class UIError {
    abstract val errorMessage: String
    abstract val errorPayload: UIErrorPayload

    data class NetworkError(
        val message: String,
        val errorType: NetworkErrorType,
        val payload: UIErrorPayload = UIErrorPayload.EmptyPayload
    ) : UIError() {
        /**
         * Leaves the message empty and the payload EmptyPayload, so only the error type describes
         * the failure.
         */
        constructor(errorType: NetworkErrorType): this("", errorType)
        override val errorMessage: String get() = message
        override val errorPayload: UIErrorPayload get() = payload
    }

    data class DataSourceError(
        val message: String,
        val errorType: DataErrorType,
        val payload: UIErrorPayload = UIErrorPayload.EmptyPayload
    ) : UIError() {
        constructor(errorType: DataErrorType): this("", errorType)
        override val errorMessage: String get() = message
        override val errorPayload: UIErrorPayload get() = payload
    }

    data object UnknownError : UIError() {
        override val errorMessage: String get() = "Unknown error"
        override val errorPayload: UIErrorPayload get() = UIErrorPayload.EmptyPayload
    }
}
