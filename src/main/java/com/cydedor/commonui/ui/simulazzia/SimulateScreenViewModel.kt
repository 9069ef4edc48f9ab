/*
 * Holds the state of a web-view screen: a stored string, a list of match IDs from the ticket
 * stream, whether the web view is ready, and the page being shown. The stored string starts as the
 * configured URL and is later replaced by a JavaScript call. Construction starts loading the
 * config, observing the ticket and a combined watch. The watch calls loadUrl once the page is
 * TICKET, the stored string is non-null and the web view is ready. loadUrl then replaces the
 * stored string with a bridgePostMessage call built from the fetched result.
 */
package com.cydedor.commonui.ui.simulazzia

import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.simulazzia.usecase.SimulateTicketUseCase
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.usecase.remoteConfig.GetSimulateConfigUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateWebViewUrlUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.SimulateScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@HiltViewModel
class SimulateScreenViewModel @Inject constructor(
    private val getSimulateWebViewUrlUseCase: GetSimulateWebViewUrlUseCase,
    private val getSimulateConfigUseCase: GetSimulateConfigUseCase,
    private val observeSimulateTicket: SimulateTicketUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher){

    /**
     * Holds the config URL first, then the JavaScript text from loadUrl; it stays null until the
     * config loads, which keeps the combined watch from firing.
     */
    private val _simulateWebViewInfo = MutableStateFlow<String?>(null)


    /**
     * Puts the value inside double quotes in a window.bridgePostMessage call, so abc gives
     * javascript:window.bridgePostMessage("abc");.
     */
    private fun getJsForWebView(ticket: String?): String {
        return "javascript:window.bridgePostMessage(\"$ticket\");"
    }

    /**
     * Only the combined watch reads this; any change makes the watch emit again, but the list
     * itself is not part of its condition.
     */
    private val _availableMatchIds = MutableStateFlow<List<Long>>(emptyList())
    private val _isWebViewReady = MutableStateFlow(false)
    private val _currentPage = MutableStateFlow<SimulateScreenType?>(null)

    init {
        loadConfig()
        observeTicket()
        handleUrlRefresh()
    }


    /**
     * Calls loadUrl whenever the web view info, the available match IDs, the web view
     * readiness or the current page change while the Ticket screen is shown.
     */
    private fun handleUrlRefresh() {
        // The lambda's names do not match their sources: ticketId receives the stored web-view
        // string and hasMatches receives the readiness flag.
        execute(
            block = {
                combine(
                    _simulateWebViewInfo,
                    _availableMatchIds,
                    _isWebViewReady,
                    _currentPage
                ) { ticketId, matchIds, hasMatches, screenType ->
                    // We'll return the screenType only if everything is ready
                    if (screenType == SimulateScreenType.TICKET && ticketId != null && hasMatches) {
                        screenType
                    } else {
                        null
                    }
                }
            },
            blockOnMain = { flow ->
                flow.collect { typeToLoad ->
                    typeToLoad?.let { loadUrl(it) }
                }
            }
        )

    }

    private fun loadConfig() {
        execute(
            block = {
                getSimulateConfigUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // Set actual URL from config
                    _simulateWebViewInfo.update {
                        // A missing URL is stored as an empty string rather than null, so the
                        // watch's null check still passes.
                        result.data.simulateIframeUrl ?: ""
                    }
                }
            }
        )
    }

    private fun observeTicket() {
        execute(
            block = {
                observeSimulateTicket.execute()
            },
            blockOnMain = { flow ->
                flow.collect { result ->
                    val ids = if (result.isSuccess) result.data.availbaleMatchIds else emptyList()
                    // A failed result clears the list instead of keeping the previous one.
                    _availableMatchIds.update { ids }
                }
            }
        )
    }

    val simulateWebViewInfo: StateFlow<String?>
        get() = _simulateWebViewInfo

    val isWebViewReady: StateFlow<Boolean>
        get() = _isWebViewReady

    val currentPage: StateFlow<SimulateScreenType?>
        get() = _currentPage


    fun loadUrl(screenType: SimulateScreenType) {
        execute(
            block = {
                getSimulateWebViewUrlUseCase.execute(screenType)
            },
            blockOnMain = { result ->
                if(result.isSuccess){
                    val js = getJsForWebView(result.data)
                    // Each update makes the combined watch emit again, which calls loadUrl again;
                    // skipping an unchanged string stops that loop from repeating without end.
                    if (js != _simulateWebViewInfo.value) {
                        _simulateWebViewInfo.update { js }
                    }
                }
            }
        )
    }

    /**
     * Setting the page to TICKET can start loadUrl through the combined watch.
     */
    fun setPage(page: SimulateScreenType) {
        _currentPage.update { page }
    }

    fun setWebViewReady(isReady: Boolean) {
        _isWebViewReady.update { isReady }
    }
}
