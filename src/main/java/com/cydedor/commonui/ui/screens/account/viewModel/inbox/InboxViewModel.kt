/*
 * Drives the inbox screens. Each InboxFilter folder has its own list state flow, and there is also
 * a nav bar flow with the new-message count and tab, plus a flow for the opened message. Loading,
 * deleting and restoring go through use cases run by the base class's execute, and their results
 * are written into these flows with copy. After a delete or restore succeeds, the other folders
 * are reset, the acting folder reloads from page 0 and the count is fetched again. An API
 * authentication failure starts the session-expired flow, and any change of session token wipes
 * the folder and message states.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox

import androidx.lifecycle.viewModelScope
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.InboxFilter
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.MessageDetailsMapper
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.NewInboxListItemMapper
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.toThreadType
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.inbox.DeleteMessageUseCase
import com.cydedor.data.usecase.inbox.GetMessageThreadsUseCase
import com.cydedor.data.usecase.inbox.GetMessageUseCase
import com.cydedor.data.usecase.inbox.GetNewMessageCountUseCase
import com.cydedor.data.usecase.inbox.IsSubscribeToInboxUseCase
import com.cydedor.data.usecase.inbox.PermanentlyDeleteMessageUseCase
import com.cydedor.data.usecase.inbox.RestoreMessageUseCase
import com.cydedor.data.usecase.inbox.params.MessageThreadParams
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * True only for a failed result whose error is a NetworkError of type API_AUTHENTICATION; any
 * other error fails the safe cast and yields false.
 */
fun <T, E> Result<T, E>.isApiAuthError(): Boolean {
    return !isSuccess && (error as? UIError.NetworkError)?.errorType == NetworkErrorType.API_AUTHENTICATION
}

/**
 * Sent as the limit of every thread request, while the page number itself goes in the offset
 * field.
 */
private const val MESSAGES_PAGE_SIZE = 20

/**
 * Inbox screens: one message list state per folder (new, all, deleted), the bottom bar state and
 * the opened message.
 */
@HiltViewModel
class InboxViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getMessageThreadsUseCase: GetMessageThreadsUseCase,
    private val restoreMessageUseCase: RestoreMessageUseCase,
    private val permanentlyDeleteMessageUseCase: PermanentlyDeleteMessageUseCase,
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val getNewMessageCountUseCase: GetNewMessageCountUseCase,
    private val getMessageUseCase: GetMessageUseCase,
    private val isSubscribeToInboxUseCase: IsSubscribeToInboxUseCase,
    private val newInboxListItemMapper: NewInboxListItemMapper,
    private val messageDetailsMapper: MessageDetailsMapper,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Built eagerly with one flow per InboxFilter entry, so the getValue lookup in state() finds
     * every filter.
     */
    private val _screenStates: Map<InboxFilter, MutableStateFlow<InboxViewState>> =
        InboxFilter.entries.associateWith { MutableStateFlow(InboxViewState()) }
    /**
     * The same flows, exposed under a read-only type.
     */
    val screenStates: Map<InboxFilter, StateFlow<InboxViewState>>
        get() = _screenStates

    private val _inboxNavBarViewState = MutableStateFlow(InboxNavBarViewState())
    val inboxNavBarViewState: StateFlow<InboxNavBarViewState>
        get() = _inboxNavBarViewState

    private val _messageDetailsViewState = MutableStateFlow(NewMessageDetailsViewState())
    val messageDetailsViewState: StateFlow<NewMessageDetailsViewState>
        get() = _messageDetailsViewState

    /**
     * Backed by the nav bar state rather than a field of its own, so the tab read here is always
     * the one the nav bar shows.
     */
    var selectedTab: Int
        get() = _inboxNavBarViewState.value.currentTab
        set(value) {
            _inboxNavBarViewState.update { it.copy(currentTab = value) }
        }

    init {
        // A new session (login or logout) must not show the previous user's messages.
        viewModelScope.launch {
            // Null means no emission has been seen yet, so the first token never triggers a clear.
            var lastToken: String? = null
            observeSessionTokenUseCase.execute().collect { result ->
                val token = if (result.isSuccess) result.data else ""
                // A failed result counts as the token "", so the sequence null→"a" keeps state,
                // "a"→"b" clears it, and "b"→failure clears it again.
                if (lastToken != null && token != lastToken) clearAllStates()
                lastToken = token
            }
        }
    }

    private fun state(type: InboxFilter): MutableStateFlow<InboxViewState> = _screenStates.getValue(type)

    /**
     * With isNextPage the new page is appended to the loaded messages; otherwise it replaces them.
     * Every outcome, including the error handler, resets inProgress, refreshState and
     * paginationState.
     */
    fun getMessages(type: InboxFilter, page: Int, isNextPage: Boolean = false) {
        state(type).update { it.copy(inProgress = true, paginationState = isNextPage) }
        execute(
            errHandler = {
                state(type).update { it.copy(inProgress = false, refreshState = false, paginationState = false, errorMessage = StringResources.there_was_an_error_try_again) }
            },
            block = {
                getMessageThreadsUseCase.execute(MessageThreadParams(limit = MESSAGES_PAGE_SIZE, offset = page, threadType = type.toThreadType()))
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val data = result.data
                    // Each DTO is mapped to a list item, and the mapped items start unchecked.
                    val items = data.content.map { newInboxListItemMapper.map(it) }
                    state(type).update {
                        it.copy(
                            inProgress = false,
                            refreshState = false,
                            paginationState = false,
                            messages = if (isNextPage) it.messages + items.filter { item -> it.messages.none { old -> old.id == item.id } } else items,
                            currentPage = page,
                            totalPages = data.totalPages,
                            isLast = data.last
                        )
                    }
                } else {
                    // handleError also resets the loading flags, so a failed page never leaves the
                    // spinner on.
                    handleError(result.error, type)
                }
            }
        )
    }

    /**
     * Reloads the folder from its first page; with isRefresh the pull-to-refresh indicator shows
     * meanwhile.
     */
    fun refreshMessagesState(type: InboxFilter, isRefresh: Boolean = false) {
        // The flag is set before loading starts, and getMessages clears it whichever way the load
        // ends.
        state(type).update { it.copy(refreshState = isRefresh) }
        getMessages(type, 0)
    }

    fun checkAllMessages(checked: Boolean, type: InboxFilter) {
        // Applies to the whole loaded list, including items from appended pages.
        state(type).update { it.copy(messages = it.messages.map { message -> message.copy(isChecked = checked) }) }
    }

    fun checkOneMessage(messageId: String, isChecked: Boolean, type: InboxFilter) {
        state(type).update {
            it.copy(messages = it.messages.map { message -> if (message.id == messageId) message.copy(isChecked = isChecked) else message })
        }
    }

    /**
     * Checked messages of the deleted folder are removed for good; from the other folders they
     * move to the deleted one.
     */
    fun deleteMessages(type: InboxFilter) {
        // Takes the ids from the current snapshot; with nothing checked, the method returns
        // without showing a spinner or sending a request.
        val ids = state(type).value.messages.filter { it.isChecked }.map { it.id }
        if (ids.isEmpty()) return
        runOnChecked(type, ids) { id ->
            if (type.isDeleted) permanentlyDeleteMessageUseCase.execute(id) else deleteMessageUseCase.execute(id)
        }
    }

    /**
     * Moves the checked messages of the deleted folder back to the inbox.
     */
    fun returnToInbox(type: InboxFilter) {
        val ids = state(type).value.messages.filter { it.isChecked }.map { it.id }
        if (ids.isEmpty()) return
        runOnChecked(type, ids) { id -> restoreMessageUseCase.execute(id) }
    }

    /**
     * The actions run one after another in id order. map is eager, so a failure does not stop the
     * remaining ids: with a, b, c where b fails, all three run and b's error is reported. On
     * success, inProgress stays true until the reload started here finishes.
     */
    private fun runOnChecked(type: InboxFilter, ids: List<String>, action: suspend (String) -> Result<Unit, UIError>) {
        state(type).update { it.copy(inProgress = true) }
        execute(
            errHandler = {
                state(type).update { it.copy(inProgress = false, errorMessage = StringResources.there_was_an_error_try_again) }
            },
            block = { ids.map { action(it) }.firstOrNull { !it.isSuccess } },
            blockOnMain = { failed ->
                if (failed != null) {
                    handleError(failed.error, type)
                } else {
                    // Every folder may have changed, so cached pages are dropped.
                    InboxFilter.entries.filter { it != type }.forEach { other -> state(other).value = InboxViewState() }
                    // Reloads from page 0, which replaces any appended pages.
                    getMessages(type, 0)
                    getNewMessagesCount()
                }
            }
        )
    }

    /**
     * A failed count request is ignored and the old count stays in place.
     */
    fun getNewMessagesCount() {
        execute(
            block = { getNewMessageCountUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) _inboxNavBarViewState.update { it.copy(newMessagesCount = result.data) }
            }
        )
    }

    fun getMessageDetails(messageId: String) {
        // Clears any earlier error so a previous failure is not shown while the new message loads.
        _messageDetailsViewState.update { it.copy(inProgress = true, errorMessage = null) }
        execute(
            errHandler = {
                _messageDetailsViewState.update { it.copy(inProgress = false, errorMessage = StringResources.there_was_an_error_try_again) }
            },
            block = { getMessageUseCase.execute(messageId) },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _messageDetailsViewState.update { it.copy(inProgress = false, messageContent = messageDetailsMapper.map(result.data)) }
                    // Refreshes the nav bar count once the message has been fetched.
                    getNewMessagesCount()
                } else {
                    // Unlike handleError, an auth failure here both starts session expiry and
                    // shows the error text.
                    if (result.isApiAuthError()) handleSessionExpired()
                    _messageDetailsViewState.update { it.copy(inProgress = false, errorMessage = StringResources.there_was_an_error_try_again) }
                }
            }
        )
    }

    fun clearErrorMessages() {
        // Resets both error fields of every folder along with the details error.
        InboxFilter.entries.forEach { type -> state(type).update { it.copy(errorMessage = null, errorMessageRes = null) } }
        _messageDetailsViewState.update { it.copy(errorMessage = null) }
    }

    /**
     * The nav bar state, with its tab and count, is left unchanged.
     */
    fun clearAllStates() {
        InboxFilter.entries.forEach { type -> state(type).value = InboxViewState() }
        _messageDetailsViewState.value = NewMessageDetailsViewState()
    }

    private fun handleError(error: UIError, type: InboxFilter) {
        // An auth failure starts session expiry and clears the loading flags but sets no error
        // message; every other error shows the generic retry text.
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            handleSessionExpired()
            state(type).update { it.copy(inProgress = false, refreshState = false, paginationState = false) }
        } else {
            state(type).update {
                it.copy(inProgress = false, refreshState = false, paginationState = false, errorMessage = StringResources.there_was_an_error_try_again)
            }
        }
    }

    private fun handleSessionExpired() {
        // The result of the use case is not read here.
        execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
    }
}
