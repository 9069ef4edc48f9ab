/*
 * Connects a chat engine's events to a chat screen. handleEvent sorts incoming events by type.
 * Settings pass through processConfiguration into the subclass's updateConfigurations. Chat
 * elements are copied into chatRepository and reported to elementsListener. The context and the
 * delegate are held through weak references, so either may read as null later. Every repository
 * change is posted with runMain on uiScope and is skipped while paused. destruct cancels
 * mainScope, the scope those posts use, as its last step.
 */
package com.daldario.cloud.ui.structure.handlers

import com.daldario.cloud.integration.core.configuration.VoiceSettings
import com.daldario.cloud.integration.core.configuration.VoiceSupport
import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.NonnullLazy
import com.daldario.cloud.core.utils.getStringResource
import com.daldario.cloud.core.utils.lazyM
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.NotificationEvent
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.ui.adapter.ChatElementRepository
import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.adapter.DatestampRepositoryAdapter
import com.daldario.cloud.ui.fragments.ChatViewModel
import com.daldario.cloud.ui.structure.ConfigurationEvent
import com.daldario.cloud.ui.structure.UserInputEvent
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ChatElement.Companion.toElement
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.LocalChatElement
import com.daldario.cloud.ui.structure.elements.StorableChatElement
import com.daldario.cloud.ui.structure.elements.SystemChatElement
import com.daldario.cloud.ui.structure.history.ChatElementListener
import com.daldario.cloud.ui.views.autocomplete.ChatInputData

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@Deprecated("")
abstract class BaseChatUIHandler(context: Context) : BaseChatHandler(), ChatUIHandler, ChatElementHandler
{
  // Held weakly so the handler does not keep the context alive; it is replaced by the context
  // setter and by the "Chat_Window_Attached_Context" state event.
  private var wContext: WeakReference<Context>? = context.weakRef()

  protected var elementsListener: ChatElementListener? = null

  protected var activeForm: Fragment? = null
  // chatDelegate hands this out only while canDelegate is true, but viewModelSupplier hands it out
  // regardless of that flag.
  private var wChatDelegate: WeakReference<ChatDelegate>? = null
  protected var stateStorage = StateStorage()
  // Grows through += in handleActionInput and is never reset in this class.
  protected var inputSource = InputMethod.None
  private val mainScope = MainScope()
  protected val uiScope: CoroutineScope get() = mainScope

  // Uses the ChatViewModel's repository when a provider exists and that repository is not a
  // DummyRepository; otherwise it falls back to a fresh ChatElementRepository.
  override var chatRepository: ChatRepository by lazyM {
    viewModelSupplier?.viewModelProvider?.first?.get(ChatViewModel::class.java)?.chatRepository?.let {
      if (it is ChatRepository.DummyRepository) null else it
    } ?: ChatElementRepository()
  }

  // Built on first access, so the event subscription and the repository handover in
  // createViewModel happen then and not at construction.
  protected val chatViewModel: ChatViewModel? by NonnullLazy{ createViewModel()}

  // Destructures the provider pair. Only when an owner is present does it forward the view model's
  // events to handleEvent and give the view model this handler's chatRepository. Without an owner
  // the view model is returned unwired.
  private fun createViewModel(): ChatViewModel?
  {
    return viewModelSupplier?.viewModelProvider
      ?.let { (provider,owner) ->
        provider?.get(ChatViewModel::class.java)?.also { vm ->
          if(owner!=null)
          {
            vm.observeEventHandling(owner){ event ->
              event?.let {e -> handleEvent(e.type, e) }
            }
            vm.chatRepository = chatRepository
          }
        }
      }
  }

  // Built during construction, so an override of initUIConfiguration runs before the subclass's
  // own properties are initialized.
  override val configurationRepository: ConfigurationRepository<*> = initConfigurationRepository<ChatSettings>(context)

  // Defaults to shouldIntercept; setting it to null makes intercept always answer false.
  protected var queryInterception: ((ChatElement) -> Boolean)? = ::shouldIntercept

  protected val chatDelegate: ChatDelegate?
    get() = wChatDelegate?.get()?.let { if (it.canDelegate) it else null }

  protected val viewModelSupplier:ViewModelSupplier? get() = wChatDelegate?.get()
  protected fun chatDelegate(value: ChatDelegate?) { wChatDelegate = value?.weakRef() }

  var context: Context?
    get() = wContext?.get()
    protected set(value)
    {
      wContext = value?.weakRef()
    }

  // Does nothing while paused; otherwise it drops every repository element whose isRemovable is
  // true.
  protected fun cleanPrevious() {
    this.takeIf { !paused }
      ?.runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
        chatRepository.remove { it.isRemovable }
      }
  }

  // The base teardown and the delegate release come first, then view model cleanup, and mainScope
  // is cancelled last.
  override fun destruct() {
    super<BaseChatHandler>.destruct()
    destructUI()

    chatViewModel?.removeScopeConfiguration(scope)
    chatViewModel?.releaseRepository()
    stateStorage.clear()
    wContext?.clear()
    elementsListener = null
    mainScope.cancel()
  }

  protected fun destructUI()
  {
    wChatDelegate?.clear()
  }

  // Enabling updates the "chatInputCmp" component with cmpData, which may be null; disabling
  // removes that component.
  protected open fun enableChatInput(enable: Boolean = true, cmpData: ChatInputData? = null) {
    runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
      if (enable) {
        chatDelegate?.updateCmp("chatInputCmp", cmpData)
      } else {
        chatDelegate?.removeCmp("chatInputCmp", true)
      }
    }
  }

  /**
   * @param key text key
   * @param fallback default value
   */
  /**
   * The voice settings for the chat input: the configured voice support, limited to
   * [defaultVoiceMode] (the most this handler offers), or [defaultVoiceMode] when none is
   * configured.
   */
  protected fun configureVoiceSettings(defaultVoiceMode: VoiceSupport): VoiceSettings {
    // The membership test uses VoiceSupport's contains operator, so a configured mode outside
    // defaultVoiceMode is replaced by defaultVoiceMode.
    val configured = configurationRepository.chatSettings.voiceSettings.voiceSupport ?: defaultVoiceMode
    return VoiceSettings(if (configured in defaultVoiceMode) configured else defaultVoiceMode)
  }

  protected open fun getBranding(key: String, fallback:String?=null): String {
    val branding  = configurationRepository.chatSettings.translate(key, fallback )
    // Logs every lookup at info level, including the fallback result.
    Log.i(TAG, "getBranding: branding[$key] = $branding")
    return branding
  }

  // Without a context the name itself is returned. A missing formatted resource yields the name
  // followed by the arguments, so ("title", "x", "y") becomes "title: x y".
  fun getString(name: String, vararg formatArgs: String): String {
    val ctx = context ?: return name
    return when {
      formatArgs.isEmpty() -> ctx.getStringResource(name)?.toString() ?: name
      else -> ctx.getStringResource(name, *formatArgs) ?: (name + ": " + formatArgs.joinToString(" "))
    }
  }

  protected open fun handleActionInput(event: UserInputEvent) {
    if (event.input != InputMethod.None) {
      // InputMethod.None is ignored so a plain event never changes the accumulated input source.
      inputSource += event.input
    }
  }

  protected open fun handleConfiguration(settings: ChatSettings)
  {
    // passConfigurationEvent is only reached when the settings are enabled.
    processConfiguration(settings = settings, finalize = ::passConfigurationEvent)
  }

  /**
   * Top scope type event handler
   */
  override fun handleEvent(name: String, event: Event) {
    // Event types not listed here, including ErrorEvent unless it is one of them, go to
    // BaseChatHandler.handleEvent.
    when (event) {
      is UserEvent -> handleUserAction(event)
      is NotificationEvent ->
        chatDelegate?.notify(event.notification)
      is ConfigurationEvent -> handleConfiguration(event.chatSettings)
      is StateEvent -> handleState(event)

      else -> super<BaseChatHandler>.handleEvent(name, event)
    }
  }

  protected open fun handleState(event: StateEvent?)
  {
    // A null event matches none of the state names and falls to the else branch, where event?.let
    // does nothing. In the named branches event cannot be null, because its state matched.
    when (event?.state) {
      "Chat_Window_Created" -> updateConfigurationOnUI()
      "Chat_Window_Attached_Context" -> {
        val payload = event!!.data
        if (payload is Context) {
          wContext = payload.weakRef()
        }
      }
      "Ended" ->
      {
        // Resets the chat input to an empty ChatInputData before the "Ended" state is stamped with
        // this scope and passed on.
        chatDelegate?.runMain(coroutineDispatcher, uiScope){it.updateCmp("chatInputCmp", ChatInputData())}
        event!!.scope = scope
        passStateEvent(event)
      }
      else -> event?.let { listener?.handleEvent("state", event) }
    }
  }

  protected open fun handleUserAction(event: UserEvent) {
    when (event) {
      is UserInputEvent -> handleActionInput(event)
    }
  }

  protected fun <T:ChatSettings> initConfigurationRepository(context: Context): ConfigurationRepository<T> {
    return ConfigurationRepository(initChatSettings<T>(), initUIConfiguration(context))
  }

  protected open fun initUIConfiguration(context: Context): ChatUIProvider {
    return ChatUIProvider(context)
  }

  // When the base handler accepts the element, it is also added to the repository and reported to
  // the listener through the private overload with storeOnly false.
  override fun injectElement(element: ChatElement, preInject:(()->Unit)?):ChatElement?
  {
    return super.injectElement(element, preInject)?.also { injectElement(it, false) }
  }

  protected fun injectElements(
    statements: List<ChatStatement>,
    processInjectables: ((List<ChatElement>) -> List<ChatElement>?)? = null,
    injectWith: ((List<ChatElement>) -> Unit)? = null
  ) {
    this.takeIf { !paused } ?: return

    statements
      .map { it.toElement() }
      .mapNotNull { el ->
        if (!super<ChatElementHandler>.intercept(el)) {
          el.apply { status = 1 }
        } else null
      }
      .toList()
      .let { els -> processInjectables?.invoke(els) ?: els }
      .let { processed ->
        runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
          if (injectWith != null) {
            injectWith(processed)
          } else {
            chatRepository.addAll(processed)
          }
          // Only storable, storage-ready elements reach the listener; the list passed may be
          // empty.
          elementsListener?.onReceive(processed.mapNotNull { (it as? StorableChatElement)?.takeIf { it.isStorageReady } })
        }
      }
  }

  protected fun injectSystemMessage(message: String) {
    injectElement(SystemChatElement(message, scope))
  }

  override fun intercept(element: ChatElement): Boolean {
    return queryInterception?.invoke(element) ?: false
  }

  private fun shouldIntercept(element: ChatElement): Boolean {
    // With no listener, nothing is intercepted.
    return element.interceptable && (elementsListener?.intercept(element) ?: false)
  }

  protected open fun onChatDisabled() {
    // Routed through handleEvent like any incoming event.
    handleEvent("error", ErrorEvent(NRError("configuration_error", "ServiceDisabled", "Conversation is disabled")))
  }

  override fun onResume() {
    // Refreshes the UI configuration before the base class resumes.
    updateConfigurationOnUI()
    super.onResume()
  }

  protected open fun passConfigurationEvent()
  {
    listener?.apply {
      // The event carries a callback so the listener can hand back changed settings; these are
      // applied with wrapupConfigurationChange as the finishing step.
      handleEvent("configurations", ConfigurationEvent(
          configurationRepository.chatSettings,
          configurationRepository.uiConfiguration,
          scope,
          { settings, uiConfig -> processConfiguration(settings, uiConfig, ::wrapupConfigurationChange) }
        )
      )
    }
  }

  override fun postAccepted(message: ChatStatement) {
    message.toElement().apply {
      // Marked non-interceptable so the accepted message is always shown.
      interceptable = false
      injectElement(this)
    }
  }

  /**
   * Only subclasses know which processor to use
   */
  protected abstract fun updateConfigurations(chatSettings:ChatSettings, uiProvider: ChatUIProvider?)

  protected fun processConfiguration(
    settings: ChatSettings,
    uiProvider: ChatUIProvider? = null,
    finalize: (() -> Unit)? = null
  )
  {
    // A null enabled value counts as disabled.
    if (settings.enabled == true) {
      updateConfigurations(settings, uiProvider)
      finalize?.invoke()
    } else {
      onChatDisabled()
    }
  }

  protected fun removeElement(id: String) {
    this
      .takeIf { !paused }
      ?.runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
        // The repository removal and the listener notice run together on the main scope, in that
        // order.
        chatRepository.remove(id)
        elementsListener?.onRemove(id)
      }
  }

  override fun setChatDelegate(delegate: ChatDelegate) {
    chatDelegate(delegate)
  }

  override fun setChatElementListener(listener: ChatElementListener?) {
    elementsListener = listener
  }

  override fun startChat(accountInfo: AccountInfo) {
    // accountInfo is not used here; starting only announces the "Preparing" state.
    passStateEvent("Preparing")
  }

  override fun storeElement(element: ChatElement) {
    // storeOnly true skips the repository and only reports a storage-ready element to the
    // listener.
    injectElement(element, true)
  }

  protected fun updateConfigurationOnUI() {
    // Stores this scope's configuration in the view model before any datestamp adapter is
    // installed.
    chatViewModel?.storeScopeConfiguration(scope, configurationRepository)

    // When "DatestampDisplay" is enabled, the view model repository's live data is wrapped in an
    // adapter that formats dates with the configured factory.
    configurationRepository.safeUiConfiguration
      ?.takeIf { it.isEnabled("DatestampDisplay") == true }
      ?.let { it ->
        chatViewModel?.chatRepository
          ?.repositoryAdapter = (
            DatestampRepositoryAdapter(
              it.datestampUIProvider.uiConfig.datestampFormatFactory::formatDate,
              chatViewModel?.chatRepository?.liveChatData!!
            )
          )
      }
  }

  override fun updateElement(id:String, chatElement: ChatElement?)
  {
    this
      .takeIf { !paused }
      ?.runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
        Log.v(TAG, "updateElement: [updateId:$id], [elementId:${chatElement?.eId}], [statementStatus:${(chatElement as? ContentChatElement)?.status}]")
        // Replaces the element under id; the listener hears only about storable, storage-ready
        // replacements.
        chatRepository.set(id, chatElement)
        elementsListener?.let { listener ->
          (chatElement as? StorableChatElement)?.takeIf { it.isStorageReady }?.let { listener.onUpdate(it.id, it) }
        }
      }
  }


  protected fun updateStatus(id:String, content: String, timestamp: Long, status: Int) {
    Log.v(TAG, "updateStatus: [updateId:$id]: [statementStatus:$status}]")
    // Builds a local element from an outgoing statement whose sId is forced to id, so the update
    // targets the same entry.
    updateElement(id, LocalChatElement(statement = OutgoingStatement(content, timestamp, scope).apply { sId = id }, status = status))
  }

  override fun updateStatus(chatElement: ContentChatElement, status: Int) {
    Log.v(TAG, "updateStatus: with element [updateId:${chatElement.eId}]: [statementStatus:$status}]")
    // Changes the element's status in place before replacing it in the repository.
    updateElement(chatElement.id, chatElement.also { it.status = status })
  }

  override fun updateWithStatement(id:String, chatStatement: ChatStatement) {
    this
      .takeIf { !paused }
      ?.runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
        val original = chatRepository.getElement(id)
        val element = chatStatement.toElement()
        // Carries the existing status over, so a reloaded statement keeps the status already
        // shown.
        if (original is ContentChatElement) {
          element.status = original.status
        }
        Log.v(TAG, "updateWithStatement: [elementId:${element.eId}]}")
        // When nothing under id can be replaced, the element is added as a new one instead.
        if( !chatRepository.set(id, element)) {
          Log.w(TAG, "chatRepository.updateElement: failed")
          injectElement(element)
        }
        else
        {
          elementsListener?.let { listener ->
            element.takeIf { it.isStorageReady }?.let{ listener.onUpdate(it.id, it) }
          }
        }
      }
  }

  protected open fun wrapupConfigurationChange()
  {
    // The UI configuration is refreshed before the engine is created again.
    updateConfigurationOnUI()
    engine.create()
  }

  // Does nothing while paused. The repository is skipped when storeOnly is true, and the listener
  // sees the element only if it is storable and storage-ready.
  private fun injectElement(element: ChatElement, storeOnly:Boolean) {
    this.takeIf { !paused }
      ?.runMain(coroutineDispatcher = coroutineDispatcher, scope = uiScope) {
        if(!storeOnly)
        {
          Log.v(TAG, ":injectElement: handler:${javaClass.simpleName} injecting ${element.eId}")
          chatRepository.add(element)
        }
        elementsListener?.let {
          (element as? StorableChatElement)?.takeIf { it.isStorageReady }?.let { el ->
            Log.v(TAG, ":injectElement: passing element to listener ${element.eId}")
            listOf(el).run { it.onReceive(this) }
          }
        }
      }
  }
}

/**
 * File-level tag shared by every log call in this handler.
 */
private const val TAG = "BaseChatUIHandler"
