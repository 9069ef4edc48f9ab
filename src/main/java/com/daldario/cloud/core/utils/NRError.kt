/*
 * Models an error as a mutable code, reason, description and payload, with string constants naming
 * known codes. The primary constructor defaults to GeneralError with reason Unknown. The secondary
 * constructors take a description, copy another error with new data, or wrap a Throwable. Gson
 * reads description from the JSON key "error", which is how getError in NRErrorKt fills it from
 * HTTP error bodies. Equality checks every field plus scope, while hashing uses only code and
 * reason.
 */
package com.daldario.cloud.core.utils

import com.daldario.cloud.core.model.StatementScope
import com.google.gson.annotations.SerializedName
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

open class NRError @JvmOverloads constructor(
    @ErrorCode // serial, client
    var errorCode: String = GeneralError,
    @ErrorReason // invalid_client
    var reason: String? = Unknown,
    @SerializedName("error") var description: String? = null, // specific error message
    var data: Any? = null
) {

    constructor(errorCode: String, description: String?, data: Any? = null) : this(errorCode = errorCode, reason = null, description = description, data = data)
    /**
     * Copies code, reason and description but replaces data; scope is not copied and stays
     * UnknownScope.
     */
    constructor(error: NRError, data: Any?) : this(errorCode = error.errorCode, reason = error.reason, description = error.description, data = data)
    /**
     * Only the throwable's message is kept, under code ExceptionError; the throwable itself is not
     * stored.
     */
    constructor(exception: Throwable) : this(ExceptionError, exception.message)

    /**
     * Mutates this instance and returns it for chaining, so calling data() with no argument clears
     * the payload.
     */
    fun data(data: Any? = null): NRError {
        this.data = data
        return this
    }
    /**
     * No constructor sets this, so every new instance, including a copy, starts at UnknownScope
     * until assigned.
     */
    @Deprecated("Scope is deprecated")
    var scope = StatementScope.UnknownScope

    /**
     * With SOURCE retention these markers are gone after compilation and do not restrict values at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorCode

    @Retention(AnnotationRetention.SOURCE)
    annotation class ErrorReason
    /**
     * The exact runtime class must match, so a subclass instance never equals a plain NRError with
     * the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NRError

        if (errorCode != other.errorCode) return false
        if (reason != other.reason) return false
        if (description != other.description) return false
        if (data != other.data) return false
        if (scope != other.scope) return false

        return true
    }

    /**
     * Description, data and scope are left out of the hash, which stays consistent with equals
     * because equal errors always share code and reason.
     */
    override fun hashCode(): Int {
        var result = errorCode.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    /**
     * These are plain strings in mixed styles, such as snake_case codes, "413" and "Canceled", so
     * matching is exact string comparison.
     */
    companion object {
        const val Unknown = "Unknown"

        const val GeneralError = "general_error"
        const val AccessControlError = "access_control_error"
        const val FormLoadError = "form_load_error"

        const val UploadError = "upload_error"
        const val SessionExpirationError = "session_expired"
        const val LiveStatementError = "live_statement_error"
        const val ConversationCreationError="conversation_creation_error"
        const val ArticleError = "article_error"
        const val MalformedAccessKey = "malformed_access_key_error"

        const val TimeOutError = "timeout_error"
        const val ConnectionError = "connection_not_available_error" // api call attempted without network connectivity
        const val ExceptionError = "exception_error" // Unexpected Kotlin exception
        const val ConnectionException = "Connection_exception" // Unexpected Kotlin connection exception
        const val ConfigurationsError = "configuration_error"
        const val ClientNotAuthenticatedError = "client_not_authenticated_error" // api call attempted without authentication
        const val IllegalStateError = "illegal_state_error" //api call attempted without mandatory conditions met
        const val ConversationAutoStartError = "conversation_autostart_error" // conversation can't be started
        const val ForbiddenError = "forbidden_error" // 403
        const val NotFoundError = "not_found_error" // 404
        const val ClientError = "client_error" // 4xx
        const val ServerError = "server_error" // 5xx
        const val DataLoadError = "data_load_error"
        const val MissingRequestParamsError = "missing_params_error"
        const val StatementError = "statement_error"
        const val EmptyError = "empty_response_error"
        const val CustomAttributesError = "custom_attributes_error"
        const val FeedbackError = "feedback_error"
        const val LanguageChangeError = "language_change_error"
        const val AttachmentUploadingError = "attachment_uploading_error"
        const val AttachmentDownloadError = "attachment_download_error"
        const val AttachmentOpenError = "attachment_open_error"
        const val AttachmentValidationError = "attachment_validation_error"
        const val AttachmentDetachingError = "attachment_detaching_error"
        const val AttachmentRefreshError = "attachment_refresh_error"
        const val PushDeploymentIdMismatch = "push_deployment_id_mismatch"
        const val ClearConversationError = "clear_conversation_failure"
        const val ClearConversationDisabledError = "clear_conversation_disabled"
        const val AuthLogoutError = "auth_logout_error"
        const val OutOfMemoryError = "OutOfMemoryError"
        const val TrackingError = "tracking_error"
        const val SizeExceedsLimitError = "413"

        const val Canceled = "Canceled"
        const val NotEnabled = "ServiceDisabled"
        const val ServiceUnavailable = "ServiceUnavailable"

        const val ConversationNotFound = "Conversation_not_found"
        const val EmptyResponse = "Empty response"

        /** Error for a response that came back without a body. */
        fun emptyError() = NRError(EmptyError, EmptyResponse)
    }

    /**
     * Data and scope are omitted, so two errors that print alike may still be unequal.
     */
    override fun toString(): String {
        return "errorCode: [$errorCode], reason: [$reason], description: [$description]"
    }
}
