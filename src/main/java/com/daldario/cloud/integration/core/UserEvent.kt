package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Widget [UserEvent] model.
 *
 * [action] value should be one of 'UserAction' constant.
 */
open class UserEvent @Deprecated(
    message = "Event declared as deprecated because of the removal of Integration API." +
            "Will be replaced in 2.0 with a standard way to send user generated events."
) @JvmOverloads constructor(
    val action: String,
    scope: StatementScope = StatementScope.UnknownScope,
    data: Any? = null,
    postEvent: (() -> Unit)? = null,
) : Event("user_action", scope, data, postEvent) {

    /**
     * For internal use only. Do not use this constructor.
     */
    constructor(
        action: String,
        data: Any? = null,
        postEvent: (() -> Unit)? = null,
    ) : this(action, StatementScope.UnknownScope, data, postEvent)

    /**
     * These strings are sent as the event action. Listeners compare them as exact text, so the
     * mixed naming styles, such as "userTyping" next to "file_upload", must stay unchanged.
     */
    companion object {
        /**
         * Possible [action] values.
         */
        @Target(
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.CONSTRUCTOR
        )
        // SOURCE retention means the annotation is removed at compile time. It only marks where
        // action values belong and is not available at runtime.
        @Retention(AnnotationRetention.SOURCE)
        annotation class Actions

        /**
         * [action] value used to send the news item user selected.
         * Result of this [action] should open [data] URL in external app (internet browser).
         */
        const val ActionArticle = "open_article"

        /**
         * [action] value used to send the attached news item user selected.
         * Result of this [action] should open [data] URL in internal web browser within the app.
         */
        const val ActionLinkedArticle = "linked_article"

        /**
         * [action] value used to send the attachment link user selected.
         * Result of this [action] should open [data] URL in external app (internet browser).
         */
        const val ActionLink = "link_clicked"

        /**
         * [action] value used to send the attachment phone number user selected.
         * Result of this [action] should open [data] phone number to call/sms.
         */
        const val ActionPhone = "phone_number_clicked"

        /**
         * [action] value used to send file user selected.
         * Result of this [action] should open [data.fileUrl] file url to download a file.
         */
        const val ActionFileAttach = "file_attach"

        /**
         * [action] value used to send file user selected.
         * Result of this [action] should open [data.fileUrl] file url to download a file.
         */
        const val ActionAttachmentDownload = "attachment_download"

        /**
         * [action] value used to send that file should be removed.
         */
        const val ActionFileDetach = "file_detach"

        /**
         * [action] value used to send that file should be opened.
         */
        const val ActionFileOpen = "attachment_open"

        /**
         * [action] value used to send selected option.
         */
        const val ActionOptionSelection = "option_selection"

        /**
         * [action] value used to send selected option including open input view.
         */
        const val ActionFileUpload = "file_upload"

        /**
         * [action] value used to send user typing to chat server.
         */
        const val ActionUserTyping = "userTyping"

        /**
         * [action] value used to send user selected feedback value.
         * Result of this [action] should inform the client that user give a feedback.
         */
        const val ActionFeedback = "feedback"

        /**
         * [action] value used to send user selected quick option value.
         * Result of this [action] should inform the client that user selected a quick option.
         */
        const val QuickOptionSelection = "quick_option_selection"
    }
}
