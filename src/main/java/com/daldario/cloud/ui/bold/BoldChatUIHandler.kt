/*
 * Connects a chat engine (a BoldChatHandler around the given BoldEngine) to the live chat UI by
 * turning engine events into UI changes and user actions into engine calls. The handler registers
 * as the engine's listener, so engine events arrive at handleEvent and are routed by name to
 * handlers for state, messages, operators, errors, uploads and components. State changes drive the
 * flow: pre-chat, unavailability and post-chat forms, the queue bar, system messages and chat
 * input. Forms report back through FormCompletion into onFormResult, handleFormCancellation or
 * changeLanguage. Shared state lives in formListener, activeForm, onWindowLoaded and the
 * stateStorage keys "QueueEvent", "StateEvent" and "inputHint".
 */
package com.daldario.cloud.ui.bold

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.EventParams
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.model.SystemStatement
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.defaultsTo
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bold.BoldAccount
import com.daldario.cloud.integration.bold.BoldEngine
import com.daldario.cloud.integration.bold.core.BoldChatSettings
import com.daldario.cloud.integration.bold.core.BoldEventParams
import com.daldario.cloud.integration.bold.core.FormData
import com.daldario.cloud.integration.bold.core.LanguageChangeRequest
import com.daldario.cloud.integration.bold.core.LanguageChangeResult
import com.daldario.cloud.integration.bold.core.PostChatData
import com.daldario.cloud.integration.bold.core.PreChatData
import com.daldario.cloud.integration.bold.core.UnavailabilityData
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.bold.visitorapi.PreChat
import com.daldario.cloud.integration.core.AccountEvent
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.ChatState
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.InQueueEvent
import com.daldario.cloud.integration.core.MessageEvent
import com.daldario.cloud.integration.core.NotificationEvent
import com.daldario.cloud.integration.core.OperatorEvent
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.PostchatResults
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.StatusEvent
import com.daldario.cloud.integration.core.SubmissionResultsEvent
import com.daldario.cloud.integration.core.UnavailableEvent
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.UploadEvent
import com.daldario.cloud.integration.core.UploadResult
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.VoiceSupport
import com.daldario.cloud.integration.utils.Chatter
import com.daldario.cloud.integration.utils.FileUploadInfo
import com.daldario.cloud.integration.utils.Uploader
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.bold.ui.ChatForm
import com.daldario.cloud.ui.bold.ui.ChatFormViewModel
import com.daldario.cloud.ui.bold.ui.FormEvent
import com.daldario.cloud.ui.bold.ui.FormListener
import com.daldario.cloud.ui.structure.CmpEvent
import com.daldario.cloud.ui.structure.ProgressNotification
import com.daldario.cloud.ui.structure.UploadNotification
import com.daldario.cloud.ui.structure.UserInputEvent
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.StickySystemElement
import com.daldario.cloud.ui.structure.handlers.LiveChatUIHandler
import com.daldario.cloud.ui.views.autocomplete.ChatInputData
import com.daldario.cloud.ui.views.chatelement.UploadChatStatement
import java.lang.ref.WeakReference

/**
 * Implements EventListener so the engine can call handleEvent; the engine is created here and
 * owned by this handler, which tears it down in destruct.
 */
class BoldChatUIHandler(context: Context, boldEngine: BoldEngine) : LiveChatUIHandler(context), EventListener {

    /**
     * Listener for the chat form completion and form language change requests.
     */
    class FormCompletion(uiHandler: BoldChatUIHandler, private val formData: FormData?, private val postBlock: (() -> Unit)?) :
        FormListener {
        /**
         * The handler is held weakly, so a form or view model keeping this listener does not keep
         * the handler alive; once it is collected, every callback below does nothing.
         */
        private var wHandler: WeakReference<BoldChatUIHandler> = weakRef(uiHandler)

        /**
         * A null result with form data shows the same form again through showChatForm; a null
         * result without form data does nothing, so neither postBlock nor clearForm runs.
         */
        override fun onComplete(result: Form?) {
            if (result != null) {
                wHandler.get()?.onFormResult(result, postBlock)
            } else {
                formData?.also { wHandler.get()?.showChatForm(it, postBlock) }
            }
        }

        /**
         * Cancellation is routed by form type, so the outcome depends on whether a pre-chat,
         * unavailability or post-chat form was canceled.
         */
        fun onCancel(formType: String?) {
            wHandler.get()?.handleFormCancellation(formType, postBlock)
        }

        /**
         * If the handler has been collected, the callback is never invoked and the form gets no
         * answer to its request.
         */
        fun onLanguageRequest(languageChangeRequest: LanguageChangeRequest, callback: ((LanguageChangeResult) -> Unit)?) {
            wHandler.get()?.changeLanguage(languageChangeRequest, callback)
        }
    }

    /**
     * Cleared when the uploads component reports "idle"; handleProgressEvent checks it before
     * requesting the uploads strip at progress 0.
     */
    private var uploadsStripEnabled = false
    /**
     * Holds the step that chatCreated defers when no chat delegate exists yet; the
     * "Chat_Window_Loaded" state runs it once and then clears it.
     */
    private var onWindowLoaded: (() -> Unit)? = null
    /**
     * Listener of the form currently presented; while it is non-null, chatEnding does not inject
     * the ended message. clearForm and destruct reset it.
     */
    private var formListener: FormCompletion? = null
    override val configurationRepository: ConfigurationRepository<BoldChatSettings> = initConfigurationRepository(context)
    override val engine = BoldChatHandler(context, boldEngine)

    override val isActive: Boolean get() = engine.isActive

    val account: BoldAccount
        get() = engine.account

    override var uploader: Uploader?
        get() = engine.uploader
        set(value) {
            engine.uploader = value
        }

    /**
     * Reads the state from the concrete handler; the "Prepared" checks below decide between
     * creating the chat and merely updating settings.
     */
    private val chatState: ChatState
        get() = (engine as BoldChatHandler).chatState

    override val scope = StatementScope.BoldScope

    /**
     * Lazy, so the "typingIndication" flag is read once, at the first operator typing event, and
     * later configuration changes do not affect it.
     */
    private val isTypingEnabled by lazy {
        isEnabled("typingIndication")
    }

    /**
     * Chat provider name, assigned to the tracked EventParams at trackEvent().
     */
    private var chatProviderName: String = "BOLD"

    /**
     * Maps engine states to delegate notifications sent by handleState before any state-specific
     * work; states missing from the map send nothing.
     */
    private val notifications = mapOf("Accepted" to "on_chat_accepted", "Ended" to "on_chat_end")

    /**
     * The engine shares this handler's configuration repository and reports its events back to
     * this handler through setListener.
     */
    init {
        (this.engine as BoldChatHandler).configurationRepository = configurationRepository
        this.engine.setListener(this)
    }

    /**
     * Keeps the base UI configuration and adds only an agent avatar drawable to each incoming
     * element provider.
     */
    override fun initUIConfiguration(context: Context): ChatUIProvider {
        return super.initUIConfiguration(context).apply {
            chatElementsUIProvider.incomingUIProvider.configure = { provider ->
                provider.setAvatar(ContextCompat.getDrawable(provider.uiContext, R.drawable.agent))
                provider
            }
        }
    }

    /**
     * The cast is unchecked; a caller that expects a T unrelated to BoldChatSettings fails only
     * where the value is used.
     */
    override fun <T : ChatSettings> initChatSettings(): T {
        return (BoldChatSettings().apply {
            enableChatLogRequest = true
        }) as T
    }

    /**
     * After a configuration change the UI is refreshed; only a chat still in "Prepared" is then
     * created on the engine.
     */
    override fun wrapupConfigurationChange() {
        updateConfigurationOnUI()
        if (chatState.equals("Prepared")) {
            (this.engine as BoldChatHandler).create()
        }
    }

    /**
     * In "Prepared" the base handling runs; in any other state the settings are only merged into
     * the repository, with no UI provider.
     */
    override fun handleConfiguration(settings: ChatSettings) {
        if (chatState.equals("Prepared")) {
            super.handleConfiguration(settings)
        } else {
            updateConfigurations(settings, null)
        }
    }

    /**
     * Installs a new completion listener, binds the form view model and builds the form fragment
     * by form type. Dialog forms are shown as dialogs and other forms as fragments. Without a chat
     * delegate an error is reported and the listener and active form stay set.
     */
    private fun showChatForm(chatFormData: FormData, postBlock: (() -> Unit)?) {
        formListener = FormCompletion(this, chatFormData, postBlock)
        initFormViewModel(chatFormData)

        // Kept so that clearChatUI can remove the fragment and language results can refresh its
        // data.
        activeForm = ChatForm.create(chatFormData.formType)

        chatDelegate?.let {
            val success = when (val form = activeForm) {
                is DialogFragment -> it.showDialog(form)
                else -> form?.let { fragment -> it.showFragment(fragment, true) } ?: false
            }

            // A refused display or a null form takes the cancel path, which cancels or ends the
            // chat depending on the form type.
            if (!success) {
                formListener?.onCancel(chatFormData.formType)
            }
        } ?: onError(
            NRError(
                "conversation_creation_error", "illegal_state_error",
                "Chat form ${chatFormData.formType} can't be displayed."
            )
        )
    }

    /**
     * Feeds the form data to the shared ChatFormViewModel and subscribes to its submissions and
     * language requests with the given lifecycle owner; without an owner nothing is bound.
     */
    private fun initFormViewModel(formData: FormData) {
        val (formViewModel, lifecycleOwner) = getFormViewModel()

        if (lifecycleOwner == null) {
            Log.w(TAG, "Form initialization can't proceed: lifeCycleOwner could not be established.")
            return
        }

        // A missing view model leaves the form without observers, so no submission reaches
        // formListener.
        formViewModel?.apply {
            onFormData(formData)

            // A "Canceled" state goes to onCancel; any other state goes to onComplete, where data
            // that is not a Form becomes null and shows the form again.
            observeSubmission(lifecycleOwner) { formEvent ->
                Log.e(TAG, "Got form submission event ${formEvent?.state}")

                formListener?.apply {
                    if (formEvent?.state == "Canceled") {
                        onCancel(formData.formType)
                    } else {
                        onComplete(formEvent?.data as? Form)
                    }
                }

                // unsubscribe from the form events
                observeSubmission(lifecycleOwner, null)
                // Both observers are removed after the first submission, so one presented form
                // reports only once.
                observeLanguageChanges(lifecycleOwner, null)
            }

            // The pair holds the requested language first and, second, a callback that tells the
            // form whether the change worked and, if not, the error text.
            observeLanguageChanges(lifecycleOwner) { languageChange ->
                val lang = languageChange?.first
                Log.i(TAG, "Prechat: Language change detected: [${lang.orEmpty()}]")
                lang?.also { language ->
                    formListener?.onLanguageRequest(LanguageChangeRequest(language, formData)) {
                        languageChange.second(it.error == null, it.error?.toString())
                    }
                }
            }
        }
    }

    /**
     * Returns (null, null) when no supplier or provider is available; the view model is looked up
     * through the first element of the provider pair.
     */
    private fun getFormViewModel(): Pair<ChatFormViewModel?, LifecycleOwner?> {
        return viewModelSupplier?.viewModelProvider?.let { providerPair ->
            Pair(
                providerPair.first?.get(ChatFormViewModel::class.java),
                providerPair.second
            )
        } ?: Pair(null, null)
    }

    /**
     * Every tracked event carries the provider name, including those sent by trackFormAction and
     * post.
     */
    override fun trackEvent(eventParams: EventParams?) {
        eventParams?.setChatProvider(chatProviderName)
        super.trackEvent(eventParams)
    }

    /**
     * The event name is the form's track prefix followed by the action, e.g. prefix P and
     * "Submitted" gives "PSubmitted", with the field count as a string; forms without a prefix are
     * not tracked.
     */
    private fun trackFormAction(form: Form?, actionPrefix: String) {
        form?.getTrackPrefix()?.let {
            trackEvent(eventParams = BoldEventParams("$it$actionPrefix").also { params ->
                params.setFieldNumber(form.formFields.size.toString())
            })
        }
    }

    /**
     * A pre-chat cancel adds a cancel message and passes "Canceled"; an unavailability or
     * post-chat cancel runs postBlock and then moves to "Ended"; any other type only stops waiting
     * and clears the form.
     */
    private fun handleFormCancellation(formType: String?, postBlock: (() -> Unit)?) {
        waiting(false)

        when (formType) {
            "PreChatForm" -> {
                injectSystemMessage(getString("R.string.chat_canceled_by_user"))
                passStateEvent("Canceled")
            }
            "UnavailabilityForm", "PostChatForm" -> {
                postBlock?.invoke()
                handleState(StateEvent("Ended"))
            }
        }

        clearForm()
    }

    private fun clearForm() {
        formListener = null
        activeForm = null
    }

    /**
     * Submits the form and tracks it. For a pre-chat form, each field is also copied into the
     * account's extra data and the updated account is announced. postBlock and clearForm run even
     * when the result is null.
     */
    fun onFormResult(result: Form?, postBlock: (() -> Unit)?) {
        result?.apply {
            engine.submitForm(this)
            trackFormAction(this, "Submitted")

            if (this is PreChat) {
                account.info.addExtraData(*formFields.map { field -> Pair(field.key, field.value) }.toTypedArray())
                listener?.handleEvent("data", AccountEvent(account))
            }
        }

        postBlock?.invoke()
        clearForm()
    }

    /**
     * Unlike showChatForm, this sets no activeForm: it hands a FormEvent to the outer listener
     * with a new completion listener. doNext runs after submission, or after cancellation of
     * unavailability and post-chat forms.
     */
    private fun presentForm(chatFormData: FormData, doNext: (() -> Unit)? = null) {
        chatFormData.applyBranding((configurationRepository.chatSettings as BoldChatSettings).branding)

        trackFormAction(chatFormData.chatForm, "Presented")

        val formCompletion = FormCompletion(this, chatFormData, doNext)

        formListener = formCompletion
        listener?.handleEvent(
            "data", FormEvent(
                chatFormData,

                formCompletion
            )
        )
    }

    /**
     * Waiting starts here and is stopped by chatStarted, an unavailable chat, chatEnding or a
     * start error.
     */
    override fun startChat(accountInfo: AccountInfo) {
        super.startChat(accountInfo)

        waiting(true)

        engine.startChat(accountInfo)
    }

    /**
     * After resuming, a stored queue event brings back the queue bar with its position; a stored
     * "Pending_Acceptance" state resumes waiting for acceptance.
     */
    override fun onResume() {
        super.onResume()
        stateStorage.get<InQueueEvent?>("QueueEvent")?.run {
            setQueueEnable(true)
            notifyQueuePosition(this)
        }

        stateStorage.get<String>("StateEvent")?.run {
            Log.v(TAG, "stored StateEvent $this")
            if (this == "Pending_Acceptance") {
                waitAcceptance()
            }
        }
    }

    /**
     * Uploads stop and "on_chat_end" is sent either way. A forced close goes through chatEnding
     * with the App reason, which never shows a post-chat form and moves to "Ended"; otherwise the
     * UI is only cleared.
     */
    override fun endChat(forceClose: Boolean) {
        uploader?.stop()

        engine.endChat(forceClose)
        chatDelegate?.notify(Notification("on_chat_end"))

        if (forceClose) {
            chatEnding(PostChatData(EndedReason.App))
        } else {
            clearChatUI()
        }
    }

    override fun handleActionInput(event: UserInputEvent) {
        super.handleActionInput(event)
        engine.handleEvent("user_action", event)
    }

    /**
     * System statements are shown locally and replace earlier content through cleanPrevious. Any
     * other statement is tracked and sent to the engine only when injecting it returned an
     * element.
     */
    override fun post(message: ChatStatement) {
        message.scope = scope

        when (message) {
            is SystemStatement -> {
                injectElement(statement = message) {
                    cleanPrevious()
                }
            }
            else -> injectElement(statement = message)?.also {
                trackEvent(eventParams = BoldEventParams("KEY - First Message to Agent Sent"))
                engine.post(message)
            }
        }
    }

    /**
     * Both "data" and "user_action" go to handleDataAction; unknown names fall back to the base
     * handler. postEvent runs after dispatch for every event name.
     */
    override fun handleEvent(name: String, event: Event) {
        when (name) {
            "state" -> handleState(event as? StateEvent)
            "statement_status" -> (event as? StatusEvent)?.run {
                updateStatus(statement, status)
            }
            "message" -> handleMessageEvent(event as? MessageEvent)
            "data" -> handleDataAction(event)
            "operator" -> handleOperatorEvent(event as? OperatorEvent)
            "error" -> handleError(event as? ErrorEvent)
            "upload" -> handleUploadEvent(event as? UploadEvent)
            "user_action" -> handleDataAction(event)
            "Component" -> handleCmpEvent(event as? CmpEvent)
            else -> super<LiveChatUIHandler>.handleEvent(name, event)
        }

        event.postEvent?.invoke()
    }

    /**
     * A pending system statement becomes a sticky element tied to the accepted and end
     * notifications, replacing trailing sticky elements; other messages are injected as they are.
     */
    private fun handleMessageEvent(event: MessageEvent?) {
        event?.message?.apply {
            when {
                this is SystemStatement && isPending -> {
                    injectElement(
                        element = StickySystemElement(
                            arrayListOf(
                                "on_chat_accepted",
                                "on_chat_end"
                            ), this
                        )
                    ) {
                        chatRepository.dropLastWhile { it is StickySystemElement }
                    }
                }
                else -> injectElement(this)
            }
        }
    }

    /**
     * The engine's answer is moved onto the main thread before it touches the form or the UI.
     */
    fun changeLanguage(request: LanguageChangeRequest, callback: ((LanguageChangeResult) -> Unit)?) {
        (engine as BoldChatHandler).changeLanguage(request) { results ->
            runMain {
                handleLanguageChangeResult(results, callback)
            }
        }
    }

    /**
     * User and submission events get dedicated handling; any other data event is forwarded to the
     * outer listener under its own type.
     */
    private fun handleDataAction(event: Event) {
        when (event) {
            is UserEvent -> handleUserAction(event)
            is SubmissionResultsEvent -> handleSubmissionEvent(event)
            else -> listener?.handleEvent(event.type, event)
        }
    }

    /**
     * A "not_found_error" gets a localized description. While a form is active, an error is passed
     * on, or the new form data is rebranded and pushed to the view model. The callback always
     * runs, but "language_changed" is announced only on success.
     */
    private fun handleLanguageChangeResult(changeResult: LanguageChangeResult, callback: ((LanguageChangeResult) -> Unit)?) {
        changeResult.error?.also {
            if (it.reason == "not_found_error")
                it.description = getString("R.string.language_not_available")
        }

        activeForm?.also {
            changeResult.error?.also {
                passEvent(ErrorEvent(it))
            } ?: changeResult.formData?.also { formData ->
                formData.updateBrandings((configurationRepository.chatSettings as BoldChatSettings).branding)
                getFormViewModel().first?.onFormData(formData)
            }
        }

        callback?.invoke(changeResult)

        if (changeResult.error == null)
            listener?.handleEvent("notification", NotificationEvent(Notification("language_changed", changeResult.language)))
    }

    /**
     * "endChat" ends the chat; other actions reach the outer listener only when their scope is
     * this handler's scope or unknown.
     */
    override fun handleUserAction(event: UserEvent) {
        super.handleUserAction(event)
        when (event.action) {
            "endChat" -> endChat()
            else -> {
                when {
                    event.scope == scope || StatementScope.UnknownScope == event.scope ->
                        listener?.handleEvent(event.type, event)
                }
            }
        }
    }

    /**
     * Only typing and operator change actions are handled; other actions are ignored.
     */
    private fun handleOperatorEvent(event: OperatorEvent?) {
        event ?: return
        when (event.action) {
            "operator_typing" -> {
                handleOperatorTyping(event)
            }
            "operator_changed" -> {
                handleOperatorChanged(event)
            }
        }
    }

    private fun handleOperatorChanged(event: OperatorEvent) {
        event.operator?.also { operatorChanged(it) }
    }

    /**
     * Typing events are dropped unless typingIndication is enabled; non-Boolean data skips the
     * indicator, but the event is still forwarded.
     */
    private fun handleOperatorTyping(event: OperatorEvent) {
        isTypingEnabled?.takeIf { it }?.also {
            (event.data as? Boolean)?.also { operatorTyping(it) }
            listener?.handleEvent("operator", event)
        }
    }

    /**
     * Drops the deferred window action and the form listener, and stops uploads before destroying
     * the engine, so later callbacks find nothing to run.
     */
    override fun destruct() {
        super.destruct()
        Log.v(TAG, ":destruct")
        onWindowLoaded = null
        uploader?.stop()
        engine.destruct()
        formListener = null
    }

    /**
     * Either submission type moves the chat to "Ended", and the event is always forwarded. For
     * post-chat results, submitMsg is built only without an error. Example: transcriptForm false
     * with an email gives the "submitted_and_emailed" branding, a space and the email. With
     * transcriptForm true and no email, submitMsg is null.
     */
    private fun handleSubmissionEvent(event: SubmissionResultsEvent) {
        when (event.submissionType) {
            "postchatSubmission" -> {
                (event.data as? PostchatResults)?.apply {
                    submitMsg = (if (error == null) {
                        when (transcriptForm) {
                            false -> if (transcriptEmail != null) "api#postchat#submitted_and_emailed" else "api#postchat#submitted"
                            else -> if (transcriptEmail != null) "api#postchat#emailed" else null
                        }
                    } else null)?.run {
                        "${getBranding(this)} ${transcriptEmail ?: ""}"
                    }

                    Log.d(TAG, "PostChatFormSubmission: $submitMsg")
                }

                handleState(StateEvent("Ended"))
            }
            "unavailabilitySubmission" -> handleState(StateEvent("Ended"))
        }

        listener?.handleEvent(event.type, event)
    }

    private fun passUnavailableEvent(isFollowedByForm: Boolean, unavailableReason: String, message: String) {
        passEvent(
            UnavailableEvent(
                isFollowedByForm,
                unavailableReason,
                scope,
                message
            )
        )
    }

    /**
     * Configuration errors pass through as they are, even when inactive. A start error, or any
     * error while the chat is inactive, stops waiting and becomes an unavailable event with the
     * reason from its data or Error. Other errors pass through with a default message.
     */
    private fun handleError(error: ErrorEvent?) {
        error ?: return
        Log.d(TAG, "ErrorEvent: [${error.code}: ${error.message}]")

        when {
            error.code == "configuration_error" -> passEvent(error)
            error.code == "chat_start_error" || !isActive ->
                waiting(false).run {
                    passUnavailableEvent(
                        false,
                        (error.data as? UnavailableReason)?.name ?: UnavailableReason.Error.name,
                        error.message.defaultsTo(context, "R.string.live_chat_error")
                    )
                }
            else -> passEvent(error.apply { message = message ?: getString("R.string.live_chat_error") })
        }
    }

    /**
     * Feature flags come only from the engine, which also decides the default.
     */
    override fun isEnabled(name: String, defaultValue: Boolean?, eventData: Any?) = engine.isEnabled(name, defaultValue, eventData)

    /**
     * "Unavailable" and "Ending" are handled on the main thread. The attached-context state is
     * also sent to the engine, and the window-loaded state runs the deferred step from chatCreated
     * once.
     */
    override fun handleState(event: StateEvent?) {
        event ?: return

        Log.v(TAG, "handleState: state = ${event.state}")

        notifications[event.state]?.also { chatDelegate?.notify(Notification(it)) }

        when (event.state) {
            "Created" -> chatCreated(event.data as? PreChatData)
            "Started" -> chatStarted()
            "Accepted" -> chatAccepted(event)
            "Unavailable" -> runMain { chatUnavailable(event.data as? UnavailabilityData) }
            "Ending" -> runMain { chatEnding(event.data as? PostChatData) }
            "In_Queue" -> chatInQueue(event as? InQueueEvent)
            "Chat_Window_Attached_Context" -> {
                engine.handleEvent("state", event)
                super.handleState(event)
            }
            "Chat_Window_Loaded" -> {
                onWindowLoaded?.also { it.invoke() }
                onWindowLoaded = null
                super.handleState(event)
            }
            else -> super.handleState(event)
        }
    }

    /**
     * BoldChatSettings are merged into the current settings, and other ChatSettings types are
     * ignored; the UI configuration is replaced only when a provider is given.
     */
    override fun updateConfigurations(chatSettings: ChatSettings, uiProvider: ChatUIProvider?) {
        ((chatSettings as? BoldChatSettings))?.also {
            (configurationRepository.chatSettings as BoldChatSettings).applyOther(it)
        }
        uiProvider?.also { configurationRepository.uiConfiguration = it }
    }

    /**
     * A position above zero updates the queue bar and passes the event on. At zero, the chat goes
     * to "Pending_Acceptance" only if the stored state is "In_Queue" or "Started", and the bar is
     * removed only for "In_Queue". Example: stored "Created" returns early. Negative positions and
     * a missing stored state do nothing.
     */
    private fun chatInQueue(event: InQueueEvent?) {
        event ?: return
        Log.i(TAG, "got queue event position=${event.position}, cancelEnabled=${event.unavailableFormEnabled}")

        when {
            event.position > 0 -> {
                notifyQueuePosition(event)
                passStateEvent(event)
            }
            event.position == 0 -> {
                stateStorage.get<String>("StateEvent")?.also {
                    if (!it.equals("In_Queue") and !it.equals("Started")) {
                        return
                    }

                    if (it.equals("In_Queue")) {
                        setQueueEnable(false)
                    }

                    passStateEvent("Pending_Acceptance")
                    onChatbarDataChanged?.invoke(produceChatbarData())
                }
            }
        }
    }

    /**
     * Disabling also drops the stored queue event, so onResume no longer brings the bar back.
     */
    private fun setQueueEnable(enable: Boolean) {
        if (enable) {
            chatDelegate?.updateCmp("queueBarCmp")
        } else {
            stateStorage.remove("QueueEvent")
            chatDelegate?.removeCmp("queueBarCmp", false)
        }
    }

    /**
     * The stored queue event, or this one if none is stored, takes the new position. Its cancel
     * text is set to null when the queue UI disables cancel. The delegate gets the whole event,
     * and the listener gets only the position.
     */
    private fun notifyQueuePosition(queueEvent: InQueueEvent) {
        setQueueEnable(true)

        queueEvent.positionBranded = getBranding("api#chat#queue_position", getString("R.string.queue_position"))
        queueEvent.cancelWaitBranded = getBranding("api#chat#unavailable_email", getString("R.string.queue_wait_cancel"))

        val storEvent = stateStorage.get("QueueEvent", queueEvent) ?: queueEvent

        storEvent.position = queueEvent.position

        storEvent.cancelWaitBranded = when {
            !configurationRepository.uiConfiguration.queueCmpUIProvider.queueUIConfig.enableCancel -> null
            else -> queueEvent.cancelWaitBranded
        }

        chatDelegate?.notify(Notification("queue_position", storEvent))
        listener?.handleEvent("notification", NotificationEvent(Notification("queue_position", storEvent.position)))
    }

    private fun chatAccepted(event: StateEvent) {
        setQueueEnable(false)

        // Acceptance ends queueing, so the queue bar is removed before the accepted message is
        // shown.
        injectSystemMessage(getBranding("api#prechat#start", getString("R.string.live_chat_accepted")))

        val chatter = event.data as? Chatter

        onChatbarDataChanged?.also {
            chatter?.run {
                produceChatbarData(this)?.also { data ->
                    if (this@BoldChatUIHandler.isEnabled("UserChatLogRequest") == true) {
                        data.onUserTranscript = {
                            handleUserChatTranscriptRequest()
                        }
                    }
                    it(data)
                }
            }
        }

        passStateEvent(event)
    }

    /**
     * On the main thread the requested chat log is sent to the engine as an outgoing statement,
     * input is enabled, and "Started" is passed before waiting for acceptance.
     */
    override fun chatStarted(isNewSession: Boolean) {
        Log.d(TAG, ">> chatStarted")

        runMain {
            waiting(false)
            requestChatLog {
                engine.post(OutgoingStatement(it, scope))
            }
            enableChatInput(true, ChatInputData())
            passStateEvent("Started")
            waitAcceptance()
        }
    }

    /**
     * With a chat delegate, the pre-chat form is presented or the engine started right away.
     * Without one, the same step is stored for "Chat_Window_Loaded".
     */
    private fun chatCreated(preChatData: PreChatData?) {
        Log.v(TAG, "chatCreated: preChatData = $preChatData")

        passStateEvent("Created")

        onWindowLoaded = if (chatDelegate != null) {
            preChatData?.also { presentForm(it) } ?: engine.start()
            null
        } else {
            // deferred until the chat window is loaded
            preChatData?.let { data -> { presentForm(data) } } ?: { engine.start() }
        }
    }

    /**
     * The UI is cleared and "on_chat_end" sent first. With an unavailability form, the message is
     * replaced by that form, whose completion injects the ended branding; otherwise the
     * unavailable message is injected. The reason defaults to Unknown.
     */
    private fun chatUnavailable(unavailabilityData: UnavailabilityData?) {
        Log.d(TAG, "event: chatUnavailable")

        waiting(false)
        clearChatUI()

        val isFollowedByForm = unavailabilityData?.chatForm != null
        val unavailableMsg = getUnavailable(unavailabilityData?.unavailableReason?.name).also {
            chatDelegate?.notify(Notification("on_chat_end"))
        }

        unavailabilityData?.takeIf { isFollowedByForm }?.run {
            presentForm(this) {
                injectSystemMessage(getBranding("api#chat#ended"))
            }
        } ?: run {
            injectSystemMessage(unavailableMsg)
        }

        passUnavailableEvent(isFollowedByForm, (unavailabilityData?.unavailableReason ?: UnavailableReason.Unknown).name, unavailableMsg)
    }

    /**
     * Removes the queue bar, the typing indicator and any active form fragment before the base
     * cleanup.
     */
    override fun clearChatUI() {
        setQueueEnable(false)
        chatDelegate?.removeCmp("liveTypingCmp", false)
        activeForm?.also {
            chatDelegate?.removeFragment(it)
        }
        super.clearChatUI()
    }

    /**
     * The ended message is skipped while a form listener exists, and isPendingDestroy triggers
     * cleanPrevious. A post-chat form is shown in "Ending" unless the reason is App or no form
     * exists; otherwise the state moves straight to "Ended".
     */
    private fun chatEnding(postChatData: PostChatData?) {
        Log.d(TAG, "event: chatEnding")

        waiting(false)
        uploader?.stop()
        clearChatUI()

        val (message, isPendingDestroy) = getEndedMessage(postChatData?.endedReason)
        if (message != null && formListener == null) {
            Log.v(TAG, "chatEnding: injecting message: $message")
            injectSystemMessage(message)
        }

        if (isPendingDestroy)
            cleanPrevious()

        val postChatForm = postChatData?.takeIf { it.endedReason != EndedReason.App && it.chatForm != null }

        postChatForm?.also {
            passStateEvent("Ending")
            presentForm(it)
        } ?: run {
            handleState(StateEvent("Ended"))
        }
    }

    private fun operatorTyping(isTyping: Boolean) {
        Log.d("bold", "event: operatorTyping")

        if (isTyping) {
            chatDelegate?.updateCmp("liveTypingCmp")
        } else {
            chatDelegate?.removeCmp("liveTypingCmp")
        }
    }

    /**
     * An idle uploads strip is removed and its flag cleared; activating the queue bar component
     * ends the chat.
     */
    private fun handleCmpEvent(event: CmpEvent?) {
        when {
            event?.cmpType == "uploadsCmp" -> when (event?.state) {
                "idle" -> {
                    chatDelegate?.removeCmp("uploadsCmp")
                    uploadsStripEnabled = false
                }
            }
            event?.cmpType == "queueBarCmp" ->
                when (event?.state) {
                    "activated" -> endChat()
                }
        }
    }

    /**
     * A returned form is presented; a returned error goes through the normal error handling.
     */
    private fun handleUserChatTranscriptRequest() {
        (engine as BoldChatHandler).userTranscriptRequest(context) {
            it.data?.apply { presentForm(this) }
                ?: it.error?.run { handleError(ErrorEvent(this)) }
        }
    }

    /**
     * Runs on the main thread. A failure goes to handleUploadError, which calls the completion,
     * and then sends "upload_failed". A success sends "upload_end", injects a non-interceptable
     * upload statement and then calls the completion.
     */
    private fun handleUploadResults(result: UploadResult, uploadCompletion: ((UploadResult) -> Unit)? = null, element: ChatElement? = null) {
        context.runMain {
            result.error?.also {
                handleUploadError(it, result, uploadCompletion)
                (result.data as? FileUploadInfo)?.also { chatDelegate?.notify(UploadNotification("upload_failed", it)) }
            } ?: run {
                (result.data as? FileUploadInfo)?.also { chatDelegate?.notify(UploadNotification("upload_end", it)) }

                result.data?.also {
                    injectElement(element = with(ChatElement) { UploadChatStatement(it, scope).toElement() }.apply {
                        interceptable = false
                    })
                }

                uploadCompletion?.run { invoke(result) }
            }
        }
    }

    /**
     * Progress 0 sends "upload_start" and asks for the uploads strip unless the flag is set; any
     * other value sends a progress notification. Both the delegate and the listener get the
     * notification.
     */
    private fun handleProgressEvent(uploadInfo: FileUploadInfo, progress: Int) {
        Log.d("uploader", "${uploadInfo.name}: upload progress $progress%")
        context.runMain {
            Log.d(TAG, "got progress event ${progress}, active uploads = ${uploader?.activeUploads()}")

            val event: UploadNotification = when (progress) {
                0 -> {
                    if (!uploadsStripEnabled) {
                        chatDelegate?.updateCmp("uploadsCmp")
                    }
                    UploadNotification("upload_start", uploadInfo)
                }
                else -> {
                    ProgressNotification(uploadInfo, progress)
                }
            }
            chatDelegate?.notify(event)
            listener?.handleEvent("notification", NotificationEvent(event))
        }
    }

    /**
     * A progress event without file info is dropped; other descriptions are ignored.
     */
    private fun handleUploadEvent(uploadEvent: UploadEvent?) {
        when (uploadEvent?.desc) {
            "results" -> uploadEvent?.results?.run { handleUploadResults(this) }
            "progress" -> uploadEvent?.apply {
                handleProgressEvent(fileUploadInfo ?: return, progress)
            }
        }
    }

    /**
     * Reason "413" selects the oversize message, "Canceled" leaves the description unchanged, and
     * anything else gets the general failure message. Example: file a.png with "413" gives "a.png:
     * " followed by the oversize text. The completion runs in every case.
     */
    private fun handleUploadError(error: NRError, results: UploadResult, uploadCompletion: ((UploadResult) -> Unit)?) {
        Log.i("uploader", "got upload error: $this")

        val (bl, def) = when {
            error.reason == "413" -> Pair(
                "custom#common#chat_window#send_file_error_message_oversize", "R.string.upload_failure_size_exceeds_limit"
            )
            error.reason.equals("Canceled") -> {
                Log.w(TAG, "uploading ${results.data?.name.orEmpty()} was canceled")

                Pair(null, null)
            }
            else -> Pair(
                "custom#common#chat_window#send_file_error_message", "R.string.upload_failure_general"
            )
        }
        if (bl != null && def != null) {
            error.description = "${results.data?.name?.run { "$this: " }.orEmpty()}${getBranding(bl, getString(def))}"
        }

        uploadCompletion?.run { invoke(results) }
    }

    /**
     * Configuration applies only when enabling with data: uploads follow "file_upload_ftr",
     * autocomplete is off, and sending posts an outgoing statement in the Bold scope. The idle
     * hint prefers a stored "inputHint" over the branded default.
     */
    override fun enableChatInput(enable: Boolean, cmpData: ChatInputData?) {
        if (enable && cmpData != null) {
            cmpData.voiceSettings = configureVoiceSettings(VoiceSupport.SpeechRecognition)
            cmpData.uploadEnabled = isEnabled("file_upload_ftr") ?: false
            cmpData.autocompleteEnabled = false
            cmpData.typingMonitoringEnabled = true
            cmpData.inputHints.idleHint = stateStorage.get<String>("inputHint") ?: getBranding("api#chat#send_message")
            cmpData.onSend = { text -> post(OutgoingStatement(text.toString(), StatementScope.BoldScope)) }
            cmpData.inputEnabled = true
        }

        super.enableChatInput(enable, cmpData)

        // The hint in use is stored, so later enables and restored screens show the same hint.
        cmpData?.inputHints?.run { idleHint?.also { stateStorage.add("inputHint", it) } }
    }
}
