/*
 * Declares the contract for loading translated UI strings for a language and domain, plus the
 * Gson-mapped shape of the result. TranslationsResponse holds four sections (conversations,
 * attachments, commons, permissions), each a nested class whose string fields bind to JSON keys
 * through SerializedName. Every string defaults to null, so a key missing from the JSON leaves its
 * field null, and callers must null-check each value.
 */
package com.daldario.cloud.integration.messenger.translations

import com.google.gson.annotations.SerializedName

@Deprecated("")
interface TranslationsRepository {
    /**
     * fallbackLanguage defaults to defaultLanguage only when called through this interface;
     * passing null turns off the language retry. TranslationsRepositoryImpl retries once with the
     * fallback when the remote fetch throws, and only if the fallback is non-blank and differs
     * from language; otherwise it reads en_us.json from the file source.
     */
    suspend fun load(language: String, fallbackLanguage: String? = defaultLanguage, domain: String): TranslationsResponse
    companion object {
        /**
         * A const val, so it is inlined into callers and usable as the default argument above.
         */
        const val defaultLanguage = "en-us"
    }

    /**
     * The root object parsed from the JSON; Gson fills it using the default no-arg constructor, so
     * the property initializers run first.
     */
    class TranslationsResponse {
        /**
         * Stays null when the payload has no language key.
         */
        @SerializedName("language")
        var language: String? = null

        /**
         * Starts as an empty section, so a payload without this key still yields a non-null object
         * with all strings null; an explicit JSON null replaces it with null.
         */
        @SerializedName("conversations")
        var conversations: Conversations? = Conversations()

        @SerializedName("attachments")
        var attachments: Attachments? = Attachments()

        @SerializedName("commons")
        var commons: Commons? = Commons()

        @SerializedName("permissions")
        var permissions: Permissions? = Permissions()
    }

    /**
     * Strings for the camera permission dialog.
     */
    class Permissions {
        @SerializedName("cameraPermissionsDialogTitle")
        var cameraPermissionsDialogTitle: String? = null

        @SerializedName("cameraPermissionsDialogBody")
        var cameraPermissionsDialogBody: String? = null
    }

    /**
     * Strings for starting, resuming and ending conversations.
     */
    class Conversations {
        @SerializedName("inputMessagePlaceholder")
        var inputMessagePlaceholder: String? = null

        @SerializedName("startNew")
        var startNew: String? = null

        @SerializedName("resumeConversation")
        var resumeConversation: String? = null

        @SerializedName("conversationRecoveryFailure")
        var conversationRecoveryFailure: String? = null

        @SerializedName("conversationHasResumed")
        var conversationHasResumed: String? = null

        @SerializedName("conversationHasEnded")
        var conversationHasEnded: String? = null

        @SerializedName("startConversationMessage")
        var startConversationMessage: String? = null

        @SerializedName("conversationStartedMessage")
        var conversationStartedMessage: String? = null

        @SerializedName("startNewConversation")
        var startNewConversation: String? = null

        @SerializedName("startNewConversationError")
        var startNewConversationError: String? = null
    }

    /**
     * Strings for attaching files and media and naming their types.
     */
    class Attachments {
        @SerializedName("attached")
        var attached: String? = null

        @SerializedName("attaching")
        var attaching: String? = null

        @SerializedName("attachError")
        var attachError: String? = null

        @SerializedName("retryDownload")
        var retryDownload: String? = null

        @SerializedName("attachButton")
        var attachButton: String? = null

        @SerializedName("removeFile")
        var removeFile: String? = null

        @SerializedName("attachMedia")
        var attachMedia: String? = null

        @SerializedName("attachMediaButton")
        var attachMediaButton: String? = null

        @SerializedName("attachPhoto")
        var attachPhoto: String? = null

        @SerializedName("attachVideo")
        var attachVideo: String? = null

        @SerializedName("attachFile")
        var attachFile: String? = null

        @SerializedName("file")
        var file: String? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("video")
        var video: String? = null

        @SerializedName("audio")
        var audio: String? = null

        @SerializedName("document")
        var document: String? = null

    }

    /**
     * Shared strings for actions, message delivery states and accessibility prefixes.
     */
    class Commons {
        @SerializedName("cancel")
        var cancel: String? = null

        @SerializedName("send")
        var send: String? = null

        @SerializedName("settings")
        var settings: String? = null

        @SerializedName("scrollToTheBottom")
        var scrollToTheBottom: String? = null

        @SerializedName("typingIndicator")
        var typingIndicator: String? = null

        @SerializedName("preparing")
        var preparing: String? = null

        @SerializedName("pending")
        var pending: String? = null

        @SerializedName("sent")
        var sent: String? = null

        @SerializedName("delivered")
        var delivered: String? = null

        @SerializedName("deliveryError")
        var deliveryError: String? = null

        @SerializedName("agentMessageAccessibilityPrefix")
        var agentMessageAccessibilityPrefix: String? = null

        @SerializedName("userMessageAccessibilityPrefix")
        var userMessageAccessibilityPrefix: String? = null

    }

}
