/*
 * Coordinates one chat session between the host app, a conversation fragment and a ChatHandler
 * that handlerFactory produces for an AccountInfo. The Builder creates the controller and its
 * fragment, and build validates the account and activates a handler. After that, the fragment and
 * the handler report back through handleEvent. handleEvent routes each event by name to state,
 * error, user-action, data and notification handling, which forwards to the soft-referenced
 * ChatEventListener, the load listener or eventsDispatcher. ChatListenersHandler fans stored
 * chat-element updates out to the recorder and the history provider, and recording follows the
 * handler's scope. destruct tears everything down once; after that, restoreChat and startChat
 * throw.
 */
package com.daldario.cloud.ui.structure.controller

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Completion
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.NotificationsDispatcher
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.softRef
import com.daldario.cloud.integration.core.AccountEvent
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.EndedReason
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.NotificationEvent
import com.daldario.cloud.integration.core.OperatorEvent
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.SubmissionResultsEvent
import com.daldario.cloud.integration.core.UnavailableEvent
import com.daldario.cloud.integration.core.UploadEvent
import com.daldario.cloud.integration.core.UploadResult
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.utils.FileUploadInfo
import com.daldario.cloud.ui.fragments.NRConversationFragment
import com.daldario.cloud.ui.structure.AccountListenerEvent
import com.daldario.cloud.ui.structure.ConfigurationEvent
import com.daldario.cloud.ui.structure.configuration.ConfigurationsProvider
import com.daldario.cloud.ui.structure.elements.ElementModel
import com.daldario.cloud.ui.structure.elements.StorableChatElement
import com.daldario.cloud.ui.structure.handlers.AccountInfoProvider
import com.daldario.cloud.ui.structure.handlers.AccountSessionListener
import com.daldario.cloud.ui.structure.handlers.ChatHandler
import com.daldario.cloud.ui.structure.handlers.ChatUIHandler
import com.daldario.cloud.ui.structure.handlers.ConfinedChatHandler
import com.daldario.cloud.ui.structure.handlers.HandlerFactory
import com.daldario.cloud.ui.structure.handlers.SDKHandlerFactory
import com.daldario.cloud.ui.structure.history.ChatElementListener
import com.daldario.cloud.ui.structure.history.HistoryCallback
import com.daldario.cloud.ui.utils.NetworkConnectivityHandler
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.full.valueParameters
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jetbrains.annotations.NotNull

private val ChatRecorderTag = "ChatRecorder"
private val TAG_ChatController = "ChatController"

class ChatController private constructor(context: Context, private val coroutineScope: CoroutineScope) :
    EventListener, ConfinedChatHandler, NetworkConnectivityHandler.ConnectivityController {
    /**
     * Creation is split so listeners can be set before build. The conversation fragment is created
     * at once in init, and MainScope is used when no scope is passed.
     */
    class Builder @JvmOverloads constructor(context: Context, coroutineScope: CoroutineScope = MainScope()) {

        private val chatController = ChatController(context, coroutineScope)

        init {
            chatController.chatFragment = NRConversationFragment.newInstance()
        }


        fun chatEventListener(listener: ChatEventListener): Builder {
            chatController.chatEventListener = listener
            return this
        }

        @Deprecated("")
        fun chatElementListener(listener: ChatElementListener): Builder {
            chatController.setChatElementListener(listener)
            return this
        }

        @Deprecated("")
        fun accountProvider(provider: AccountInfoProvider): Builder {
            // Only a soft reference is kept, so the provider must be held elsewhere. Otherwise it
            // may be collected and then silently skipped.
            chatController.wAccountInfoProvider = provider.softRef()
            return this
        }

        @Deprecated("")
        fun configurationsProvider(provider: ConfigurationsProvider): Builder {
            chatController.wConfigurationsProvider = provider.softRef()
            return this
        }

        /**
         * If validation fails, the error goes through handleErrorEvent and the controller is still
         * returned, with no fragment listener and no handler. The load listener is stored before
         * activation starts so the later Created state can reach it.
         */
        @JvmOverloads
        fun build(account: AccountInfo, loadListener: ChatLoadedListener? = null): ChatController {
            Log.i("ChatController", "*** ChatController is being created")
            with(chatController) {
                if (validateAccount(account)) {
                    initChatFragment()
                    chatLoadedListener = loadListener
                    activateWithInfo(account)
                }
            }
            return chatController
        }
    }

    /**
     * Replaceable within the module; produceChatHandler passes it the current context and the
     * account.
     */
    internal var handlerFactory: HandlerFactory = SDKHandlerFactory()
    private var chatHandler: ChatHandler? = null
    /**
     * Receives handler notifications, operator tracking events and submission results, and
     * forwards them to subscribers registered through subscribeNotifications.
     */
    private val eventsDispatcher = NotificationsDispatcher()
    private var wAccountInfoProvider: SoftReference<AccountInfoProvider>? = null
    private var wConfigurationsProvider: SoftReference<ConfigurationsProvider>? = null
    private var wChatEventListener: SoftReference<ChatEventListener>? = null
    /**
     * Starts as the builder's context and is replaced by the Chat_Window_Attached_Context state
     * event. Because the reference is soft, context can become null, which stops handler creation
     * and link opening.
     */
    private var sContext: SoftReference<Context>? = context.softRef()
    private var chatLoadedListener: ChatLoadedListener? = null
    /**
     * Set at the start of teardown so popStack ignores scope-ending events while handlers are
     * being destroyed.
     */
    private val destructionStarted = AtomicBoolean(false)
    private val networkConnectivityHandler by lazy { NetworkConnectivityHandler() }
    /**
     * Assigning chatRecorder inside apply fires the observable delegate, which registers the
     * recorder as a listener. Its storage is map-based.
     */
    private val chatListenersHandler = ChatListenersHandler().apply {
        chatRecorder = ChatRecorderImpl().apply {
            Log.v("ChatRecorder", "creating ChatListenersHandler and applying ChatRecorder")
            elementStorage = MapElementStorage()
        }
    }

    /**
     * The private getter of whenDestructed throws once destruct has nulled the field, so the catch
     * branch is what yields true. The comparison itself only runs while the teardown lambda is
     * still set.
     */
    val wasDestructed: Boolean
        get() = try{
            this.whenDestructed == null
        } catch (e: IllegalStateException) {
            true
        }

    internal var chatFragment: NRConversationFragment? = null
        set(value) {
            field = value
        }

    /**
     * Holds the whole teardown so it runs once: destruct invokes it and then nulls the field, and
     * any later read throws. restoreChat and startChat rely on that throw as their guard.
     */
    private var whenDestructed: (() -> Unit)? = {
        Log.e("ChatController", ":whenDestructed: destructing ChatController and all open chats.. ")

        destructionStarted.getAndSet(true)

        destructAll()
        coroutineScope.cancel("ChatController destructed")

        wAccountInfoProvider?.clear()
        networkConnectivityHandler.clear()
        wConfigurationsProvider?.clear()

        if (chatFragment != null) {
            // Called directly rather than through notifyStateEvent, because coroutineScope was
            // already cancelled above. It also runs before the listener reference is cleared
            // below, so the listener still receives the detach.
            chatEventListener?.onChatStateChanged(StateEvent("Chat_Window_Detached"))
            chatFragment = null
        }

        wChatEventListener?.clear()
        sContext?.clear()
        eventsDispatcher.clear()
        DataManager.instance.clear()
        chatListenersHandler.release()
        chatLoadedListener = null
        Log.w("ChatController", "*** ChatController was destructed, and can't be reused")
    }
        private get() = field ?: throw IllegalStateException("ChatController was destructed")

    /**
     * Backed by a soft reference, so the getter may return null after collection even when a
     * listener was set. Every use is therefore null-safe.
     */
    var chatEventListener: ChatEventListener?
        get() = wChatEventListener?.get()
        set(value) {
            wChatEventListener = value?.softRef()
        }

    /**
     * Pending resume queued by restoreChat. It runs once, either on Chat_Window_Loaded or right
     * after restore when the fragment is already added, and is then cleared.
     */
    private var startChatOnReady: (() -> Unit)? = null

    private val accountInfoProvider: AccountInfoProvider?
        get() = wAccountInfoProvider?.get()

    private val configurationsProvider: ConfigurationsProvider?
        get() = wConfigurationsProvider?.get()

    override val context: Context?
        get() = sContext?.get()

    /**
     * The account provider is consulted only when provided is false. Every call shown here uses
     * the default true, so activation goes straight to activateHandler inside a coroutine on
     * coroutineScope.
     */
    private fun activateWithInfo(account: AccountInfo, provided: Boolean = true) {
        if (!validateAccount(account)) return
        coroutineScope.launch {
            // the account provider is only asked when the account wasn't already provided
            val provider = accountInfoProvider?.takeUnless { provided }
            if (provider != null) {
                provider.provide(account, object : Completion<AccountInfo> {
                    override fun onComplete(result: AccountInfo) {
                        // Accepts the result when its class is the account's class or a supertype
                        // of it. For example, if the account is an instance of subclass S of class
                        // B, a result of class B or S passes. A result of an unrelated class falls
                        // back to the original account.
                        if (result.javaClass.isAssignableFrom(account.javaClass)) {
                            activateHandler(this@ChatController, result)
                        } else {
                            Log.e("ChatController", "!!! provided account is not of expected type. Expected type should be: ${account.javaClass}.\n" +
                                    "Chat will start with default account.")
                            activateHandler(this@ChatController, account)
                        }
                    }
                })
            } else {
                activateHandler(this@ChatController, account)
            }
        }
    }

    /**
     * Handler creation fails when the context has been collected or when the factory returns null
     * for this account type. That case is reported as a conversation_creation_error through the
     * normal error path.
     */
    private fun activateHandler(controller: ChatController, info: AccountInfo) {
        controller.produceChatHandler(info)?.let {
            controller.activateChatHandler(it, info)
        } ?: run {
            Log.e("ChatController", "Failed to create ChatHandler to this account")
            controller.handleErrorEvent(
                ErrorEvent(
                    "conversation_creation_error",
                    "illegal_state_error",
                    "account type ${info::class.simpleName} is not recognized"
                )
            )
        }
    }

    /**
     * Does nothing unless a chat fragment is present, so a handler created without one is dropped.
     * The previous handler is paused and recording stopped before the swap, and the controller
     * becomes the new handler's listener. A ChatUIHandler is first wired to the fragment's
     * delegate and to chatListenersHandler. The chat starts only after the fragment holds the
     * handler.
     */
    private fun activateChatHandler(handler: ChatHandler, accountInfo: AccountInfo) {
        chatFragment?.run {
            pauseChatHandler()

            chatListenersHandler.stop()
            this@ChatController.chatHandler = handler
            handler.setListener(this@ChatController)

            val uiHandler = with(handler) { (this as? ChatUIHandler) }

            setChatHandler(uiHandler?.run { init(uiHandler) } ?: handler)

            handler.startChat(accountInfo)
        }
    }

    /**
     * Stops and clears the recording before destroying the handler, then drops the reference so
     * hasOpenChats reports false.
     */
    private fun destructAll() {
        Log.i("ChatController", ":destructAll: destructing open chat and removes its reference")
        chatListenersHandler.stop()
        chatListenersHandler.clear()
        chatHandler?.destruct()
        chatHandler = null
    }

    /**
     * Only account updates and the two known submission types are handled. A postchatSubmission
     * result, for example, is dispatched as postchat_submission_results with the event data; other
     * submission types and other event types are ignored.
     */
    private fun handleDataEvent(event: Event) {
        when (event) {
            is AccountEvent -> accountInfoProvider?.update(event.account)
            is SubmissionResultsEvent -> {
                val name = when (event.submissionType) {
                    "postchatSubmission" -> "postchat_submission_results"
                    "unavailabilitySubmission" -> "unavailability_submission_results"
                    else -> null
                }
                name?.let { eventsDispatcher.notify(Notification(it, event.data)) }
            }
        }
    }

    private fun handleErrorEvent(errorEvent: ErrorEvent) {
        // Prefers an NRError carried in the event data and otherwise builds one from the code and
        // message. In both cases the event's scope is copied onto it.
        val error = ((errorEvent.data as? NRError) ?: NRError(errorEvent.code, errorEvent.message)).also {
            it.scope = errorEvent.scope
        }
        when (errorEvent.code) {
            "configuration_error" -> {
                Log.e("ChatController", "!!! ${chatHandler ?: "ChatHandler"} failed to prepare: ${errorEvent.message}")
                // A configuration error goes to the load listener while the fragment is not yet
                // added. It reaches onError only when onChatLoaded declines because the fragment
                // is already showing.
                if (!onChatLoaded(error)) notifyError(chatEventListener, error)
            }

            "client_not_authenticated_error" -> {
                // An authentication failure tears down the open chat and its recording before the
                // error is reported, so a later startChat begins from no handler.
                destructAll()
                notifyError(chatEventListener, error)
            }

            else -> notifyError(chatEventListener, error)
        }
    }

    private fun handleNotificationEvent(event: NotificationEvent) {
        eventsDispatcher.notify(event.notification)
    }

    private fun handleStateEvent(event: StateEvent) {
        when (event.state) {
            "Chat_Window_Loaded" -> {
                // Runs the resume queued by restoreChat exactly once, then forwards the loaded
                // state only while a handler exists.
                startChatOnReady?.invoke()
                startChatOnReady = null
                if (chatHandler != null) notifyStateEvent(chatEventListener, event)
            }

            "Chat_Window_Attached_Context" -> {
                (event.data as? Context)?.let {
                    // Only a Context payload triggers this; any other data keeps the current
                    // context and connectivity registration.
                    networkConnectivityHandler.clear()
                    this.sContext = it.softRef()
                    this.chatHandler?.handleEvent("state", event)
                    networkConnectivityHandler.setController(this)
                }
            }

            "Chat_Window_Detached" -> {
                // Dropping the fragment makes activateChatHandler a no-op until restoreChat
                // supplies a fragment again.
                releaseChatFragment()
                onWindowDetached()
            }

            "Started" -> {
                onChatStarted()
                if (chatHandler != null) notifyStateEvent(chatEventListener, event)
            }

            "Created" -> {
                // Created is not forwarded to the chat listener; it only drives the load listener
                // through onChatLoaded.
                onChatLoaded()
            }

            "Canceled" -> {
                popStack(event.scope)
            }

            "Unavailable", "Ended" -> {
                // A cleared conversation keeps its handler. Otherwise the handler for this scope
                // is removed unless an unavailability form follows, and in every case the state is
                // forwarded.
                if (event.data != EndedReason.ConversationCleared) {
                    val isFollowedByForm = (event as? UnavailableEvent)?.isFollowedByForm ?: false
                    if (!isFollowedByForm) popStack(event.scope)
                }
                notifyStateEvent(chatEventListener, event)
            }

            else -> {
                notifyStateEvent(chatEventListener, event)
            }
        }
    }

    private fun handleTrackingEvent(event: OperatorEvent) {
        eventsDispatcher.notify(
            Notification(
                event.action,
                event.data
            )
        )

    }

    private fun handleUploadingEvent(event: UploadEvent) {
        chatHandler?.handleEvent("upload", event)

    }

    /**
     * link_clicked and phone_number_clicked need String data; any other type throws
     * ClassCastException.
     */
    private fun handleUserActionEvent(event: UserEvent) {
        when (event.action) {
            "file_upload" -> chatEventListener?.onUploadFileRequest()
            "link_clicked" -> (event.data as String).run {
                chatEventListener?.let {
                    // A listener whose own class overrides onUrlLinkSelected receives the link.
                    // Because the interface supplies an empty default, a listener without that
                    // override, or no listener at all, leads to the link being opened with an
                    // ACTION_VIEW intent.
                    if (it::class.overridesCallback(
                            "onUrlLinkSelected",
                            String::class
                        )
                    )
                        it.onUrlLinkSelected(this)
                    else launchWebActivity(this)
                } ?: launchWebActivity(this)
            }

            "phone_number_clicked" -> chatEventListener?.onPhoneNumberSelected(event.data as String)
        }
    }

    /**
     * Throws if chatFragment is null. Otherwise it wires the fragment's delegate and the element
     * fan-out into the UI handler and returns that same handler.
     */
    private fun init(chatUIHandler: ChatUIHandler): ChatUIHandler {
        chatFragment!!.run {
            val chatDelegate = this.getChatDelegate()
            chatUIHandler.setChatDelegate(chatDelegate)
            chatUIHandler.setChatElementListener(chatListenersHandler)
            return chatUIHandler
        }
    }

    /**
     * This registration is how fragment events reach handleEvent.
     */
    private fun initChatFragment() {
        chatFragment?.run {
            this.setEventListener(this@ChatController)
        } ?: Log.e("ChatController", "initChatFragment but chatFragment is null")
    }

    /**
     * A fragment of any other type is replaced by a new conversation fragment rather than
     * rejected.
     */
    private fun initFragment(fragment: Fragment?) {
        chatFragment = (fragment as? NRConversationFragment) ?: NRConversationFragment.newInstance()
        initChatFragment()
    }

    /**
     * Nothing happens when the context has been collected.
     */
    private fun launchWebActivity(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.run { context?.startActivity(this) }
    }

    /**
     * Errors and state changes are posted on coroutineScope, so they arrive asynchronously, and
     * not at all once destruct has cancelled the scope.
     */
    private fun notifyError(chatEventListener: ChatEventListener?, error: NRError) {
        chatEventListener?.run {
            coroutineScope.launch {
                onError(error)
        }
    }
    }

    private fun notifyStateEvent(chatEventListener: ChatEventListener?, event: StateEvent) {
    chatEventListener?.run {
            coroutineScope.launch {
                onChatStateChanged(event)
            }
    }
    }

    /**
     * Returns false and sends nothing when the fragment is already added. Otherwise it returns
     * true whether or not a load listener exists. With no error the response carries the fragment;
     * with an error it carries null and the error. A missing fragment becomes an
     * illegal_state_error.
     */
    private fun onChatLoaded(error: NRError? = null): Boolean {
        if (chatFragment?.isAdded == true) return false

        // either chat loaded error if previously set, or chat UI not available
        val err = error ?: if (chatFragment == null)
            NRError("conversation_creation_error", "illegal_state_error", "Chat UI is not available")
        else null

        chatLoadedListener?.run {
            coroutineScope.launch {
                onComplete(ChatLoadResponse(chatFragment.takeIf { err == null }, err))
            }
        }
        return true
    }

    /**
     * Recording follows the handler's scope, and ChatListenersHandler.start clears stored elements
     * when that scope differs from the previous one. Without a handler it records under
     * UnknownScope.
     */
    private fun onChatStarted() {
        Log.v("ChatRecorder", "onChatStarted: starting chatRecorder with scope ${chatHandler?.scope}")
        chatListenersHandler.start(chatHandler?.scope ?: run {
            Log.w("ChatRecord", "!!!! starting record without a handler")
            StatementScope.UnknownScope
        })
    }

    /**
     * Lets the configurations provider adjust settings before calling back; without a provider,
     * the callback gets the settings unchanged. Both paths require uiConfiguration to be non-null.
     */
    private fun onConfiguration(event: ConfigurationEvent) {
        configurationsProvider?.provide(
            event.chatSettings,
            event.uiConfiguration!!,
            scope,
            event.callback
        ) ?: kotlin.run {
            event.callback.invoke(event.chatSettings, event.uiConfiguration!!)
        }
    }

    private fun onWindowDetached() {
        networkConnectivityHandler.clear()
        notifyStateEvent(chatEventListener, StateEvent("Chat_Window_Detached"))
    }

    // true when the listener's class declares its own implementation of the callback
    private fun <T : ChatEventListener> KClass<T>.overridesCallback(callback: String, type: KClass<*>): Boolean =
        declaredMemberFunctions.contains(memberFunctions.first {
            it.valueParameters.size == 1 && it.valueParameters.first().type.classifier == type
                    && it.name == callback
        })

    /**
     * When a handler is passed, only that handler is paused; otherwise the current one is.
     */
    private fun pauseChatHandler(handler: ChatHandler? = null) {
        handler?.onPause() ?: chatHandler?.onPause()
    }

    /**
     * Ignored during teardown and for any scope other than the current handler's. On a match, the
     * handler is destroyed, recording is stopped and cleared, and an Idle state is posted to both
     * the listener and the fragment.
     */
    private fun popStack(scope: StatementScope) {
        if (destructionStarted.get()) return
        if (chatHandler?.scope == scope) {
            chatHandler?.destruct()
            chatHandler = null
            chatListenersHandler.stop()
            chatListenersHandler.clear()

            StateEvent("Idle").let {
                coroutineScope.launch {
                    chatEventListener?.onChatStateChanged(it)
                    chatFragment?.handleEvent("state", it)
                }
            }
        }
    }

    private fun produceChatHandler(account: AccountInfo): ChatHandler? {
        // Returns null when the context has been collected.
        return context?.let { return handlerFactory.getHandler(it, account) }
    }

    private fun releaseChatFragment() {
        chatFragment = null
    }

    /**
     * The recorder is active again before the handler resumes.
     */
    private fun resumeChatHandler(handler: ChatHandler? = null) {
        onChatStarted()
        handler?.onResume() ?: chatHandler?.onResume()
    }

    /**
     * Ends the chat with force and drops the reference. Unlike destructAll, it neither calls
     * destruct nor stops the recording.
     */
    private fun terminateAll() {
        Log.i("ChatController", ":terminateAll: ending open chat and clearing chatHandler")
        chatHandler?.let {
            Log.e("ChatController", "ending ${it.javaClass.name}")
            pauseChatHandler(it)
            it.endChat(true)
        }
        chatHandler = null
    }

    /**
     * A non-null result from validate marks the account invalid; it is wrapped in an ErrorEvent
     * and reported, and activation is refused.
     */
    private fun validateAccount(account: AccountInfo): Boolean {
        account.validate()?.let {
            Log.e("ChatController", "Can't activate chat, with the provided account")
            handleErrorEvent(ErrorEvent(it))
            return false
        } ?: return true
    }

    override fun clearConversation() {
        chatHandler?.clearConversation()
    }

    override fun connectionChanged(isConnected: Boolean) {
        // Forwarded to the handler as a Network_Connection state, with the connectivity flag as
        // data.
        chatHandler?.handleEvent("state", StateEvent("Network_Connection", scope = scope, data = isConnected))
    }

    /**
     * Synchronized so concurrent calls cannot run the teardown twice. A second call's read of
     * whenDestructed throws, and runCatching swallows that. If the teardown throws partway, the
     * field stays set and a later call runs it again.
     */
    @Synchronized
    override fun destruct() {
        runCatching {
            whenDestructed?.invoke()
            whenDestructed = null
        }
    }

    override fun endChat(forceClose: Boolean) {
        chatHandler?.endChat(forceClose)
    }

    @Deprecated("")
    override val scope: StatementScope
        get() = chatHandler?.scope ?: StatementScope.UnknownScope

    /**
     * Routes by event name, and each branch casts the event to the type that name implies. A
     * mismatched event therefore throws ClassCastException, except actionRequest, which uses a
     * safe cast and runs only when the account provider is an AccountSessionListener. Unknown
     * names are ignored.
     */
    override fun handleEvent(name: String, event: Event) {
        when (name) {
            "Component" -> chatHandler?.handleEvent(name, event)

            "upload" -> handleUploadingEvent(event as UploadEvent)

            "user_action" -> handleUserActionEvent(event as UserEvent)

            "state" -> handleStateEvent(event as StateEvent)

            "error" -> handleErrorEvent(event as ErrorEvent)

            "configurations" -> onConfiguration(event as ConfigurationEvent)

            "notification" -> handleNotificationEvent(event as NotificationEvent)

            "operator" -> handleTrackingEvent(event as OperatorEvent)

            "data" -> handleDataEvent(event)

            "chat" -> handleChatEvent(event)

            "actionRequest" -> (event as? AccountListenerEvent)
                ?.run { (accountInfoProvider as? AccountSessionListener)?.let { listenerInvoke(it) } }

            "message" -> Log.w("ChatController", "got message event, why??")
        }
    }

    private fun handleChatEvent(event: Event) {
    }

    fun hasOpenChats(): Boolean {
        return chatHandler != null
    }

    override val isActive: Boolean
        get() = chatHandler?.isActive ?: false

    override fun isEnabled(
        @NotNull name: String,
        defaultResponse: Boolean?,
        data: Any?
    ): Boolean? {
        // Without a handler this returns false, not defaultResponse.
        return chatHandler?.isEnabled(name, defaultResponse, data) ?: false
    }

    override val isLiveChat: Boolean
        get() = chatHandler?.isLiveChat ?: false

    override fun logoutFromAuthenticatedSession() {
        chatHandler?.logoutFromAuthenticatedSession()
    }

    @Deprecated("")
    fun onChatInterruption() {
        chatHandler?.handleEvent("notification", NotificationEvent(
            Notification(
                "chat_interruption"
            )
        ))
    }

    @Deprecated("")
    override fun post(message: ChatStatement) {
        chatHandler?.postAccepted(message)
    }

    /**
     * Restores UI and data fetching of the chat history in case the chat fragment was removed from the activity.
     * This also used when account info changes between internal chat sessions by passing account argument.
     * @param fragment The fragment to host the chat; a new [NRConversationFragment] is created if it isn't one.
     * @param account The provided account info that is used to override the previous account info that was used to start the current session.
     */
    @JvmOverloads
    fun restoreChat(fragment: Fragment? = null, account: AccountInfo? = null) {
        // throws if the controller was destructed
        whenDestructed
        // With an account, the current chat is replaced. The fragment is set first so
        // activateChatHandler has one, then the old handler and recording are torn down, and then
        // the new account is activated.
        if (account != null) {
            initFragment(fragment)
            destructAll()
            activateWithInfo(account)
            return
        }
        // Without an account, a live handler is required; otherwise onError receives an
        // illegal_state_error.
        if (chatHandler != null) initFragment(fragment)
        else {
            Log.e("ChatController", "restoreChat: Can't restore chat with the available components")
            notifyError(chatEventListener, NRError("illegal_state_error", "There are not chats to restore"))
            return
        }
        chatFragment?.setChatHandler(
            (chatHandler as? ChatUIHandler)?.let { init(it) } ?: chatHandler!!
        )
        // The resume is queued. If onChatLoaded returns false because the fragment is already
        // added, it runs at once; otherwise it waits for the Chat_Window_Loaded state.
        startChatOnReady = ::resumeChatHandler
        coroutineScope.launch {
            if (!onChatLoaded()) {
                startChatOnReady?.invoke()
                startChatOnReady = null
            }
        }
    }

    @Deprecated("")
    fun setChatElementListener(listener: ChatElementListener?) {
        // Assigning through the delegate unregisters the previous history provider and registers
        // the new one; null installs the empty listener.
        chatListenersHandler.historyProvider = listener ?: ChatListenersHandler.emptyElementListener
    }

    @Deprecated("")
    fun setChatLoadedListener(listener: ChatLoadedListener?) {
        chatLoadedListener = listener
    }

    override fun startChat(accountInfo: AccountInfo) {
        // throws if the controller was destructed
        whenDestructed
        // Every start goes through restoreChat with the account, so any open chat is torn down
        // first.
        restoreChat(account = accountInfo)
    }

    @Deprecated("")
    fun subscribeNotifications(subscriber: Notifiable, vararg notifications: String) {
        eventsDispatcher.register(subscriber, notifications.toCollection(ArrayList()))
    }

    /**
     * Ends the current chat and clears the chat handler.
     */
    fun terminateChat() {
        terminateAll()
    }

    @Deprecated("")
    fun unsubscribeNotifications(subscriber: Notifiable) {
        eventsDispatcher.unregister(subscriber)
    }

    override fun updateCustomAttributes(customAttributes: Map<String, String>) {
        chatHandler?.updateCustomAttributes(customAttributes)
    }

    override fun reconnectChat() {
        chatHandler?.reconnectChat()
    }

    @Deprecated("", ReplaceWith("none"))
    override fun uploadFile(
        uploadInfo: FileUploadInfo,
        uploadCompletion: ((result: UploadResult) -> Unit)?
    ) {
        chatHandler?.uploadFile(uploadInfo, uploadCompletion)
    }


    /**
     * Acts as a single ChatRecorder that fans element callbacks out to every registered listener.
     * Recording control and fetch go only to chatRecorder, and intercept and onFetch go only to
     * historyProvider.
     */
    class ChatListenersHandler: ChatRecorder {

        companion object {
            val emptyChatRecorder = object : ChatRecorder {}
            val emptyElementListener = object : ChatElementListener {}
        }

        private val listeners: MutableList<ChatElementListener> = mutableListOf()
        private var recordingScope: StatementScope = StatementScope.UnknownScope

        /**
         * Setting either property to a different listener swaps its registration. Re-assigning the
         * same listener changes nothing, and initial values are never registered because the
         * observable callback runs only on assignment.
         */
        private fun <T: ChatElementListener> registerDelegate(listener: T) =
            Delegates.observable(listener) { property, oldValue, newValue ->
                if (oldValue != newValue) {
                    Log.v("ChatRecorder", "ChatListenersHandler: got ${property.name}, adding to listeners")
                    unregister(oldValue)
                    register(newValue)
                }
            }

        var historyProvider by registerDelegate(emptyElementListener)
        internal var chatRecorder by registerDelegate(emptyChatRecorder)

        /**
         * Listeners are called while the list lock is held, so register and unregister wait until
         * every listener has been called.
         */
        override fun onUpdate(id: String, item: StorableChatElement) {
            synchronized(listeners) {
                Log.v("ChatRecorder", "ChatListenersHandler: onUpdate:")
                listeners.forEach { it.onUpdate(id, item) }
            }
        }

        override fun <T> fetch(parser: StorableElementParser<T>, callback: (T) -> Unit) {
            Log.v("ChatRecorder", "ChatListenersHandler: fetchRecordings:")
            chatRecorder.fetch(parser, callback)
        }

        override fun onReceive(items: List<StorableChatElement>) {
            synchronized(listeners) {
                Log.v("ChatRecorder", "ChatListenersHandler: onReceive: got ${items.count()} items")
                listeners.forEach { it.onReceive(items) }
            }
        }

        override fun onRemove(id: String) {
            synchronized(listeners) {
                Log.v("ChatRecorder", "ChatListenersHandler: onRemove:")
                listeners.forEach { it.onRemove(id) }
            }
        }

        override fun intercept(element: ElementModel): Boolean {
            return historyProvider.intercept(element)
        }

        override fun onFetch(from: Int, direction: Int, callback: HistoryCallback?) {
            Log.v("ChatRecorder", "ChatListenersHandler:onFetch: [from:$from], [direction:$direction]")
            historyProvider.onFetch(from, direction, callback)
        }

        /**
         * The list is emptied first. The two resets then register the empty placeholders whenever
         * the previous values differed from them.
         */
        override fun release() {
            Log.v("ChatRecorder", "ChatListenersHandler: release:")
            chatRecorder.release()
            listeners.clear()
            historyProvider = emptyElementListener
            chatRecorder = emptyChatRecorder
        }

        override fun clear() {
            chatRecorder.clear()
        }

        /**
         * A new scope discards the previous recording. Starting scope A, stopping, and starting A
         * again keeps stored elements, while starting B afterwards clears them first.
         */
        override fun start(scope: StatementScope) {
            if (recordingScope != scope) chatRecorder.clear()
            recordingScope = scope
            chatRecorder.start(scope)
        }

        override fun stop() {
            chatRecorder.stop()
        }

        fun register(listener: ChatElementListener) {
            synchronized(listeners) {
                listeners.add(listener)
            }
        }

        fun unregister(listener: ChatElementListener) {
            synchronized(listeners) {
                listeners.remove(listener)
            }
        }




    }




}
