/*
 * Holds chat state for a screen: the current chat repository, its chat element list, per-scope
 * configuration repositories and the UI element controllers built from them.
 * elementControllerFactory caches one controller per scope. Scope configurations are stored,
 * removed or cleared through a live map, and once manageScopeConfigurationChanges attaches an
 * observer, each last action record evicts or rebuilds the matching controller and can set the
 * active configuration. Controllers report events back through onHandleEvent to the
 * observeEventHandling observers, and branding text is translated with the active configuration's
 * chat settings.
 */
package com.daldario.cloud.ui.fragments

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.ui.adapter.ChatRepository
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.ChatUIElementController
import com.daldario.cloud.ui.structure.elements.ElementControllerFactory
import com.daldario.cloud.ui.utils.HashMapLiveData
import com.daldario.cloud.ui.utils.RecordHashMap
import com.daldario.cloud.ui.utils.RecordList
import com.daldario.cloud.ui.utils.RecordListLiveData
import com.daldario.cloud.ui.utils.SingleLiveData
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

@Deprecated("this class was used in the old demo app")
class ChatViewModel : ViewModel() {

    /**
     * Starts with a DummyRepository so the non-null assertion in chatRepository's getter holds
     * before any repository is set.
     */
    private val liveChatRepository: MutableLiveData<ChatRepository> by lazy { MutableLiveData<ChatRepository>().also { it.value = ChatRepository.DummyRepository() } }
    var chatRepository: ChatRepository
        get() = liveChatRepository.value!!
        set(value) {
            liveChatRepository.value = value
        }

    /**
     * Re-read from the current repository on each access, so after chatRepository is replaced, new
     * observers attach to the new repository's list while earlier ones stay on the old list.
     */
    private val liveChatData: RecordListLiveData<ChatElement>
        get() = chatRepository.liveChatData

    /**
     * Filled by elementControllerFactory and evicted by the map observer in
     * manageScopeConfigurationChanges.
     */
    internal val controllers = HashMap<StatementScope, UIElementController>()

    private val eventData = SingleLiveData<Event>()

    // creates and caches a chat ui element controller for the scope, using the scope's
    // configuration, else the active configuration, else a default one
    var elementControllerFactory = object : ElementControllerFactory {

        override fun produceController(scope: StatementScope): UIElementController {
            val controller = controllers[scope]
            if (controller == null) {
                // scope for which we do not have a controller yet
                val repository =
                    liveConfigurationRepositoryMap.value?.get(scope)
                        ?: activeConfigurationRepository.value
                        ?: ConfigurationRepository()

                // The controller receives this view model's onHandleEvent and requestBranding, so
                // its events and branding lookups run back through here.
                return ChatUIElementController(
                    repository,
                    ::onHandleEvent,
                    ::requestBranding
                ).also {
                    controllers[scope] = it
                }
            }
            return controller
        }
    }

    /**
     * Storage for all scope configurations.
     * The [HashMapLiveData] will then supply the [lastActionRecord]
     * from which we will know what was changed
     */
    private val liveConfigurationRepositoryMap =
        HashMapLiveData<StatementScope, ConfigurationRepository<*>>()

    /**
     * The [ConfigurationRepository] for active scope
     */
    internal val activeConfigurationRepository =
        MutableLiveData<ConfigurationRepository<*>>()

    /**
     * Acts on the map's current value directly and does nothing when that value is null.
     */
    fun clear() {
        liveConfigurationRepositoryMap.value?.clear()
    }

    /**
     * Returns an empty list when the repository has no chat data yet.
     */
    fun getChatData(): List<ChatElement> = chatRepository.liveChatData.value ?: emptyList()

    fun loadPrecedingChatData() {
        chatRepository.loadPrecedingChatData()
    }

    fun manageScopeConfigurationChanges(
        owner: LifecycleOwner,
        observer: Observer<RecordHashMap<StatementScope, ConfigurationRepository<*>>>? = null
    ) {
        liveConfigurationRepositoryMap.apply {
            // Removing the owner's earlier observers first keeps repeated calls from stacking
            // duplicate handlers.
            removeObservers(owner)
            observe(owner) { configurationRepositoryMap ->
                configurationRepositoryMap?.lastActionRecord?.let { (action, scope) ->
                    when (action) {
                        "clear" -> {
                            controllers.clear()
                        }
                        "put" -> {
                            if (scope != null) {
                                // Evicting first makes the factory build a fresh controller from
                                // the new configuration. For example, after
                                // storeScopeConfiguration(s, c), the cached controller for s is
                                // dropped, a new one is built from c, and c becomes active.
                                controllers.remove(scope)
                                elementControllerFactory.produceController(scope)
                                activeConfigurationRepository.value =
                                    configurationRepositoryMap[scope]
                            }
                        }
                        "remove" -> {
                            if (scope != null) {
                                // Only the cached controller is dropped; the active configuration
                                // stays as it was.
                                val removed = controllers.remove(scope)
                            }
                        }
                    }
                }
                // The caller's observer runs after the controller cache is updated.
                observer?.onChanged(configurationRepositoryMap!!)
            }
        }
    }

    fun observeActiveConfiguration(owner: LifecycleOwner, observer: Observer<ConfigurationRepository<*>>? = null) {
        activeConfigurationRepository.apply {
            removeObservers(owner)
            // With a null observer, this call only detaches the owner's existing observers.
            if (observer != null) {
                observe(owner, observer)
            }
        }
    }

    fun observeChatChanges(
        owner: LifecycleOwner,
        observer: Observer<RecordList<ChatElement>>? = null
    ) {
        // A non-null observer is added without removing earlier ones; a null one removes all of
        // the owner's observers on the current chat list.
        observer?.let {
            liveChatData.observe(owner, it)
        } ?: liveChatData.removeObservers(owner)
    }

    fun observeEventHandling(
        owner: LifecycleOwner,
        observer: Observer<Event>
    ) {
        eventData.observe(owner, observer)
    }

    fun observeRepositoryChanges(
        owner: LifecycleOwner,
        observer: Observer<ChatRepository>? = null
    ) {
        observer?.let {
            liveChatRepository.observe(owner, it)
        } ?: liveChatRepository.removeObservers(owner)
    }

    fun onHandleEvent(event: Event) {
        eventData.value = event
    }

    /**
     * Tears down the current repository, but chatRepository still refers to it afterwards.
     */
    fun releaseRepository() {
        chatRepository.destruct()
    }

    fun removeChatObserver(
        observer: Observer<RecordList<ChatElement>>
    ) {
        liveChatData.removeObserver(observer)
    }

    fun removeConfigurationObserver(
        observer: Observer<ConfigurationRepository<*>>
    ) {
        activeConfigurationRepository.removeObserver(observer)
    }

    fun removeScopeConfiguration(scope: StatementScope) {
        // Goes through the live map, whose "remove" record the scope observer turns into dropping
        // that scope's controller.
        liveConfigurationRepositoryMap.remove(scope)
    }

    /**
     * Falls back to the key itself when there is no active configuration or no translation. For
     * example, requestBranding("title", null) with no active configuration returns "title".
     */
    fun requestBranding(key: String, fallback: String?): String =
        activeConfigurationRepository.value?.chatSettings?.translate(key, fallback) ?: key

    fun storeScopeConfiguration(
        scope: StatementScope,
        configurationRepository: ConfigurationRepository<*>
    ) {
        // Goes through the live map so that observers registered by
        // manageScopeConfigurationChanges see a "put" record.
        liveConfigurationRepositoryMap.put(scope, configurationRepository)
    }
}
