/*
 * Picks which bank-transfer payout dialog to show from the BankTransferViewState by testing its
 * fields in a fixed order, so only the first matching case renders and a null state renders
 * nothing. Dismissing any dialog calls payoutViewModel.resetBankAccountState(). In the limit case
 * a message is built from the returned limit figures and shown in a two-button dialog. Confirming
 * that dialog calls transferMoneyToAccount again with the caller's original transfer inputs.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.bankTransfer

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.text.HtmlCompat
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.BankTransferViewState
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData

@Composable
fun BankTransferResponseHandler(
    transferAmount: Double,
    accountNumber: String,
    paymentCurrency: String,
    data: PaymentMethodData?,
    state: BankTransferViewState?,
    payoutViewModel: PayoutViewModel,
    secretAnswer: String,
    currency: String,
) {
    // The two limit flags share the same template and differ only in which object supplies
    // payoutLimit; the limit is joined to paymentCurrency with a space.
    if (state?.showLP != null) {
        BaseDialog(
            label = "",
            text =
                stringResource(
                    StringResources.maximum_allowed_amount_that_you_can_reserve,
                    "${state.showLP.payoutLimit} $paymentCurrency",
                ),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state?.showLPWithBetMessage != null) {
        BaseDialog(
            label = "",
            text =
                stringResource(
                    StringResources.maximum_allowed_amount_that_you_can_reserve,
                    "${state.showLPWithBetMessage.payoutLimit} $paymentCurrency",
                ),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state != null && state.amount != 0.0 && state.data != null) {
        // This branch needs a non-zero amount and limit data; inputValue and state.amount hold the
        // same value.
        val inputValue = state.amount
        val payoutLimitData = state.data
        // Stays empty when no condition below matches, for example when reservationDailyLimit is
        // 0, so the two-button dialog then shows blank text.
        var message = ""

        // The detailed messages need all three limits to be positive; otherwise only
        // reservationDailyLimit is consulted.
        if (payoutLimitData.payoutLimit > 0 && payoutLimitData.reservationDailyLimit > 0 && payoutLimitData.requiredAmountForBet > 0) {
            if (inputValue > payoutLimitData.payoutLimit) {
                // Example: amount 600, payoutLimit 500 and daily limit 300 give the
                // remaining-reservation text filled with "300 CUR", "500 CUR" and "100 CUR" for a
                // bet requirement of 100.
                if (payoutLimitData.payoutLimit > payoutLimitData.reservationDailyLimit) {
                    message =
                        String.format(
                            stringResource(StringResources.remaining_reservation_payout),
                            payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                            payoutLimitData.payoutLimit.toString() + " " + paymentCurrency,
                            payoutLimitData.requiredAmountForBet.toString() + " " + paymentCurrency,
                        )
                } else {
                    // Reached when payoutLimit is at or below the daily limit, for example
                    // payoutLimit 200 and daily limit 300; the number and currency are passed as
                    // separate format arguments.
                    message =
                        stringResource(
                            StringResources.daily_payout_reached_error_message_placeholder,
                            payoutLimitData.payoutLimit.toString() + " ",
                            paymentCurrency,
                        )

                    // Composed here in addition to the two-button dialog below, which still
                    // receives the same message.
                    BaseDialog(
                        label = "",
                        text = message,
                        onDismissClick = { payoutViewModel.resetBankAccountState() },
                    )
                }
            } else {
                // The daily limit fills three of the four placeholders and the requested amount
                // fills the third, each with the currency appended.
                message =
                    String.format(
                        stringResource(StringResources.reservation_amount_today),
                        payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                        payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                        state.amount.toString() + " " + paymentCurrency,
                        payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                    )
            }
        } else if (payoutLimitData.reservationDailyLimit > 0) {
            message =
                String.format(
                    stringResource(StringResources.reservation_amount_today),
                    payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                    payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                    state.amount.toString() + " " + paymentCurrency,
                    payoutLimitData.reservationDailyLimit.toString() + " " + paymentCurrency,
                )
        }

        // The positive button offers reserving for tomorrow; its click resubmits the same amount,
        // account, answer, method data and currency with a trailing true argument.
        BaseTwoButtonDialog(
            label = "",
            text = message,
            positiveButtonText = stringResource(StringResources.reserve_for_tomorrow),
            onNegativeButtonClick = { payoutViewModel.resetBankAccountState() },
            onButtonClick = {
                payoutViewModel.transferMoneyToAccount(
                    transferAmount,
                    accountNumber,
                    secretAnswer,
                    data,
                    currency,
                    true,
                )
            },
        )
    } else if (state?.showMessageOne != null) {
        // The verification due date is inserted into the explanation string with String.format.
        BaseDialog(
            label = "",
            text =
                String.format(
                    stringResource(StringResources.payout_message_one_explanation),
                    state.showMessageOne.verificationDueDate,
                ),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state?.showMessageTwo != null) {
        BaseDialog(
            label = "",
            text = stringResource(StringResources.payout_message_terorism_protection),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state?.warningMessageRes != null) {
        // A resource-id warning is checked before a server-supplied warning, so it wins when both
        // are set.
        BaseDialog(
            label = stringResource(StringResources.error_title),
            text = stringResource(state.warningMessageRes),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state?.warningMessage != null) {
        val warningMessage = state.warningMessage
        val message =
            if (warningMessage.messageTitle == "NOT_PROVIDED_DOCUMENT" || warningMessage.messageTitle == "STILL_NOT_VERIFIED") {
                // For these two message titles, an extra note about missing documents is appended
                // after a space.
                warningMessage.translation +
                    " " + stringResource(
                    StringResources.document_not_provided_additional_message,
                )
            } else {
                warningMessage.translation!!
            }
        // The message may carry HTML; FROM_HTML_MODE_COMPACT parses it and toString() keeps only
        // the plain text.
        BaseDialog(
            label = stringResource(StringResources.unsuccessful_reservation),
            text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state?.data != null) {
        // Limit data with a zero amount falls through to here and is shown as a successful
        // reservation.
        BaseDialog(
            label = stringResource(StringResources.successful_reservation),
            text = stringResource(StringResources.successful_bank_withdrawal),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    } else if (state?.errorRes != null) {
        // Checked last, so any earlier field set on the same state hides this error.
        BaseDialog(
            label = stringResource(StringResources.error_title),
            positiveButtonText = stringResource(StringResources.error),
            text = stringResource(state.errorRes),
            onDismissClick = { payoutViewModel.resetBankAccountState() },
        )
    }
}
