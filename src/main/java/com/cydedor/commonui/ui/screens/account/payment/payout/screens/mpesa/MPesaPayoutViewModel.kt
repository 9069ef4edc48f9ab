/*
 * Runs an M-Pesa payout in two phases. It asks the initiate use case for a document id, then looks
 * up that document and turns its status string into a dialog title and message. Every outcome
 * reaches the UI through one state flow, and each dialog replaces the whole state. Document
 * lookups retry by calling themselves with a raised counter, both when the lookup throws and when
 * its result is not a success.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.mpesa

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutData
import com.cydedor.data.repository.payment.mpesa.payout.MPesaInitiatePayoutParams
import com.cydedor.data.repository.payment.mpesa.payout.MPesaPayoutDocumentData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.payment.mpesa.MPesaInitiatePayoutUseCase
import com.cydedor.data.usecase.payment.mpesa.MPesaPayoutDocumentUseCase
import com.cydedor.exceptions.APIException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class MPesaPayoutViewModel @Inject constructor(
    val mPesaInitiatePayoutUseCase: MPesaInitiatePayoutUseCase,
    val mPesaPayoutDocumentUseCase: MPesaPayoutDocumentUseCase,
    @IoDispatcher val coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Private, mutable backing state. It starts from a default MpesaPayoutViewState, the same
     * value clearPaymentDialogState restores, and observers only get the read-only view below.
     */
    private val _mpesaPayoutViewState = MutableStateFlow(MpesaPayoutViewState())

    val mpesaPayoutViewState: StateFlow<MpesaPayoutViewState>
        get() = _mpesaPayoutViewState

    /**
     * Drops any shown dialog by swapping in a fresh default state rather than editing a single
     * field.
     */
    fun clearPaymentDialogState() {
        _mpesaPayoutViewState.update {
            MpesaPayoutViewState()
        }
    }

    /**
     * The amount goes into the params unchanged, with no checks here. A thrown error and a
     * non-success result both end in the same generic error dialog.
     */
    fun initiateMpesaPayout(amount: Double) {
        execute(
            errHandler = {
                showPaymentDialog(
                    StringResources.there_was_an_error_try_again,
                    StringResources.payout_error
                )
            },
            block = {
                mPesaInitiatePayoutUseCase.execute(
                    params = MPesaInitiatePayoutParams(amount = amount)
                ).apply {
                    // Only a successful result has its documentId used. That id starts the lookup
                    // chain with retryCount at its default of 0.
                    if (this.isSuccess()) {
                        mpesaDocumentPayout(
                            documentId = this.data.documentId
                        )
                    } else {
                        showPaymentDialog(
                            StringResources.there_was_an_error_try_again,
                            StringResources.payout_error
                        )
                    }
                }
            }
        )
    }

    /**
     * retryCount counts earlier attempts for this documentId and is shared by both retry paths.
     * Because the check is retryCount < 4, calls run with counts 0 through 4, so there are at most
     * five lookups; the one at count 4 shows the error dialog instead of retrying. Each retry
     * starts a new execute right away, and this code adds no delay between attempts.
     */
    fun mpesaDocumentPayout(retryCount: Int = 0, documentId: Long) {
        execute(
            errHandler = { error ->
                if (error is APIException) {
                    // Only an APIException leads to a retry or a dialog. Any other thrown error
                    // leaves the current state as it was.
                    if (retryCount < 4) {
                        mpesaDocumentPayout(retryCount + 1, documentId)
                    } else {
                        showPaymentDialog(
                            StringResources.there_was_an_error_try_again,
                            StringResources.payout_error
                        )
                    }
                }

            },
            block = {
                mPesaPayoutDocumentUseCase.execute(
                    params = documentId
                )
            },
            blockOnMain = { result ->
                result.apply {
                    if (this.isSuccess()) {
                        // Statuses are matched as exact strings. "Accepted" and "Completed" get
                        // the payout_successful title, and every other listed status gets
                        // payout_error. Any unlisted status falls through to the generic error
                        // message.
                        when (this.data.status) {
                            "Accepted" -> {
                                showPaymentDialog(
                                    StringResources.mpesa_payout_accepted,
                                    StringResources.payout_successful
                                )
                            }
                            "Rejected" -> {
                                showPaymentDialog(
                                    StringResources.mpesa_payout_rejected,
                                    StringResources.payout_error
                                )
                            }
                            "PAYOUT_IS_PERMANENTLY_BLOCKED" -> {
                                showPaymentDialog(
                                    StringResources.mpesa_payout_permanently_blocked,
                                    StringResources.payout_error
                                )
                            }
                            "Canceled" -> {
                                showPaymentDialog(
                                    StringResources.mpesa_payout_canceled,
                                    StringResources.payout_error
                                )
                            }
                            "ExcessiveAmount" -> {
                                showPaymentDialog(
                                    StringResources.mpesa_payout_excessive_amount,
                                    StringResources.payout_error
                                )
                            }
                            "Completed" -> {
                                showPaymentDialog(
                                    StringResources.mpesa_payout_completed,
                                    StringResources.payout_successful
                                )
                            }
                            else -> {
                                showPaymentDialog(
                                    StringResources.there_was_an_error_try_again,
                                    StringResources.payout_error
                                )
                            }
                        }
                    } else {
                        // The document may not be ready yet, so poll again a limited number of times
                        if (retryCount < 4) {
                            mpesaDocumentPayout(retryCount + 1, documentId)
                        } else {
                            showPaymentDialog(
                                StringResources.there_was_an_error_try_again,
                                StringResources.payout_error
                            )
                        }
                    }
                }
            }

        )
    }

    /**
     * Takes the message resource first and the title second. Callers pass text, then title, which
     * is the reverse of the named PaymentDialogState fields. The whole state is replaced on each
     * call, so a newer dialog overwrites an older one that was not cleared.
     */
    fun showPaymentDialog(text: Int, title: Int) {
        _mpesaPayoutViewState.update {
            MpesaPayoutViewState(
                dialogState = PaymentDialogState(
                    title = title,
                    message = text
                )
            )
        }
    }
}
