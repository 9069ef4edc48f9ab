package com.daldario.cloud.integration.messenger.translations

/**
 * Canonical list of translation keys used by the SDK.
 *
 * Each enum constant maps to a UI label or message when looking up strings
 * from the translations dictionary.
 */
enum class TranslationsKeys {

    ///Key used to display the placeholder text for starting a new conversation (e.g., "Start a new conversation").
    startConversationMessage,
    ///Key used to display the confirmation that a conversation has started successfully.
    conversationStartedMessage,
    ///Key for the placeholder text shown in the message input field (e.g., "Type a message").
    inputMessagePlaceholder,
    ///Key used to display an error message when the app fails to recover an existing conversation.
    conversationRecoveryFailure,
    ///Key for the message indicating that the current conversation has ended.
    conversationHasEnded,
    ///Key for the label or button prompting the user to start a new conversation.
    startNewConversation,

    ///Key for the message displayed when a previous conversation has successfully resumed.
    conversationHasResumed,
    ///Key for the 'Start New' action button, allowing the user to explicitly begin a fresh conversation flow.
    startNew,

    ///Key for the 'Resume Conversation' action button, allowing the user to continue a session that was previously interrupted or backgrounded.
    resumeConversation,
    ///Key used to display an error message when a new conversation could not be started.
    startNewConversationError,

    /**
     * Constant names act as the lookup keys in the translations dictionary, so renaming a constant
     * changes which entry is looked up.
     */
    attachPhoto,
    ///Key for the menu option to attach a video file.
    attachVideo,
    ///Key for the menu option to attach any other generic media file type.
    attachMedia,
    attachFile,
    attachButton,
    ///Key for the attachment option to select a media file (e.g., "Photo Library").
    attachMediaButton,
    attachError,
    image,
    ///Key for the menu option to attach an audio file.
    audio,
    video,
    document,
    file,
    attaching,
    attached,
    removeFile,
    retryDownload,
    cancel,

    /**
     * Any key added here needs a matching entry in each translations payload, or lookups for it
     * find nothing.
     */
    settings,
    /// Key to display text to indicate the file is being prepared
    preparing,
    send,

    pending,
    sent,
    delivered,
    deliveryError,
    scrollToTheBottom,

    agentMessageAccessibilityPrefix,
    userMessageAccessibilityPrefix,
    typingIndicator,
    cameraPermissionsDialogTitle,
    cameraPermissionsDialogBody,
}
