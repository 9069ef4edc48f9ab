/*
 * Renders one account transaction as a row. The row shows a description, an identifier, the local
 * time, an optional cancel link, a signed amount with a direction icon, and the balance
 * afterwards. The transaction's income or outcome flag drives the sign and icon through remembered
 * state. A local showQR flag, toggled by the details row, opens an animated panel below the row.
 * That panel holds either a notice for older transactions or QRCodeModal. When showTicketReport is
 * set, an effect passes the ticket id, creation time and amount to the caller each time reportKey
 * changes, and the same key is handed to QRCodeModal.
 */
package com.cydedor.commonui.ui.screens.account.transaction.views

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.theme.QRCodeModal
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.isTimestampBeforeJuly4th2025
import com.cydedor.data.repository.transactions.regular.TransactionData
import com.cydedor.data.service.model.trasactions.regular.IncomeOrOutcomeFlag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun TransactionItemView(
    transaction: TransactionData,
    onCancelClick: (TransactionData) -> Unit,
    showTicketReport: Boolean = false,
    reportKey: String? = null,
    onTicketReport: (String, Long, Double) -> Unit = { _, _, _ -> }
) {
    // Keyed on the flag, so both this value and the sign below are rebuilt only when the flag
    // changes. Any flag other than OUTCOME counts as positive.
    val isNegativeValue = remember(transaction.flag) {
        mutableStateOf(transaction.flag == IncomeOrOutcomeFlag.OUTCOME)
    }
    // This reads isNegativeValue, which was already refreshed earlier in the same composition, so
    // the two stay consistent. OUTCOME gives "-" and everything else gives "+".
    val sign = remember(transaction.flag) {
        mutableStateOf(if (isNegativeValue.value) "-" else "+")
    }
    // Not keyed, so the panel stays open or closed across recompositions of this item.
    val showQR = remember { mutableStateOf(false) }

    // Benefit rows hide the sign and, unless negative, show a transparent icon. The voucher check
    // below matches "BENEFIT" without the underscore.
    val isBenefit = transaction.type.startsWith("BENEFIT_")

    // Reports the ticket again whenever the report key changes
    LaunchedEffect(key1 = reportKey) {
        // The effect also runs on first composition. showTicketReport is not a key, so changing
        // only that flag does not re-run it. A null ticketId skips the report.
        if(showTicketReport) {
            transaction.ticketId?.let {
                onTicketReport(it, transaction.creationTime, transaction.amount)
            }
        }
    }

    Column(
        modifier = Modifier
            .clickable(enabled = transaction.ticketId?.isNotEmpty() == true && transaction.slipType?.isNotEmpty() == true) {
            }
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
            .padding(8.dp)
    ) {
        val transactionDescription = buildString {
            append("${stringResource(transaction.typeDescription)} ")
            // Picks the first true branch. slipTypeDescription wins over
            // typeWithMoneyDetailsDescription, and either is treated as absent when it equals the
            // empty_string resource or 0.
            val slipDescription = when (true) {
                (transaction.slipTypeDescription != StringResources.empty_string && transaction.slipTypeDescription != 0) -> "- "+stringResource(
                    transaction.slipTypeDescription
                )
                (transaction.typeWithMoneyDetailsDescription != StringResources.empty_string && transaction.typeWithMoneyDetailsDescription != 0) -> "- "+stringResource(
                    transaction.typeWithMoneyDetailsDescription
                )
                else -> ""
            }
            if (slipDescription.isNotEmpty()) {
                append(" ")
                append(slipDescription)
            }
            // A BENEFIT type takes the benefit suffix even if its money details contain _VOUCHER.
            // TICKET_INCOME never gets the vouchers suffix.
            val voucherDescription = when (true) {
                transaction.type.startsWith("BENEFIT") -> {
                    " (${stringResource(StringResources.benefit)})"
                }
                (transaction.type != "TICKET_INCOME" && transaction.typeWithMoneyDetails.contains("_VOUCHER")) -> "- ${stringResource(StringResources.vouchers)}"
                else -> ""
            }
            if (voucherDescription.isNotEmpty()) {
                append(" ")
                append(voucherDescription)
            }
        }
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = transactionDescription,
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 14.sp)
        Spacer(
            modifier = Modifier
                .height(4.dp)
        )
        // Three equal-weight columns: details on the left, amount in the middle, balance on the
        // right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // The toggle row needs a non-null ticketId, but an empty id still passes this
                // check.
                if(showTicketReport && (transaction.ticketId != null)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp, bottom = 6.dp)
                            .clickable {
                                showQR.value = !showQR.value
                            }
                    ) {
                        Text(
                            text = stringResource(id = StringResources.qr_code_details),
                            color = MozzartAppTheme.colors.highlighted,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            fontSize = 12.sp
                        )
                        Image(
                            modifier = Modifier
                                .height(10.dp)
                                .align(Alignment.CenterVertically)
                                .padding(start = 6.dp),
                            painter = painterResource(id = if (showQR.value) DrawableResources.ic_menu_arrow_up_white else DrawableResources.ic_menu_arrow_down_white),
                            contentDescription = "QR code toggle"
                        )
                    }
                }

                // A withdrawal code is preferred over the numeric id. For example, "-12345" is
                // shown as "12345".
                Text(
                    text = transaction.withdrawalCode?.let { extractWithdrawalCode(it) } ?: transaction.id.toString(),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 10.sp
                )
                Spacer(
                    modifier = Modifier
                        .height(4.dp)
                )
                // Follows the device setting on each composition. The same instant shows as
                // "14:05" in 24-hour mode or "02:05 PM" otherwise. This uses transaction.time,
                // whereas the report and the cutoff check use creationTime.
                val use24HourFormat = DateFormat.is24HourFormat(LocalContext.current)
                val timeFormat = if (use24HourFormat) "HH:mm" else "hh:mm a"
                val sdf = SimpleDateFormat(timeFormat, Locale.getDefault())
                Text(
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    text = sdf.format(Date(transaction.time)),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The callback receives the whole transaction, so the caller decides what
                // cancelling means.
                if (transaction.canBeCanceled) {
                    Spacer(
                        modifier = Modifier
                            .height(4.dp)
                    )
                    Text(
                        modifier = Modifier.clickable {
                            onCancelClick(transaction)
                        },
                        text = stringResource(StringResources.cancel_button),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        color = MozzartAppTheme.colors.highlighted,
                        fontSize = 11.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ) {
                // For an OUTCOME this produces "-", a space, the formatted amount and the
                // currency. For a benefit the sign is dropped but the leading space stays.
                Text(
                    text = "${if (!isBenefit) sign.value else ""} ${transaction.amount.formatPayout()} ${transaction.currency}",
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White,
                    fontSize = 13.sp
                )
                Spacer(
                    modifier = Modifier
                        .width(2.dp)
                )
                // The negative icon takes precedence, so a benefit that is an OUTCOME still gets
                // it, even though its sign text is hidden. Negative icons sit bottom-end and the
                // others top-end.
                Image(
                    painter = painterResource(
                        if (isNegativeValue.value) DrawableResources.ic_transaction_negative else
                        if (isBenefit) DrawableResources.ic_transparent else DrawableResources.ic_transaction_positive
                    ),
                    contentDescription = "Icon",
                    alignment = if (isNegativeValue.value) Alignment.BottomEnd else Alignment.TopEnd
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                // Only an exact 0.0 balance is shown as "-", and the currency is still appended
                // after it.
                Text(
                    text = "${if (transaction.balanceAfter != 0.0) transaction.balanceAfter.formatPayout() else "-"} ${transaction.currency} ",
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    // Emitted after the row's Column, in the caller's layout rather than inside the row. It
    // expands downward from the top and collapses back toward it.
    AnimatedVisibility(
        visible = showQR.value,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        // Transactions that fail the creation-time cutoff get an information notice instead of a
        // QR code.
        if (transaction.creationTime.isTimestampBeforeJuly4th2025()) {
            TransactionOlderThanJuly4th2025()
        } else {
            Spacer(
                modifier = Modifier
                    .height(2.dp)
            )
            // reportKey may be null here when the caller supplies none.
            QRCodeModal(reportKey)
        }
    }
}

/**
 * A divider followed by an info icon and a text notice on the primary background. It is shown in
 * place of the QR code for transactions created before the cutoff.
 */
@Composable
fun TransactionOlderThanJuly4th2025() {
    Column {
        Divider(
            thickness = 1.dp,
            color = MozzartAppTheme.colors.secondary,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MozzartAppTheme.colors.primary)
        ) {
            // Fixed at 16dp high with horizontal padding, centred against the text, which sets the
            // row's height through its 16dp vertical padding.
            Image(
                modifier = Modifier
                    .height(16.dp)
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = DrawableResources.ic_verification_info),
                contentDescription = "Info"
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 16.dp),
                text = stringResource(StringResources.qr_code_new_law_model),
                color = Color.White,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight(400),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Only one leading "-" is removed, because substringAfter cuts at the first match. For example,
 * "--7" becomes "-7", and "abc" is returned unchanged.
 */
private fun extractWithdrawalCode(withdrawalCode: String): String {
    return if (withdrawalCode.startsWith("-")) {
        withdrawalCode.substringAfter("-")
    } else {
        withdrawalCode
    }
}
