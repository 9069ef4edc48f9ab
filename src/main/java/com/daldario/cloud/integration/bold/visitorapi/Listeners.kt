package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.core.BoldChatSettings
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.utils.Typer

/**
 * Result of Account.createChat.
 */
interface CreateChatListener {
    /**
     * The chat was created; [preChat] is the form to fill before it starts, or null when none.
     */
    fun onChatCreated(preChat: PreChat?, chat: Chat)

    /**
     * failType and message are handed on as the failure was reported.
     */
    fun onChatCreateFailed(failType: Int, message: String)

    /**
     * No chat can be had now; [unavailableForm] is the form offered instead, when there is one.
     */
    fun onChatUnavailable(unavailableReason: UnavailableReason, unavailableForm: UnavailableForm?, chat: Chat, brandings: MutableMap<String, String>)
}

/**
 * Result of starting a chat that was created through CreateChatListener.
 */
interface ChatStartListener {
    fun onChatStarted()

    fun onChatStartFailed(failType: Int, message: String)
}

/**
 * Called once the chat has finished, with the chat in its final state.
 */
interface ChatFinishedListener {
    /**
     * The chat was finished; [postChat] is the post-chat form, or null when none.
     */
    fun onChatFinished(chat: Chat, postChat: PostChat?)
}

/**
 * Chat-wide events: state changes, errors the chat can't recover from, and new settings.
 */
interface ChatListener {
    fun onChatUpdated(chat: Chat)

    fun onChatFatalError(failType: Int, message: String)

    fun onSettingsUpdated(chatSettings: BoldChatSettings)
}

interface ChatTyperListener {
    fun onTyperUpdated(typer: Typer)
}

interface ChatMessageListener {
    fun onMessageAdded(message: Message)

    /**
     * A message that is shown before it is confirmed by the service.
     */
    fun onPreliminaryMessageAdded(message: Message)

    /**
     * An automatic text from the service (no sender).
     */
    fun onAutoMessage(text: String)
}

/**
 * position is the visitor's place in the queue. unavailableFormEnabled tells whether the
 * unavailable form may be offered instead.
 */
interface ChatQueueListener {
    fun onUpdateQueue(position: Int, unavailableFormEnabled: Boolean)
}

/**
 * Both outcomes pass back the form that was submitted.
 */
interface PostChatSubmitListener {
    fun onPostChatSubmitted(postChatForm: Form)

    fun onPostChatSubmitFailed(postChatForm: Form, errorCode: Int, message: String)
}

interface FormFieldChangeListener {
    fun onFormFieldChange(formField: FormField)
}

interface LanguageChangeListener {
    fun onLanguageChange(language: String)

    /**
     * reason may be null when none is given.
     */
    fun onLanguageChangeFailed(reason: String?)
}
