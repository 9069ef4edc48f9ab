/*
 * Connects a messaging engine to the chat screen. Engine callbacks for state changes, arriving or
 * changed messages, attachment progress and errors become chat elements, system messages and UI
 * components through the inherited handler. User actions go the other way: UI events are
 * dispatched by action name to posting, quick-reply selection, attaching, detaching, opening or
 * downloading files, and typing notices sent to the engine. History pages come from a
 * ChatDataProducer whose callbacks are wired in the constructor, and each page is rewritten before
 * injection. One pending upload is kept in fileAttachment and published through filePreviewData,
 * which the chat input reads, while an inner adapter copies colours, fonts and locale from the
 * engine's settings into the UI configuration.
 */
package com.daldario.cloud.ui.messenger

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.DividedSystemStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.model.SystemStatement
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.getIntColor
import com.daldario.cloud.core.utils.getProperty
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.AttachmentStatement
import com.daldario.cloud.integration.core.ChatListener
import com.daldario.cloud.integration.core.ConversationAutostartEventStatement
import com.daldario.cloud.integration.core.ConversationDisconnectEventStatement
import com.daldario.cloud.integration.core.EndedReason
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.FileAttachEventData
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.OutgoingAttachmentStatement
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.PermissionsDialogEvent
import com.daldario.cloud.integration.core.QuickReplyIncomingStatement
import com.daldario.cloud.integration.core.QuickReplyOutgoingStatement
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.UnavailableEvent
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.EnalabilityValidator
import com.daldario.cloud.integration.core.history.ChatDataProducer
import com.daldario.cloud.integration.core.history.ChatDataRequest
import com.daldario.cloud.integration.messenger.InternalError
import com.daldario.cloud.integration.messenger.MessageConfig
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.messenger.MessengerEngine
import com.daldario.cloud.integration.messenger.MessengerSettings
import com.daldario.cloud.integration.messenger.MessengerUIConfig
import com.daldario.cloud.integration.messenger.StateEventData
import com.daldario.cloud.integration.messenger.attachment.AttachmentFetcher
import com.daldario.cloud.integration.messenger.attachment.DefaultAttachmentFetcher
import com.daldario.cloud.integration.messenger.attachment.DownloadStatus
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.attachment.FileType
import com.daldario.cloud.integration.messenger.attachment.UploadStatus
import com.daldario.cloud.integration.messenger.attachment.UploadableFile
import com.daldario.cloud.integration.messenger.isReasonToFetchLatest
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.integration.utils.specifyMimeType
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.adapter.LocalizedDatestampFormatFactory
import com.daldario.cloud.ui.services.AlertDialogService
import com.daldario.cloud.ui.services.AttachmentSelector
import com.daldario.cloud.ui.services.AttachmentSelectorService
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.configuration.CustomViewConfig
import com.daldario.cloud.ui.structure.configuration.ProgressSpinnerConfig
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.SystemMessageConfig
import com.daldario.cloud.ui.structure.configuration.TimestampConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.structure.controller.ChatAvailability
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.DividedSystemChatElement
import com.daldario.cloud.ui.structure.elements.LocalChatElement
import com.daldario.cloud.ui.structure.elements.QuickReplyChatElement
import com.daldario.cloud.ui.structure.handlers.ChatDelegate
import com.daldario.cloud.ui.structure.handlers.LiveChatUIHandler
import com.daldario.cloud.ui.structure.providers.CustomFileProvider
import com.daldario.cloud.ui.structure.providers.DefaultTranslationProvider
import com.daldario.cloud.ui.utils.CameraUtils
import com.daldario.cloud.ui.utils.DefaultFileCacher
import com.daldario.cloud.ui.utils.FileCacher
import com.daldario.cloud.ui.utils.applyTint
import com.daldario.cloud.ui.utils.deviceLanguage
import com.daldario.cloud.ui.utils.getByteArray
import com.daldario.cloud.ui.utils.getFileName
import com.daldario.cloud.ui.utils.toLocalizedSpannable
import com.daldario.cloud.ui.viewholder.toQuickReplyOption
import com.daldario.cloud.ui.views.ChatBottomButtonViewData
import com.daldario.cloud.ui.views.NoAvailableChatViewData
import com.daldario.cloud.ui.views.TypingViewData
import com.daldario.cloud.ui.views.adapters.BasicUIAdapter
import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter
import com.daldario.cloud.ui.views.autocomplete.ChatInputData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * UI Handler for Messenger.
 * Responsible for UI related stuff.
 */
class MessengerChatUIHandler(
    context: Context,
    engine: MessengerEngine,
    chatDataProducer: ChatDataProducer = ChatDataProducer.Default(),
    private val attachmentFetcher: AttachmentFetcher = DefaultAttachmentFetcher { id -> engine.refreshAttachmentUrl(id) },
    private val attachmentOpener: ExternalAppAttachmentOpener = ExternalAppAttachmentOpener(context),
    private val fileCacher: FileCacher = DefaultFileCacher(context),
    private var attachmentSelector: AttachmentSelector = AttachmentSelectorService(),
) : LiveChatUIHandler(context), ChatListener {

    // Every translate overload looks the enum key's name up as a branding key, so one branding
    // table drives the dialogs, the attachment selector and the attachment strings built in
    // attachFile. The Int overload resolves the string resource and uses it as the fallback text.
    private val translationProvider: DefaultTranslationProvider = object : DefaultTranslationProvider() {
        override fun translate(key: TranslationsKeys) =
                getBranding(key.name)

        override fun translate(key: TranslationsKeys, fallback: String) =
                getBranding(key.name, fallback)

        override fun translate(key: TranslationsKeys, fallback: Int) =
                getBranding(key.name, context.getString(fallback))
    }

    // Built with the branded provider above. In this class it is only used to show the
    // camera-permission dialog from handleEvent.
    private var alertDialogService: AlertDialogService = AlertDialogService(context, translationProvider)
    // Holds the pending upload shown in the input's preview card, or null for no preview.
    // enableChatInput hands this same LiveData to ChatInputData, so later changes reach the
    // preview without re-enabling the input. Writes go through Dispatchers.Main, in
    // setFilePreviewData or the upload progress callback.
    private val filePreviewData = MutableLiveData<UploadableFile?>()

    override var engine: MessengerEngine = engine
    override val chatDataProducer: ChatDataProducer = chatDataProducer
    // A val with no initializer, so the init block below must assign it.
    override val configurationRepository: ConfigurationRepository<MessengerSettings>

    /**
     * Adapts the messenger settings to the UI configuration.
     */
    internal val adaptConfiguration: (Context?, MessengerSettings?, ChatUIProvider) -> Unit by lazy {
        // Resolved on first use, which is onConfiguration, and bound to one UIConfigAdapter
        // instance for the handler's lifetime. It is internal so another implementation can be
        // supplied.
        UIConfigAdapter()::adaptConfig
    }
    // Null until settings carrying an activeLanguage tag reach UIConfigAdapter.adaptConfig. Once
    // set, it localizes the typing indicator, the input component and the strings of new
    // attachments.
    private var activeLanguage: Locale? = null
    // At most one pending upload exists. Attaching replaces it, and it is cleared when it is sent,
    // detached, rejected by the engine or removed by a conversation clear. onAttachmentAdded fills
    // in its engine id, and onAttachmentUploaded only acts when that id matches.
    internal var fileAttachment: UploadableFile? = null


    // Maps the device locale to the "language" extra sent in startChat. The default gives the BCP
    // 47 tag, so Locale("fr", "CA") becomes "fr-CA". It is a var so a different mapping can be
    // installed before the chat starts.
    internal var parseLocaleToSupportedLanguage: (Locale) -> String = { locale -> locale.toLanguageTag() }

    // Producer callbacks are wired first so history responses and locally added statements are
    // routed to this handler. configurationRepository is then assigned before
    // updateConfigurationOnUI runs.
    init {
        chatDataProducer.onChatDataResponse = ::onChatDataResponse
        chatDataProducer.onChatStatementAdded = ::onChatStatementAdded
        val isCameraAvailable = CameraUtils.isCameraAvailable(context)
        // The selector gets the branded translations and the camera check. Its delegate provider
        // is a lambda, so chatDelegate is read when a selection is requested, not at construction.
        attachmentSelector = AttachmentSelectorService(
            translationProvider = translationProvider,
            chatDelegateProvider = { chatDelegate },
            hasCameraAvailable = isCameraAvailable
        )

        configurationRepository = initConfigurationRepository<MessengerSettings>(context)
        updateConfigurationOnUI()
        queryInterception = null
    }

    // Ending is left entirely to the engine. forceClose is passed through unchanged.
    override fun endChat(forceClose: Boolean) {
        engine.end(forceClose)
    }

    // Quick-reply bubbles are removed first so old options vanish as soon as the user sends
    // anything. The statement is stamped with the asynchronous scope. When injectElement returns
    // null, the message is never handed to the engine.
    override fun post(message: ChatStatement) {
        removeAllQuickRepliesChatElements()
        message.scope = scope
        if (injectElement(message) != null) {
            Log.d(TAG, "Attempting to send new message")
            engine.postMessage(message)
        }
    }

    // Accepted messages take the same path as post, including quick-reply removal and the
    // injection check.
    override fun postAccepted(message: ChatStatement) {
        post(message)
    }

    // Every statement this class creates or posts is stamped with this one scope.
    override val scope: StatementScope
        get() = StatementScope.AsyncScope

    // Writes the branded typing text into the "liveTypingCmp" component, localized with
    // activeLanguage. hideTypingIndicator removes the same key.
    override fun showTypingIndicator() {
        runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
            delegate?.updateCmp("liveTypingCmp", TypingViewData(
                getBranding(TranslationsKeys.typingIndicator.name).toLocalizedSpannable(activeLanguage)))
        }
    }

    override fun logoutFromAuthenticatedSession() {
        engine.logoutFromAuthenticatedSession()
    }

    // The history hook is installed on the repository with the default UserRequest reason. The
    // handler is registered as engine listener before prepare, so callbacks raised during
    // preparation already reach stateChanged and the message handlers.
    override fun startChat(accountInfo: AccountInfo) {
        super.startChat(accountInfo)
        chatRepository.loadPrecedingChatData = { loadPrecedingChatData() }
        // Copying the var property into a local fixes the engine instance used for listener
        // registration and prepare.
        val engine = engine
        engine.chatListener = this
        // With the default mapper and a device language of en-US, the extra becomes "language" to
        // "en-US".
        accountInfo.info.addExtraData("language" to this.parseLocaleToSupportedLanguage(deviceLanguage))
        // A plain AccountInfo is wrapped, so the engine always receives a MessengerAccount.
        val msgAccountInfo: MessengerAccount =
            if (accountInfo is MessengerAccount) {
                accountInfo
            } else {
                MessengerAccount(accountInfo)
            }
        engine.prepare(msgAccountInfo)

    }

    // Dispatches on the engine's state name. Any state without its own branch is forwarded
    // unchanged as a StateEvent.
    override fun stateChanged(prevState: String, state: String, data: Any?) {
        Log.d(TAG, "StateChanged: $state, stateEventData: $data")
        when (state) {
            "Started" -> {
                // Each flag is read only when data is StateEventData.Started. Any other payload,
                // including null, makes all three flags false.
                val isNewSession =
                    (data as? StateEventData.Started)?.isNewSession ?: false
                val isAutostartSession =
                    (data as? StateEventData.Started)?.isAutoStartSession ?: false
                val isResumed = (data as? StateEventData.Started)?.isResumed ?: false
                chatStarted(isNewSession, isAutostartSession, isResumed)
            }
            "Unavailable" -> handleUnavailableChat(
                UnavailableReason.Error.name
            )
            "Ended" -> {
                // Ended by the operator: an "ended" divider, a "start new" system line, disabled
                // input and a bottom button are shown. Any other reason only disables input and
                // forwards the state. In both branches the pending upload is detached at the end.
                if (data == EndedReason.Operator) {
                    injectDividedSystemMessage(getBranding(TranslationsKeys.conversationHasEnded.name))
                    injectSystemMessage(getBranding(TranslationsKeys.startNewConversation.name))
                    disableChatInput()
                    runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
                        if (delegate != null) {
                            delegate.updateCmp(
                                "chatBottomButton", ChatBottomButtonViewData(
                                    getBranding(TranslationsKeys.startNew.name)
                                ) {
                                    // The button removes itself and then restarts the engine, so a
                                    // new session begins without leaving the button on screen.
                                    delegate.removeCmp("chatBottomButton", false)
                                    engine.start()
                                }
                            )
                        }
                    }
                } else {
                    disableChatInput()
                    passStateEvent(StateEvent(state, scope, data))
                }
                detachFile()
            }
            "Closed" -> {
                // Closed by the operator offers a resume button, which goes through
                // resumeConversation and its availability check. Session limit and logout are
                // forwarded as they are, and ConversationCleared clears the screen. Any other
                // reason forwards nothing, and all cases detach the pending file.
                if (data == EndedReason.Operator) {
                    injectDividedSystemMessage(getBranding(TranslationsKeys.conversationHasEnded.name))
                    disableChatInput()
                    runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
                        delegate?.updateCmp(
                            "chatBottomButton", ChatBottomButtonViewData(
                                getBranding(TranslationsKeys.resumeConversation.name)
                            ) { resumeConversation() }
                        )
                    }
                } else if (data == EndedReason.SessionLimitReached || data == EndedReason.Logout) {
                    passStateEvent(state, data)
                } else if (data == EndedReason.ConversationCleared) {
                    conversationClearedSuccessfully(state, data)
                }
                detachFile()
            }
            "Reconnected" -> {
                // An upload still running when the connection dropped is detached and started
                // again from its stored bytes and name. The captured reference keeps those bytes
                // even after detachFile clears the field. Finished or failed uploads are left as
                // they are.
                fileAttachment?.let {
                    if (it.status == UploadStatus.UPLOADING) {
                        detachFile()
                        attachFile(it.data, it.fileName)
                    }
                }
                passStateEvent(StateEvent(state, scope, data))
            }
            else -> {
                passStateEvent(StateEvent(state, scope, data))
            }
        }
    }

    // Input is always re-enabled. A new session clears the repository and injects a startup
    // message: autostart sessions get conversationStartedMessage and others get
    // startConversationMessage. A resumed session gets only a "resumed" system line, and otherwise
    // nothing is injected. Leftover bottom-button and spinner components are then removed.
    private fun chatStarted(isNewSession: Boolean, isAutoStartSession: Boolean, isResumed: Boolean) {
        enableChatInput(true, ChatInputData())
        if (isNewSession) {
            runMain(this, coroutineDispatcher) { chatRepository.clear() }
            injectElement(createStartUpMessage(isAutoStartSession))
        } else if (isResumed) {
            injectSystemMessage(getBranding(TranslationsKeys.conversationHasResumed.name))
        }
        passStateEvent(StateEvent("Started", scope))

        chatDelegate?.apply {
            if (componentExist("chatBottomButton")) {
                removeChatBottomButtonComponent()
            }
            if (componentExist("ProgressSpinnerCmp")) {
                removeProgressSpinnerComponent()
            }
        }
    }

    // Passing null data makes the enableChatInput override skip all input configuration.
    private fun disableChatInput() {
        enableChatInput(false, null)
    }

    override fun handleState(event: StateEvent?) {
        when (event?.state) {
            "Chat_Window_Loaded" -> {
                // The chat may have started before the window loaded: chatStarted's input was then
                // dropped (no delegate can delegate yet), so the input is brought up here.
                if (isActive) enableChatInput(ChatInputData())
                // Every other state goes to the base handler as it is.
                super.handleState(event)
            }
            else -> super.handleState(event)
        }
    }

    // Clearing the repository, dropping the pending file, clearing the preview and showing the
    // no-chat screen all happen only when a delegate exists. The state event is forwarded either
    // way.
    private fun conversationClearedSuccessfully(state: String, data: Any?) {
        chatDelegate?.let { delegate ->
            runMain(delegate, coroutineDispatcher, uiScope) { cDelegate ->
                chatRepository.clear()
                fileAttachment = null
                clearFilePreview()
                showNoAvailableChatScreen(cDelegate, EndedReason.ConversationCleared)
            }
        }
        passStateEvent(state, data)
    }

    override val isActive: Boolean
        get() = engine.isActive

    // Each resume re-enables input with fresh data and asks the engine to start again.
    override fun onResume() {
        super.onResume()
        enableChatInput(ChatInputData())

        // engine resumption
        engine.start()
    }

    // The repository is torn down first, then the base handler, the engine, the fetcher, and
    // finally the cache directory used by openFile.
    override fun destruct() {
        chatRepository.destruct()
        super.destruct()
        engine.destruct()
        attachmentFetcher.destruct()
        fileCacher.cleanUpCacheDirectory()
    }

    // Attachment previews start loading before the element exists, and their callbacks refresh the
    // element by sId. Outgoing statements echoed back by the server get status 1 on their element.
    override fun messageArrived(chatStatement: ChatStatement) {
        Log.d(TAG, "Message delivered. serverId=${chatStatement.sId}")
        fetchAttachmentMetaData(chatStatement)
        removeAllQuickRepliesChatElements()
        if (chatStatement is QuickReplyIncomingStatement) {
            splitQuickReplies(chatStatement)
        } else {
            val element = injectElement(chatStatement)
            if (element != null && chatStatement is OutgoingStatement) {
                // Status 1 is the same value onChatStatementAdded gives to locally added
                // statements.
                updateStatus(element as ContentChatElement, 1)
            }
        }
    }

    // Two elements are injected for one quick-reply message. The next
    // removeAllQuickRepliesChatElements call removes only the second, so the text stays in the
    // transcript while the options disappear.
    private fun splitQuickReplies(message: ChatStatement) {
        // -------- the text alone -------
        injectElement(IncomingStatement(message.text, message.timestamp, message.scope))
        // -------- the text together with its quick replies -------
        injectElement(QuickReplyIncomingStatement(message.text, message.timestamp, message.scope, (message as QuickReplyIncomingStatement).quickReplies))
    }

    // Status updates go straight to the inherited updateStatus with the engine's integer status.
    override fun messageStatusChanged(message: ChatStatement, status: Int) {
        updateStatus(message, status)
    }

    // In a batch, system statement text is treated as a branding key with itself as fallback. Text
    // "conversationHasEnded" becomes its branded string if one exists, and otherwise stays as it
    // is. This path starts no attachment fetches and removes no quick replies.
    override fun messageArrived(chatStatements: List<ChatStatement>) {
        chatStatements.filterIsInstance<SystemStatement>()
                .forEach { it.text = getBranding(it.text, it.text) }
        injectElements(chatStatements, injectWith = chatRepository::addAll)
    }

    // A null statement means the element with this id is refreshed in place rather than replaced.
    override fun messageChanged(id: String, message: ChatStatement?) {
        if (message != null) {
            updateWithStatement(id, message)
        } else {
            updateElement(id)
        }
    }

    // Only the id is recorded, on whatever upload is pending. With none pending, the id is
    // dropped. fileName and fileData are not used.
    override fun onAttachmentAdded(id: String, fileName: String?, fileData: ByteArray?) {
        fileAttachment?.id = id
    }

    // The settings must be MessengerSettings, or the cast throws. UI styling is adapted before the
    // base handler processes the configuration.
    override fun onConfiguration(settings: ChatSettings) {
        adaptConfiguration(context, settings as MessengerSettings, configurationRepository.uiConfiguration)
        handleConfiguration(settings)
    }

    // Settings of another type are ignored without error. A null provider leaves the current UI
    // configuration untouched.
    override fun updateConfigurations(chatSettings: ChatSettings, uiProvider: ChatUIProvider?) {
        (chatSettings as? MessengerSettings)?.let { configurationRepository.chatSettings = it }
        uiProvider?.let { configurationRepository.uiConfiguration = it }
    }

    // The refreshed URL goes to the fetcher, which owns any pending refresh for that id.
    override fun onAttachmentRefreshed(id: String, fileName: String?, downloadUrl: String?) {
        attachmentFetcher.fileUpdated(id, fileName, downloadUrl)
    }

    // Uploads for an id other than the pending file's id are ignored. A match stores the server
    // name and URL, then moves on to fetching a preview or marking the upload done.
    override fun onAttachmentUploaded(id: String, fileName: String?, downloadUrl: String?) {
        fileAttachment?.let { file ->
            if (file.id == id) {
                file.fileName = fileName
                file.downloadUrl = downloadUrl
                fetchAttachmentPreview()
            }
        }
    }

    // The spinner and bottom button are removed so only the no-chat component is shown. Its button
    // removes that component and restarts the engine.
    private fun showNoAvailableChatScreen(cDelegate: ChatDelegate, endedReason: EndedReason? = null) {
        cDelegate.removeCmp("ProgressSpinnerCmp", false)
        cDelegate.removeCmp("chatBottomButton", false)
        cDelegate.updateCmp(
            "NoAvailableChatCmp", NoAvailableChatViewData(
                getBranding(TranslationsKeys.startNewConversation.name),
                getBranding(TranslationsKeys.startNew.name)
            ) {
                cDelegate.removeCmp("NoAvailableChatCmp", false)
                engine.start()
            }
        )
    }

    // Attachment errors adjust the preview before most of them reach the base handler. A refresh
    // failure is only reported to the fetcher and is not forwarded.
    override fun onError(error: NRError) {
        when (error.errorCode) {
            "attachment_uploading_error" -> {
                runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
                    delegate?.removeCmp("ProgressSpinnerCmp", false)
                }
                // The failure status is applied only if a preview has already been published to
                // filePreviewData.
                filePreviewData.value?.let { data ->
                    data.status = UploadStatus.FAILURE
                    setFilePreviewData(data)
                }
                super<LiveChatUIHandler>.onError(error)
            }
            "attachment_refresh_error" -> {
                // For this code the error data must be the attachment id as a String, or the cast
                // throws.
                val id = error.data as String
                attachmentFetcher.fileUpdateFailed(id)
            }
            "attachment_validation_error" -> {
                // A validation failure clears the preview card before the error is forwarded.
                clearFilePreview()
                super<LiveChatUIHandler>.onError(error)
            }
            "client_not_authenticated_error" -> {
                // show the screen that offers a new conversation
                chatDelegate?.let { delegate ->
                    runMain(delegate, coroutineDispatcher, uiScope) { cDelegate ->
                        showNoAvailableChatScreen(cDelegate)
                    }
                }
                // The base handler receives the error after the no-chat screen has been queued.
                super<LiveChatUIHandler>.onError(error)
            }
            else -> {
                super<LiveChatUIHandler>.onError(error)
            }
        }
    }

    override fun clearConversation() {
        engine.clearConversation()
    }

    override fun updateCustomAttributes(customAttributes: Map<String, String>) {
        engine.updateCustomAttributes(customAttributes)
    }

    // The bottom button is removed before the asynchronous availability check. An available
    // account restarts the engine. Otherwise onChatDisabled forwards an "Unavailable" state.
    internal fun resumeConversation() {
        removeChatBottomButtonComponent()

        val engine = engine
        ChatAvailability.checkAvailability(
            engine.account
        ) { availability ->
            if (availability.isAvailable) engine.start() else onChatDisabled()
        }
    }

    // Called by the repository's hook with the default UserRequest reason. The waiting indicator
    // follows what produceChatData returns and is turned off again in onChatDataResponse.
    internal fun loadPrecedingChatData(chatDataRequest: ChatDataRequest = ChatDataRequest(ChatDataRequest.RequestReason.UserRequest)) {
        waiting(chatDataProducer.produceChatData(chatDataRequest))
    }

    // Handles statements the producer adds locally. If the newest element is an "ended" divider,
    // the conversation is resumed first, so sending after an operator ended the chat restarts it.
    // The new content element gets status 1.
    internal fun onChatStatementAdded(statement: ChatStatement) {
        fetchAttachmentMetaData(statement)
        removeAllQuickRepliesChatElements()
        if (chatRepository.chatData.lastOrNull() is DividedSystemChatElement) {
            resumeConversation()
        }
        (injectElement(statement) as? ContentChatElement)?.let {
            it.status = 1
        }
    }

    // Only attachment statements start fetches, one preview fetch per attached file. Status and
    // progress callbacks both refresh the whole statement by its sId.
    private fun fetchAttachmentMetaData(chatStatement: ChatStatement) {
        if (chatStatement is AttachmentStatement) {
            chatStatement.attachments.forEach { file ->
                attachmentFetcher.fetchPreview(
                    file,
                    { fetched -> onAttachmentFetchStatusChanged(fetched.status, chatStatement) },
                    { _ -> onAttachmentFetchProgressChanged(chatStatement.sId, chatStatement) }
                )
            }
        }
    }

    // Turns one history page into elements. Autostart events are dropped, disconnect events become
    // "ended" dividers, and quick replies become plain incoming text. A quick reply that ends the
    // page is appended again with its options. For example, [A, QR] becomes [A, Incoming(QR text),
    // QR]. When the page is the oldest one, a startup message is put first. Without a response,
    // only a failed fetch of the latest history shows a startup message.
    internal fun onChatDataResponse(chatDataRequest: ChatDataRequest) {
        waiting(false)
        chatDataRequest.response?.let {
            val hasNext = it.hasMore

            Log.d(TAG, "onChatDataResponse: ${chatDataRequest.requestStatus}, ${it.statements.size}")
            // Replacements below write by index, and the only append happens at the end, so
            // indices from the snapshot stay aligned with this list.
            val historicalStatements = it.statements
                    .filter { statement -> statement !is ConversationAutostartEventStatement }
                    .toMutableList()

            // iterates a snapshot, since a trailing quick reply gets appended to the list itself
            historicalStatements.toList().forEachIndexed { index, statement ->
                when (statement) {
                    is ConversationDisconnectEventStatement -> {
                        historicalStatements[index] =
                            DividedSystemStatement(getBranding(TranslationsKeys.conversationHasEnded.name))
                    }
                    is QuickReplyIncomingStatement -> {
                        historicalStatements[index] = IncomingStatement(statement.text, statement.timestamp, statement.scope)
                        // Options are re-shown only for the newest message. They are skipped when
                        // the repository's last element is a LocalChatElement with status -1.
                        if (historicalStatements.lastIndex == index) {
                            val lastChatData = chatRepository.chatData.lastOrNull()
                            when {
                                chatRepository.chatData.isEmpty() -> historicalStatements.add(statement)
                                lastChatData is LocalChatElement -> {
                                    if (lastChatData.status != -1) historicalStatements.add(statement)
                                }
                                else -> historicalStatements.add(statement)
                            }
                        }
                    }
                }
            }
            // Counted on the raw page before autostart events are filtered out. A page holding
            // only an autostart event still selects conversationStartedMessage, but with no
            // timestamp to copy.
            val applyDivider = it.statements.isNotEmpty()
            // hasNext false means this is the oldest page. The value is the same list object, so
            // inserting the startup message changes historicalStatements itself.
            val withStartupMsg = if (hasNext) null else historicalStatements
            if (withStartupMsg != null) {
                val startupMessage = createStartUpMessage(applyDivider)
                val firstMessageTimestamp = withStartupMsg.getOrNull(0)?.timestamp
                // The startup message takes the first statement's timestamp so it sorts just
                // before the history.
                firstMessageTimestamp?.let { startupMessage.timestamp = it }
                withStartupMsg.add(0, startupMessage)
            }

            // Initial and reconnection requests replace the repository, while other requests put
            // older history at the top. An empty list is injected only if hasNext is true and
            // every statement was filtered out, and in that case nothing is injected.
            historicalStatements.takeIf { list -> list.isNotEmpty() }?.let { list ->
                val callback: (List<ChatElement>) -> Unit = when (chatDataRequest.reason) {
                    ChatDataRequest.RequestReason.InitialRequest, ChatDataRequest.RequestReason.ReconnectionRequest -> ::refreshRepository
                    else -> ::addAtTop
                }
                injectElements(list, injectWith = callback)
            }

            historicalStatements.forEach { message ->
                fetchAttachmentMetaData(message)
            }
        } ?: apply {
            if (failedToFetchLatestHistory(chatDataRequest)) {
                // The latest history could not be fetched, so the startup message is injected here.
                injectElement(createStartUpMessage(false))
            }
        }
    }

    // Only a timeout or an error counts, and only for a request reason that fetches the latest
    // history. Any other status returns false.
    private fun failedToFetchLatestHistory(request: ChatDataRequest): Boolean {
        return when (request.requestStatus) {
            // A timed out or failed request matters only if it was an attempt to fetch the latest history.
            ChatDataRequest.RequestStatus.Timeout,
            ChatDataRequest.RequestStatus.Error -> request.reason.isReasonToFetchLatest()
            else -> false
        }
    }

    // Download errors are routed through onError, and the element is refreshed whatever the
    // status.
    private fun onAttachmentFetchStatusChanged(downloadStatus: DownloadStatus, chatStatement: ChatStatement) {
        if (downloadStatus is DownloadStatus.ERROR) {
            onError(downloadStatus.toNRError())
        }
        updateWithStatement(chatStatement.sId, chatStatement)
    }

    private fun onAttachmentFetchProgressChanged(messageId: String, chatStatement: ChatStatement) {
        updateWithStatement(messageId, chatStatement)
    }

    // Handles the preview result for the pending upload. A download sets the preview and marks the
    // upload done, an error marks it failed, and other statuses change nothing. Without a pending
    // file, nothing happens.
    internal fun onAttachmentPreviewStatusChange(downloadableFile: DownloadableFile) {
        when (downloadableFile.status) {
            is DownloadStatus.DOWNLOADED -> fileAttachment?.let { attachment ->
                attachment.preview = downloadableFile.preview
                attachment.status = UploadStatus.SUCCESS
                setFilePreviewData(attachment)
            }
            is DownloadStatus.ERROR -> fileAttachment?.let { attachment ->
                attachment.status = UploadStatus.FAILURE
                setFilePreviewData(attachment)
            }
            else -> {}
        }
    }

    // A full download, reported through the same status and progress handlers as preview fetches.
    private fun downloadAttachment(downloadableFile: DownloadableFile, chatStatement: ChatStatement) {
        attachmentFetcher.fetch(downloadableFile, { onAttachmentFetchStatusChanged(it.status, chatStatement) }, { onAttachmentFetchProgressChanged(chatStatement.sId, chatStatement) })
    }

    // Error events go straight to the listener under the name "error". The permission dialog is
    // shown only for the event name "cameraPermissionDialog". Other events go to the base handler.
    override fun handleEvent(name: String, event: Event) {
        when (event) {
            is UserEvent -> handleUserEvent(event)
            is ErrorEvent -> {listener?.handleEvent("error", event)}
            is PermissionsDialogEvent -> {
                if ("cameraPermissionDialog" == name) alertDialogService.showCameraPermissionsDialog()}
            else -> super.handleEvent(name, event)
        }
    }

    // Dispatches on the action string, and an unknown action is ignored. Each branch casts
    // event.data to the type it expects, so a mismatched payload throws.
    private fun handleUserEvent(event: UserEvent) {
        when (event.action) {
            "quick_option_selection" -> handleQuickOptionSelection(event)
            "attachment_open" -> openFile(event.data as DownloadableFile)
            "link_clicked" -> passEvent(event)
            "attachment_download" -> handleAttachmentDownload(event)
            "file_attach" -> handleFileAttachAction((event.data as FileAttachEventData))
            "file_detach" -> detachFile()
            "userTyping" -> engine.sendUserTypingEvent()
            "file_upload" -> {
                // The selector receives only the file-attachment part of the current chat
                // settings.
                val settings = configurationRepository.chatSettings.fileAttachment
                attachmentSelector.handleAttachmentSelectionRequest(settings)
            }
        }
    }

    // The file is read on ioDispatcher. onAttach runs after attachFile returns, whether or not the
    // read succeeded.
    private fun handleFileAttachAction(event: FileAttachEventData) {
        val uri = event.uri
        val onAttach = event.onAttach
        uiScope.launch(ioDispatcher) {
            attachFile(uri)
            onAttach?.invoke()
        }
    }

    // true selects conversationStartedMessage and false selects startConversationMessage. The
    // statement carries the asynchronous scope.
    private fun createStartUpMessage(showPreviousConversationMessage: Boolean): SystemStatement {
        val key = if (showPreviousConversationMessage) TranslationsKeys.conversationStartedMessage.name
        else TranslationsKeys.startConversationMessage.name
        return SystemStatement(getBranding(key), scope = scope)
    }

    override fun onChatDisabled() {
        passStateEvent("Unavailable")
    }

    // Whitespace-only text is sent only together with an attachment. With a pending file, "  "
    // becomes an attachment statement with text "  ". Without one, nothing is sent. The pending
    // file is consumed, with its preview cleared and the field nulled, before post runs.
    private fun onSend(message: String) {
        if (message.trim() != "" || fileAttachment != null) {
            val statement = fileAttachment?.let {
                OutgoingAttachmentStatement(
                    text = message, producedBy = inputSource.name, scope = scope, attachments = listOf(
                        it.toDownloadableFile()
                    )
                ).also {
                    clearFilePreview()
                    fileAttachment = null
                }
            } ?: OutgoingStatement(message, scope, inputSource.name)
            post(statement)
        }
    }

    // Older history is inserted at index 0, above the elements already shown.
    internal fun addAtTop(statements: List<ChatElement>) {
        runMain(chatRepository) { it.addAll(0, statements) }
    }

    // Replaces the repository's contents with the given elements.
    internal fun refreshRepository(statements: List<ChatElement>) {
        runMain(chatRepository) { it.refresh(statements) }
    }

    private fun injectDividedSystemMessage(message: String) {
        injectElement(DividedSystemChatElement(message, scope))
    }

    // post first removes every quick-reply element, so the chosen options disappear once the reply
    // is sent.
    private fun handleQuickOptionSelection(event: UserEvent) {
        val quickOption = event.data as QuickOption
        post(QuickReplyOutgoingStatement(quickOption.toQuickReplyOption(), scope, inputSource.name))
    }

    // The event must be an IncomingElementEvent, because the statement is needed to refresh the
    // element while the file downloads.
    private fun handleAttachmentDownload(event: UserEvent) {
        val downloadableFile = event.data as DownloadableFile
        val chatStatement = (event as IncomingElementEvent).statement
        downloadAttachment(downloadableFile, chatStatement)
    }
    
    // A null reason becomes NoConnection, though stateChanged always passes the Error name. The
    // chat UI is cleared, the delegate is notified with "on_chat_end", and an unavailable event
    // with available set to false is emitted.
    private fun handleUnavailableChat(reason: String?) {
        val unavailableReason = reason ?: UnavailableReason.NoConnection.name
        clearChatUI()
        chatDelegate?.notify(Notification("on_chat_end"))
        passEvent(
            UnavailableEvent(
                false,
                unavailableReason,
                scope,
                getString("R.string.async_chat_unavailable", unavailableReason)
            )
        )
    }

    // Reads the whole file into memory. When no display name can be found, the URI string is used
    // as the name. An unreadable file is reported to the listener as an
    // attachment_validation_error and the preview is cleared.
    internal fun attachFile(uri: Uri) {
        val byteArray = uri.getByteArray(context)
        val fileName = uri.getFileName(context) ?: uri.toString()
        byteArray?.let { attachFile(it, fileName) } ?: run {
            Log.e(TAG, "Failed to select attachment")
            listener?.handleEvent(
                "error",
                ErrorEvent(NRError("attachment_validation_error", "Failed to read file: $fileName"))
            )
            clearFilePreview()
        }
    }

    // Nothing happens when either the bytes or the name is null. The translated strings are
    // captured once, with the current activeLanguage, into the new UploadableFile.
    private fun attachFile(fileBytes: ByteArray?, fileName: String?) {
        if (fileBytes != null && fileName != null) {
            val size = fileBytes.size.toLong()
            val status = UploadStatus.UPLOADING
            val strings = mutableMapOf(
                TranslationsKeys.attachError to translationProvider.translate(TranslationsKeys.attachError),
                TranslationsKeys.image to translationProvider.translate(TranslationsKeys.image),
                TranslationsKeys.audio to translationProvider.translate(TranslationsKeys.audio),
                TranslationsKeys.video to translationProvider.translate(TranslationsKeys.video),
                TranslationsKeys.document to translationProvider.translate(TranslationsKeys.document),
                TranslationsKeys.file to translationProvider.translate(TranslationsKeys.file),
                TranslationsKeys.attaching to translationProvider.translate(TranslationsKeys.attaching),
                TranslationsKeys.attached to translationProvider.translate(TranslationsKeys.attached),
                TranslationsKeys.removeFile to translationProvider.translate(TranslationsKeys.removeFile),
            )
            // fileAttachment is replaced before the engine call, so the progress and upload
            // callbacks see the new file. If the engine rejects it, it is cleared and no preview is
            // shown.
            fileAttachment = UploadableFile(fileName = fileName, fileSize = size, data = fileBytes, status = status, elementDescriptions = strings, activeLanguage = activeLanguage)
            // Each progress value is posted to the main thread and applied to whichever file is
            // pending when it runs. It is then republished so the preview card redraws.
            val onProgress: (Float) -> Unit = { progress: Float ->
                uiScope.launch(Dispatchers.Main) {
                    fileAttachment?.let { file ->
                        file.uploadProgress.value = progress
                        filePreviewData.value = file
                    }
                }
            }
            // The preview is shown only when the engine accepts the file. On refusal the field is
            // cleared and no preview appears.
            if (engine.attachFile(fileBytes, fileName, onProgress)) {
                setFilePreviewData(fileAttachment)
            } else {
                fileAttachment = null
            }
        }
    }

    // The engine decides whether detaching succeeded. If it returns false, the pending file and
    // its preview stay. A file that has no engine id yet passes null.
    internal fun detachFile() {
        if (engine.detachFile(fileAttachment?.id)) {
            fileAttachment = null
            clearFilePreview()
        }
    }

    private fun clearFilePreview() {
        setFilePreviewData(null)
    }

    // The LiveData is always set on the main thread, so callers on ioDispatcher can use it.
    private fun setFilePreviewData(data: UploadableFile?) {
        uiScope.launch(Dispatchers.Main) {
            filePreviewData.value = data
        }
    }

    private fun enableChatInput(cmpData: ChatInputData) {
        enableChatInput(true, cmpData)
    }

    // Only when enabling with data is the input configured: autocomplete and typing monitoring are
    // turned off, sending goes to onSend, and branded descriptions and hints are set. Upload
    // buttons follow the "UploadFile" and "UploadMedia" settings, where null means off. The shared
    // preview LiveData is attached. Disabling, or null data, passes straight to the base handler.
    override fun enableChatInput(enable: Boolean, cmpData: ChatInputData?) {
        if (enable) {
            val uploadFileEnabled = configurationRepository.chatSettings.isEnabled(
                "UploadFile"
            ) ?: false
            val uploadMediaEnabled = configurationRepository.chatSettings.isEnabled(
                "UploadMedia"
            ) ?: false
            if (cmpData != null) {
                cmpData.autocompleteEnabled = false
                cmpData.typingMonitoringEnabled = false
                cmpData.onSend = { onSend(it.toString()) }
                cmpData.inputEnabled = true
                cmpData.attachButtonContentDescription = getBranding(TranslationsKeys.attachButton.name)
                cmpData.attachMediaButtonContentDescription = getBranding(TranslationsKeys.attachMediaButton.name)
                cmpData.sendButtonContentDescription = getBranding(TranslationsKeys.send.name)
                cmpData.inputHints.idleHint = getBranding(TranslationsKeys.inputMessagePlaceholder.name)
                cmpData.uploadFileEnabled = uploadFileEnabled
                cmpData.uploadMediaEnabled = uploadMediaEnabled
                cmpData.filePreviewCardData = filePreviewData
                cmpData.activeComponentLanguage = activeLanguage
            }
        }
        super.enableChatInput(enable, cmpData)
    }

    // A missing property gives null. A value of any other type makes the cast throw.
    private fun getUiSettings(settings: ChatSettings): MessengerUIConfig? {
        return settings.getProperty("uiSettings") as MessengerUIConfig?
    }

    // filterIsInstance makes a separate list, so removing elements does not change the list being
    // iterated.
    private fun removeAllQuickRepliesChatElements() {
        val elements = chatRepository.chatData
        if (elements.isNotEmpty()) {
            val quickReplyElements = elements.filterIsInstance<QuickReplyChatElement>()
            for (element in quickReplyElements) {
                removeElement(element.eId)
            }
        }
    }

    override fun hideTypingIndicator() {
        runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
            delegate?.removeCmp("liveTypingCmp", false)
        }
    }

    // The spinner is removed under the same "ProgressSpinnerCmp" key that onError and
    // showNoAvailableChatScreen use.
    private fun removeProgressSpinnerComponent() {
        runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
            delegate?.removeCmp("ProgressSpinnerCmp", false)
        }
    }

    private fun removeChatBottomButtonComponent() {
        runMain(chatDelegate, coroutineDispatcher, uiScope) { delegate ->
            delegate?.removeCmp("chatBottomButton", false)
        }
    }

    // Only images and videos have a preview to fetch; other files are ready once uploaded.
    private fun fetchAttachmentPreview() {
        // Runs after the server confirms the upload. Files that are not images or videos are
        // marked done immediately.
        fileAttachment?.let { attachment ->
            if (attachment.fileType == FileType.IMAGE || attachment.fileType == FileType.VIDEO) {
                attachmentFetcher.fetchPreview(
                    attachment.toDownloadableFile(),
                    ::onAttachmentPreviewStatusChange
                )
            } else {
                attachment.status = UploadStatus.SUCCESS
                setFilePreviewData(attachment)
            }
        }
    }

    // Reconnection is left to the engine. The result arrives as a "Reconnected" state in
    // stateChanged.
    override fun reconnectChat() {
        engine.reconnect()
    }

    // Videos open straight from their download URL. Other files are written to the cache under
    // their name, or a random UUID when they have none, and shared through a FileProvider URI with
    // CustomFileProvider's authority. Without a context nothing happens. A missing URI, or a null
    // result from the opener, reports attachment_open_error.
    private fun openFile(downloadableFile: DownloadableFile) {
        context?.let { it ->
            val fileUri = when (downloadableFile.fileType) {
                FileType.VIDEO -> downloadableFile.downloadUrl?.let { Uri.parse(it) }
                else -> {
                    var uri: Uri? = null
                    downloadableFile.data?.let { bytes ->
                        (downloadableFile.fileName ?: UUID.randomUUID().toString()).let { fileName ->
                            fileCacher.cacheFile(fileName, bytes)?.let { cachedFile ->
                                val authority = CustomFileProvider.getAuthority(it)
                                // getUriForFile throws IllegalArgumentException when the file lies
                                // outside the provider's configured paths. The failure is logged
                                // and uri stays null.
                                try {
                                    uri = FileProvider.getUriForFile(
                                        it,
                                        authority,
                                        cachedFile
                                    )
                                } catch (ex: IllegalArgumentException) {
                                    logFileProviderFailure(it, ex, authority)
                                }
                            }
                        }
                    }
                    uri
                }
            }

            // A non-null result from the opener ends the method. A null result falls through to
            // the error.
            fileUri?.let { uri ->
                attachmentOpener.openFile(uri, specifyMimeType(downloadableFile.fileName) ?: "")
                    ?.let { return }
            }
            onError(NRError("attachment_open_error", InternalError.AttachmentOpenError.format()))
        }
    }

    // Logs the exception and the authority, then the package names the registered provider
    // reports. If the provider is not registered for this context, that is logged instead.
    private fun logFileProviderFailure(context: Context, ex: IllegalArgumentException, authority: String) {
        Log.e(TAG, "FileProvider.getUriForFile() failed with the following exception: ${ex.javaClass.name}: ${ex.message}\nauthority: $authority")
        try {
            val componentName = ComponentName(context, CustomFileProvider::class.java)
            val providerInfo = context.packageManager.getProviderInfo(componentName, 0)
            Log.e(TAG, "CustomFileProvider info:" +
                    "\n  packageName: ${providerInfo.packageName}" +
                    "\n  applicationInfo.packageName: ${providerInfo.applicationInfo.packageName}")
        } catch (ex: PackageManager.NameNotFoundException) {
            Log.e(TAG, "CustomFileProvider not found for this context.", ex)
        }
    }

    // An inner class, so it can call getUiSettings and set the handler's activeLanguage.
    inner class UIConfigAdapter {
        /**
         * Without both settings and context nothing changes. Incoming bubbles use the incoming
         * config, while the outgoing config also styles the disconnect view, the no-chat screen,
         * the spinner and the quick-reply options. System config styles both system providers.
         * Empty configs are skipped. A language tag switches datestamps and timestamps to that
         * locale.
         */
        internal fun adaptConfig(context: Context?, messengerSettings: MessengerSettings?, chatUIProvider: ChatUIProvider) {
            if (messengerSettings != null && context != null) {
                getUiSettings(messengerSettings)?.let { uiConfig ->
                    uiConfig.incomingUI?.let { incomingUI -> if (!incomingUI.isEmpty()) chatUIProvider.chatElementsUIProvider.incomingUIProvider.configure = { adapter -> applyConfig(adapter, context, incomingUI, R.drawable.system_back) } }
                    uiConfig.outgoingUI?.let { if (!it.isEmpty()) {
                        val outgoingUI = it
                        // Stored as a lambda, so each outgoing adapter is styled when the provider
                        // configures it, not at this point.
                        chatUIProvider.chatElementsUIProvider.outgoingUIProvider.configure = { adapter -> applyConfig(adapter, context, outgoingUI, R.drawable.conversation_resume_rectangle) }

                        applyConfig(chatUIProvider.conversationDisconnectUIProvider.customViewConfig, context, it, R.drawable.conversation_resume_rectangle)
                        applyConfig(chatUIProvider.noAvailableChatUIProvider.noAvailableChatConfig, context, it, R.drawable.conversation_resume_rectangle)
                        applyConfig(chatUIProvider.progressSpinnerUIProvider.progressSpinnerConfig, it)

                        // The options take the outgoing message colour. If that colour is absent,
                        // the option colour is set to null.
                        chatUIProvider.chatElementsUIProvider.incomingUIProvider.quickReplyUIProvider.optionsStyleConfig.let { optionsStyle ->
                            optionsStyle.color = it.messageColor?.getIntColor()
                            optionsStyle.size = it.messageFontSize
                        }
                    } }
                    uiConfig.systemUI?.let { if (!it.isEmpty()) {
                        applyConfig(chatUIProvider.chatElementsUIProvider.systemUIProvider.systemMessageConfig, context, it, R.drawable.system_back)
                        applyConfig(chatUIProvider.chatElementsUIProvider.dividedSystemUIProvider.systemMessageConfig, context, it, R.drawable.system_back)
                    } }
                }
                messengerSettings.activeLanguage?.let { tag ->
                    val locale = Locale.forLanguageTag(tag)
                    chatUIProvider.datestampUIProvider.uiConfig.datestampFormatFactory = LocalizedDatestampFormatFactory(locale)
                    activeLanguage = locale

                    // The short time pattern follows the locale, for example "h:mm a" for en-US
                    // and "HH:mm" for German. The cast requires the locale's format to be a
                    // SimpleDateFormat.
                    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, locale) as SimpleDateFormat
                    val localizedPattern = timeFormat.toLocalizedPattern()
                    val textSize = 10
                    // Timestamps use size 10 and the colorTextSemiDark resource, whatever the
                    // message config says.
                    val style = TimestampStyle(localizedPattern, textSize, ContextCompat.getColor(context, R.color.colorTextSemiDark), null, locale)
                    chatUIProvider.timestampUIProvider.uiConfig = TimestampConfig(true, style)
                }
            }
        }

        /**
         * A message colour tints the background. A font size is applied only together with a font
         * colour, so a size given alone is ignored.
         */
        private fun applyConfig(systemMessageConfig: SystemMessageConfig, context: Context, config: MessageConfig, @DrawableRes drawableId: Int): SystemMessageConfig {
            config.messageColor?.let { messageColor(context, it, systemMessageConfig, drawableId) }
            config.messageFontColor?.let { systemMessageConfig.styleConfig = StyleConfig(config.messageFontSize, it.getIntColor()) }
            return systemMessageConfig
        }

        private fun applyConfig(customViewConfig: CustomViewConfig, context: Context, config: MessageConfig, @DrawableRes drawableId: Int): CustomViewConfig {
            config.messageColor?.let { messageColor(context, it, customViewConfig, drawableId) }
            config.messageFontColor?.let { customViewConfig.styleConfig = StyleConfig(config.messageFontSize, it.getIntColor()) }
            return customViewConfig
        }

        /**
         * Overwrites the spinner colour each time, so an outgoing config without a message colour
         * sets it to null.
         */
        private fun applyConfig(progressSpinnerConfig: ProgressSpinnerConfig, config: MessageConfig) : ProgressSpinnerConfig {
            progressSpinnerConfig.spinnerColor = config.messageColor?.getIntColor()
            return progressSpinnerConfig
        }

        /**
         * Only an explicit false removes the avatar, while null leaves it. Background, progress
         * bar and text style are each applied only when their value is present.
         */
        internal fun applyConfig(adapter: BubbleContentUIAdapter, context: Context, config: MessageConfig, @DrawableRes drawableId: Int) : BubbleContentUIAdapter {
            if (config.enableAvatar == false) {
                adapter.setAvatar(null)
            }
            config.messageColor?.let { messageColor(context, it, adapter, drawableId) }
            config.progressBarColor?.let { adapter.setProgressBarColor(it.getIntColor()) }
            config.messageFontColor?.let { adapter.setTextStyle(StyleConfig(config.messageFontSize, it.getIntColor())) }
            return adapter
        }

        /**
         * The current background is tinted first. If applyTint returns non-null, that is the
         * result. Otherwise a mutated copy of the resource drawable is tinted, and mutate keeps
         * the tint off other users of that resource. When neither works, a plain ColorDrawable of
         * the colour is used.
         */
        private fun messageColor(context: Context, string: String, adapter: BasicUIAdapter, @DrawableRes drawableId: Int) {
            val color = string.getIntColor()
            adapter.uiBackground?.let { drawable ->
                drawable.applyTint(color)?.let { return }
            }
            context.getDrawable(drawableId)?.mutate()?.applyTint(color)?.let { adapter.uiBackground = it } ?: run { adapter.uiBackground = ColorDrawable(color) }
        }
    }
}
