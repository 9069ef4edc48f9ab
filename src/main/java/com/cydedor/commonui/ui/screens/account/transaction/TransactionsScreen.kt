/*
 * Shows an account's transaction history for one selected date. It reads two view-model state
 * flows and turns them into a date picker row, a paged transaction list with loading and empty
 * states, a calendar overlay and two cancellation dialogs. User actions go back to
 * `TransactionsViewModel` or `QRCodeViewModel`. The view models then emit new state, which
 * recomposes the screen. The only local state is `showDatePickerDialog`, which the picker row, its
 * animations and the calendar overlay all share. When no date is selected yet, the first load
 * starts itself at the bottom.
 */
package com.cydedor.commonui.ui.screens.account.transaction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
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
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.qrcode.QRCodeViewModel
import com.cydedor.commonui.ui.screens.account.transaction.views.DatePickerRowView
import com.cydedor.commonui.ui.screens.account.transaction.views.EventsCalendarView
import com.cydedor.commonui.ui.screens.account.transaction.views.NoTransactionView
import com.cydedor.commonui.ui.screens.account.transaction.views.TransactionItemView
import com.cydedor.commonui.ui.screens.account.transaction.views.TransactionLabelsRow
import com.cydedor.commonui.ui.screens.account.viewModel.transactions.TransactionsViewModel
import com.cydedor.commonui.ui.screens.account.views.pagination.PaginationNavigationView
import java.util.Date

/**
 * The opt-in is needed because `LocalOverscrollConfiguration`, used around the list, is an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionsScreen(
    navController: NavController,
    transactionsViewModel: TransactionsViewModel = hiltViewModel(),
    qrCodeViewModel: QRCodeViewModel = hiltViewModel()
) {
    // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, and
    // each new emission recomposes this function.
    val transactionsViewState by transactionsViewModel.transactionViewState.collectAsStateWithLifecycle()
    val qrCodeState by qrCodeViewModel.qrCodeState.collectAsStateWithLifecycle()

    // Both values are nullable, and a non-null value is what opens the matching dialog at the end
    // of the outer `Box`.
    val transferCancellationResponse = transactionsViewState.transferCancellationResponse
    val cancelRequest = transactionsViewState.cancelRequest

    // It is kept with `remember`, not `rememberSaveable`, so the overlay's open state is not
    // restored after a configuration change.
    var showDatePickerDialog by remember {
        mutableStateOf(false)
    }

    // The label fades to 0.6 while the calendar is closed and animates up to 1 when it opens; the
    // icon tint just below follows the same rule with white at 0.6 alpha.
    val datePickerAlphaState by animateFloatAsState(
        targetValue = if (!showDatePickerDialog) 0.6f else 1f,
        label = ""
    )
    val datePickerIconTintState by animateColorAsState(
        targetValue = if (!showDatePickerDialog) Color.White.copy(alpha = 0.6f) else Color.White,
        label = ""
    )

    // Resets view-model state only when the current destination's route equals "HOME_ROUTE". The
    // `Unit` key runs the effect once each time this branch enters composition, not on every
    // recomposition.
    if (navController.currentDestination?.route == "HOME_ROUTE") {
        LaunchedEffect(key1 = Unit) {
            transactionsViewModel.clearState()
        }
    }

    // Children drawn later sit on top, so the calendar overlay and both dialogs appear over the
    // content column.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            BackNavigationView(StringResources.transactions, onClick = {
                navController.navigateUp()
            })

            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    // The row is disabled while `transactionsProgress` is true, so the date cannot
                    // be changed during a load; a click toggles the overlay open or closed.
                    DatePickerRowView(
                        date = transactionsViewState.selectedTime,
                        expanded = showDatePickerDialog,
                        disabled = transactionsViewState.transactionsProgress,
                        tintColor = datePickerIconTintState,
                        textAlpha = datePickerAlphaState,
                        onDatePickerClick = {
                            showDatePickerDialog = !showDatePickerDialog
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // Branch order matters: progress is checked first, so a load in flight hides
                    // any stale list. An empty list with no progress falls through to
                    // `NoTransactionView`.
                    when {
                        transactionsViewState.transactionsProgress -> {
                            ProgressView()
                        }

                        transactionsViewState.transactions.isNotEmpty() -> {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                Column(modifier = Modifier.fillMaxSize()) {
                                    // Providing null turns off the overscroll effect for the
                                    // labels row and the list inside this block.
                                    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                                        TransactionLabelsRow(1f, 1f)
                                        LazyColumn(
                                            modifier = Modifier.fillMaxWidth(),
                                            state = rememberLazyListState()
                                        ) {
                                            // Rows are built by index. `reportKey` is a map lookup
                                            // by `ticketId`, so it is null for tickets that have
                                            // no prefetched QR URL yet.
                                            items(transactionsViewState.transactions.size) {
                                                val transaction = transactionsViewState.transactions[it]
                                                TransactionItemView(
                                                    transaction = transaction,
                                                    onCancelClick = {
                                                        transactionsViewModel.setCancelRequest(it)
                                                    },
                                                    showTicketReport = qrCodeState.qrCodeAvailable,
                                                    reportKey = qrCodeState.qrCodeUrls[transaction.ticketId],
                                                    onTicketReport = qrCodeViewModel::prefetchQRCodeUrl
                                                )
                                                // A 1dp gap is placed after every row as a
                                                // separator.
                                                Spacer(modifier = Modifier.height(1.dp))
                                            }
                                            // Bottom space so the pagination bar does not cover the last item
                                            item {
                                                Spacer(modifier = Modifier.height(60.dp))
                                            }
                                        }
                                    }
                                }
                                // The bar is drawn only when there is more than one page.
                                // `BottomCenter` alignment lays it over the bottom of the list,
                                // which is why the 60dp spacer exists.
                                if (transactionsViewState.pages > 1) {
                                    // For page 2 of 3 it shows "2 / 3" with both buttons enabled;
                                    // on page 1, previous is disabled, and on page 3, next is.
                                    // Each button reloads the same selected date, converted from
                                    // epoch millis to `Date`, at the neighbouring page.
                                    PaginationNavigationView(
                                        pageTrackingText = "${transactionsViewState.currentPage} / ${transactionsViewState.pages}",
                                        onPreviousClick = {
                                            transactionsViewModel.getTransactions(
                                                Date(transactionsViewState.selectedTime),
                                                transactionsViewState.currentPage - 1
                                            )
                                        },
                                        onNextClick = {
                                            transactionsViewModel.getTransactions(
                                                Date(transactionsViewState.selectedTime),
                                                transactionsViewState.currentPage + 1
                                            )
                                        },
                                        previousEnabled = transactionsViewState.currentPage > 1,
                                        nextEnabled = transactionsViewState.currentPage < transactionsViewState.pages
                                    )
                                }
                            }
                        }

                        else -> {
                            NoTransactionView()
                        }
                    }

                }
            }

            // Shown while a cancellation is being processed. It sits after the content in the same
            // column and does not replace the list.
            if (transactionsViewState.cancellationProgress) {
                ProgressView()
            }
        }

        // The calendar slides up from below, starting one full height of its own off-screen, and
        // fades in over 300 ms; it exits the same way in reverse.
        AnimatedVisibility(
            visible = showDatePickerDialog,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(
                animationSpec = tween(300),
                initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(
                animationSpec = tween(300),
                targetOffsetY = { it }) + fadeOut(),
        ) {
            // Changing the month asks for that month's days with transactions, so the calendar can
            // mark them. Picking a date closes the overlay and loads page 1 of that date;
            // dismissing only closes it.
            EventsCalendarView(
                daysWithTransactions = transactionsViewState.daysInMonthWithTransactions,
                timeInMillis = transactionsViewState.selectedTime,
                onMonthChanged = {
                    transactionsViewModel.getDaysWithTransactions(it)
                },
                onDateSelected = {
                    showDatePickerDialog = false
                    transactionsViewModel.getTransactions(it, 1)
                },
                onDismiss = {
                    showDatePickerDialog = false
                }
            )
        }

        // Cancel completed dialog
        AnimatedDialog(transferCancellationResponse != null) {
            // The dialog body is built only while a response exists; dismissing asks the view
            // model to clear it, which closes the dialog.
            transferCancellationResponse?.let {
                BaseDialog(
                    label = stringResource(StringResources.cancel_transaction),
                    secondaryLabel = parseCancelResponse(it.status),
                    onDismissClick = { transactionsViewModel.clearCancelResponse() })
            }
        }

        // First cancellation request
        AnimatedDialog(cancelRequest != null) {
            // The message includes the amount and currency, for example "12.5 EUR". The negative
            // button clears the pending request, and confirming passes the same request to
            // `cancelTransaction`.
            cancelRequest?.let { cancel ->
                BaseTwoButtonDialog(
                    label = stringResource(StringResources.cancel_transaction),
                    text = stringResource(
                        StringResources.do_you_want_to_cancel_reservation,
                        "${cancel.amount} ${cancel.currency}"
                    ),
                    onNegativeButtonClick = { transactionsViewModel.setCancelRequest(null) },
                    onButtonClick = { transactionsViewModel.cancelTransaction(cancel) }
                )
            }
        }
    }

    // A `selectedTime` of 0 means no date has been chosen yet, so the first load uses the current
    // time and the state's `currentPage`. The constant key makes the effect run once while this
    // branch stays in composition; it does not rerun on recomposition even if `selectedTime` stays
    // 0.
    if (transactionsViewState.selectedTime == 0L) {
        LaunchedEffect(key1 = true) {
            transactionsViewModel.getTransactions(Date(System.currentTimeMillis()), transactionsViewState.currentPage)
        }
    }
}
