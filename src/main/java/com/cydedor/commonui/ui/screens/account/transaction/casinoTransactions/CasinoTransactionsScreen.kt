/*
 * Shows the signed-in user's casino transactions for one chosen day, with a calendar overlay for
 * picking the day, a paged list of rows and dialogs for cancelling a transaction. The screen reads
 * two state flows, one from CasinoTransactionsViewModel and one from QRCodeViewModel, and renders
 * only from them. Its only local state is whether the calendar is open. Each user action calls a
 * view-model method, and the resulting state change recomposes the matching part of the screen:
 * the list, the calendar's marked days, the progress overlay or a dialog.
 */
package com.cydedor.commonui.ui.screens.account.transaction.casinoTransactions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.qrcode.QRCodeViewModel
import com.cydedor.commonui.ui.screens.account.transaction.parseCancelResponse
import com.cydedor.commonui.ui.screens.account.transaction.views.DatePickerRowView
import com.cydedor.commonui.ui.screens.account.transaction.views.EventsCalendarView
import com.cydedor.commonui.ui.screens.account.transaction.views.NoTransactionView
import com.cydedor.commonui.ui.screens.account.transaction.views.TransactionLabelsRow
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionItemView
import com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions.CasinoTransactionsViewModel
import com.cydedor.commonui.ui.screens.account.views.pagination.PaginationNavigationView
import com.cydedor.commonui.ui.utils.AuthenticationBox
import com.cydedor.commonui.ui.utils.AuthenticationViewModel

import java.util.Date

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CasinoTransactionsScreen(
    navController: NavController,
    accountViewModel: AccountViewModel,
    authenticationViewModel: AuthenticationViewModel,
    launchLogin: () -> Unit,
    goBackFromLogin: () -> Unit,
    casinoTransactionsViewModel: CasinoTransactionsViewModel = hiltViewModel(),
    qrCodeViewModel: QRCodeViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates sent while the screen is in the background are not drawn until it returns.
    val state by casinoTransactionsViewModel.casinoTransactionsViewState.collectAsStateWithLifecycle()
    val qrCodeState by qrCodeViewModel.qrCodeState.collectAsStateWithLifecycle()

    // These values are copied into local vals because a delegated property such as state cannot be
    // smart cast; the null checks in the dialog lambdas below need stable locals.
    val transferCancellationResponse = state.transferCancellationResponse
    val cancelRequest = state.cancelRequest

    // This uses remember rather than rememberSaveable, so the calendar closes again after a
    // configuration change.
    var showDatePickerDialog by remember { mutableStateOf(false) }

    // The date row text fades to 0.6 alpha while the calendar is closed and returns to full
    // opacity while it is open.
    val alpha by animateFloatAsState(
        targetValue = if (showDatePickerDialog) 1f else 0.6f, label = ""
    )
    val color by animateColorAsState(
        targetValue = if (showDatePickerDialog) Color.White else Color.White.copy(alpha = 0.6f), label = ""
    )

    // The effect runs only while the current route equals "HOME_ROUTE". If that branch leaves the
    // composition and later comes back, the Unit-keyed effect is launched again and clears the
    // view-model state again.
    if (navController.currentDestination?.route == "HOME_ROUTE") {
        LaunchedEffect(Unit) {
            casinoTransactionsViewModel.clearState()
        }
    }

    // A selectedTime of 0L means no day has been chosen yet. In that case the days that have
    // transactions are requested relative to the current time, and the constant key stops this
    // from repeating on each recomposition.
    if (state.selectedTime == 0L) {
        LaunchedEffect(true) {
            casinoTransactionsViewModel.getDaysWithTransactions(Date(System.currentTimeMillis()))
        }
    }

    // On dismiss, the authorisation state is reset and the user is logged out before the screen
    // navigates up. The view model is therefore left clean before this screen is left.
    AuthenticationBox(
        authenticationViewModel = authenticationViewModel,
        goBackFromLogin = goBackFromLogin,
        launchLogin = launchLogin,
        dismissClick = {
            casinoTransactionsViewModel.resetAuthorisationState()
            accountViewModel.logoutUser()
            navController.navigateUp()
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            BackNavigationView(
                titleResId = StringResources.casino_transactions,
                onClick = { navController.navigateUp() }
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The row is disabled while transactions load, so the calendar cannot be opened in the
            // middle of a request.
            DatePickerRowView(
                date = state.selectedTime,
                expanded = showDatePickerDialog,
                disabled = state.transactionsProgress,
                tintColor = color,
                textAlpha = alpha,
                onDatePickerClick = { showDatePickerDialog = !showDatePickerDialog }
            )
            
            Spacer(modifier = Modifier.height(16.dp))

            // Exactly one branch is shown: the spinner while loading, otherwise the list if there
            // are rows, otherwise the empty view.
            if (state.transactionsProgress) {
                ProgressView()
            } else if (state.transactions.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Providing null disables overscroll effects for the labels row and the
                        // list inside this block.
                        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                            TransactionLabelsRow(1f, 1f)

                            LazyColumn(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // A row's key is looked up in qrCodeUrls by the transaction id as
                                // a string. It is null until prefetchQRCodeUrl has stored a URL
                                // for that id, and rows can only be selected while qrCodeAvailable
                                // is true.
                                items(state.transactions.size) {
                                    CasinoTransactionItemView(
                                        transaction = state.transactions[it],
                                        selectable = qrCodeState.qrCodeAvailable,
                                        key = qrCodeState.qrCodeUrls[state.transactions[it].transactionId.toString()],
                                        onSelect = qrCodeViewModel::prefetchQRCodeUrl
                                    )
                                    Spacer(modifier = Modifier.height(1.dp))
                                }

                                // A 25dp spacer follows the last row, so the list ends with empty
                                // space below its final item.
                                item {
                                    Spacer(Modifier.height(25.dp))
                                }
                            }
                        }

                        // The pager appears only when there is more than one page. For example, on
                        // page 1 of 3 it shows "1 / 3" with previous disabled and next enabled.
                        if (state.pages > 1) {
                            PaginationNavigationView(
                                pageTrackingText = "${state.currentPage} / ${state.pages}",
                                onNextClick = {},
                                onPreviousClick = {},
                                previousEnabled = state.currentPage > 1,
                                nextEnabled = state.currentPage < state.pages
                            )
                        }
                    }
                }
            } else {
                NoTransactionView()
            }
        }

        // The calendar slides in from the right edge over 300 ms while fading in, and it leaves
        // the same way.
        AnimatedVisibility(
            visible = showDatePickerDialog,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInHorizontally(animationSpec = tween(300)) { fullWidth -> fullWidth } + fadeIn(),
            exit = slideOutHorizontally(animationSpec = tween(300)) { fullWidth -> fullWidth } + fadeOut()
        ) {
            // Changing month asks for that month's marked days. Picking a date closes the overlay
            // first and then loads the transactions for that date.
            EventsCalendarView(
                daysWithTransactions = state.daysInMonthWithTransactions,
                timeInMillis = state.selectedTime,
                onMonthChanged = { time ->
                    casinoTransactionsViewModel.getDaysWithTransactions(time)
                },
                onDateSelected = { time ->
                    showDatePickerDialog = false
                    casinoTransactionsViewModel.getCasinoTransactions(time)
                },
                onDismiss = { showDatePickerDialog = false }
            )
        }

        // This spinner is composed after the list, so it draws on top of the list while a
        // cancellation is running.
        if(state.cancellationProgress) ProgressView()

        AnimatedDialog(
            visible = transferCancellationResponse != null
        ) {
            // If the content is composed while the response is null, the guard returns without
            // drawing anything instead of dereferencing the null value.
            transferCancellationResponse ?: return@AnimatedDialog

            // The dialog text comes from parseCancelResponse applied to the status. Dismissing it
            // clears the response, which sets visible to false and hides the dialog.
            BaseDialog (
                label = stringResource(id = StringResources.cancel_transaction),
                text = parseCancelResponse(transferCancellationResponse.status),
                onDismissClick = {
                    casinoTransactionsViewModel.clearCancelResponse()
                }
            )
        }

        AnimatedDialog(
            visible = cancelRequest != null
        ) {
            // The guard also gives a non-null cancelRequest to the confirm lambda, which captures
            // this value for cancelTransaction.
            cancelRequest ?: return@AnimatedDialog

            // The amount and currency are joined with a space for the message, for example amount
            // 10 and currency EUR give "10 EUR". Choosing the negative button only sets the
            // request back to null.
            BaseTwoButtonDialog(
                label = stringResource(id = StringResources.cancel_transaction),
                text = stringResource(
                    id = StringResources.do_you_want_to_cancel_reservation,
                    "${cancelRequest.amount} ${cancelRequest.currency}"),
                onNegativeButtonClick = {
                    casinoTransactionsViewModel.setCancelRequest(null)
                },
                onButtonClick = {
                    casinoTransactionsViewModel.cancelTransaction(cancelRequest)
                }
            )
        }
    }

    // This effect is launched once on the screen's first composition, regardless of selectedTime.
    // On a first visit it runs together with the marked-days request above, so both use the
    // current time.
    LaunchedEffect(true) {
        casinoTransactionsViewModel.getCasinoTransactions(Date(System.currentTimeMillis()))
    }
}
