/*
 * Shows one inbox list, chosen by an InboxFilter, from the per-filter state flow held in
 * InboxViewModel, and passes every user action back to that view model along with the same filter.
 * Each composition picks one of three bodies: a centred spinner while the first page loads, the
 * message list with its header and paging footer, or an empty view. A pull-to-refresh indicator
 * and an error dialog are drawn over whichever body is shown. Paging is driven by a footer item
 * that asks for currentPage + 1 when it is composed and isLast is false. On entry to composition,
 * every check mark is cleared, and page 0 is requested only if no messages are held yet.
 */
package com.cydedor.commonui.ui.screens.account.inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.ErrorDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.screens.account.inbox.views.InboxHeaderView
import com.cydedor.commonui.ui.screens.account.inbox.views.MessageItemView
import com.cydedor.commonui.ui.screens.account.inbox.views.NoMessagesView
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.InboxFilter

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessagesScreen(
    messagesScreenType: InboxFilter,
    inboxViewModel: InboxViewModel,
    navigateToDetails: (String) -> Unit,
    onBackClick: () -> Unit
){
    // The !! means screenStates must already hold an entry for every filter passed in; a missing
    // key throws a NullPointerException during composition.
    val messagesScreenState by inboxViewModel.screenStates[messagesScreenType]!!
        .collectAsStateWithLifecycle()

    // The remembered derivedStateOf still follows new states, because the delegated
    // messagesScreenState is a State read inside the lambda; with one of ten messages checked it
    // yields true.
    val anyMessageChecked by remember {
        derivedStateOf {
            messagesScreenState.messages.any { it.isChecked }
        }
    }

    // A pull gesture passes true to refreshMessagesState, while the header's refresh button uses
    // the default argument and also calls getNewMessagesCount.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = messagesScreenState.refreshState,
        onRefresh = { inboxViewModel.refreshMessagesState(messagesScreenType, true) }
    )

    // This is the resolved title text, not a resource id, so it can be put directly into the
    // details route.
    val screenName = stringResource(messagesScreenType.getTitleRes())

    Box(modifier = Modifier
        .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.Center,
        ) {
            when {
                // The first matching branch wins, so this spinner replaces the list whenever a
                // load is running while currentPage and totalPages are both 0, even if messages
                // are already held.
                messagesScreenState.inProgress && messagesScreenState.currentPage == 0 && messagesScreenState.totalPages == 0 -> {
                    CircularProgressIndicator(
                                           color = Color.White
                                       )
                }

                messagesScreenState.messages.isNotEmpty() -> {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Selection, delete and return-to-inbox actions all pass
                            // messagesScreenType, so they change only this filter's state.
                            InboxHeaderView(
                                messagesScreenType = messagesScreenType,
                                selected = anyMessageChecked,
                                onSelectAll = {
                                    inboxViewModel.checkAllMessages(
                                        true,
                                        messagesScreenType
                                    )
                                },
                                onDelete = { inboxViewModel.deleteMessages(messagesScreenType) },
                                onReturnToInbox = { inboxViewModel.returnToInbox(messagesScreenType) },
                                onRefresh = {
                                    inboxViewModel.refreshMessagesState(messagesScreenType)
                                    inboxViewModel.getNewMessagesCount()
                                },
                                onDeselectAll = {
                                    inboxViewModel.checkAllMessages(
                                        false,
                                        messagesScreenType
                                    )
                                },
                            )

                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                // Message ids serve as lazy keys and must be unique within the
                                // list, because LazyColumn rejects duplicate keys with an
                                // exception.
                                items(
                                    messagesScreenState.messages,
                                    key = { it.id }
                                ) { message ->
                                    MessageItemView(
                                        messageContent = message,
                                        onCheck = { messageId, isChecked ->
                                            inboxViewModel.checkOneMessage(
                                                messageId,
                                                isChecked,
                                                messagesScreenType
                                            )
                                        },
                                        onClick = { messageId ->
                                            val route = "MESSAGE_DETAILS_ROUTE/$messageId/$screenName"
                                            navigateToDetails(route)
                                        }
                                    )
                                    Spacer(modifier = Modifier.height(1.dp))
                                }
                                // LazyColumn composes this footer only when it scrolls near the
                                // viewport, so reaching the end of the list is what triggers the
                                // next-page load.
                                item {
                                    if (!messagesScreenState.isLast) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(10.dp),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            CircularProgressIndicator(color = Color.White )
                                        }
                                        // The effect reads currentPage when it launches, so with
                                        // currentPage at 2 it requests page 3 and flags the call
                                        // as a next-page load.
                                        LaunchedEffect(true) {
                                            inboxViewModel.getMessages(
                                                messagesScreenType,
                                                messagesScreenState.currentPage + 1,
                                                isNextPage = true
                                            )
                                        }
                                    }

                                }
                                // Adds a fixed 55dp of empty, transparent space after the footer,
                                // so the final rows can scroll further up.
                                item {
                                    Spacer(modifier = Modifier
                                        .height(55.dp)
                                        .fillMaxWidth()
                                        .background(Color.Transparent)
                                    )
                                }

                            }
                        }

                        // The overlay is drawn after the Column inside the same Box, so it covers
                        // the list during later loads without removing it.
                        if(messagesScreenState.inProgress) {
                            ProgressView()
                        }
                    }
                }
                else -> {
                    // Reached whenever the list is empty and no initial load is running, which
                    // includes the state after a first load that returned nothing or failed.
                    NoMessagesView()
                }
            }
            // Declared after the when block, so it is drawn on top of whichever body is showing.
            PullRefreshIndicator(
                refreshing = messagesScreenState.refreshState,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter),
            )

            // Runs once each time this screen enters composition: check marks are cleared first,
            // then the early return keeps already loaded pages when the user comes back, and page
            // 0 is fetched only if the list is empty.
            LaunchedEffect(true) {
                inboxViewModel.checkAllMessages(false, messagesScreenType)
                if (messagesScreenState.messages.isNotEmpty()) return@LaunchedEffect
                inboxViewModel.getMessages(messagesScreenType, 0)
            }
        }

        // errorMessage holds a string resource id; the generic fallback text covers the moment
        // during the hide animation when it has already become null.
        AnimatedDialog(
            visible = messagesScreenState.errorMessage != null,
        ) {
            // On dismiss, the error is cleared before onBackClick runs, so the dialog's visibility
            // turns false and the user then leaves the screen.
            ErrorDialog(
                label = stringResource(StringResources.error_title),
                text = stringResource(
                    messagesScreenState.errorMessage ?: StringResources.there_was_an_error_try_again
                ),
                onDismissClick = {

                    inboxViewModel.clearErrorMessages()
                    onBackClick()
                }
            )
        }
    }
}
