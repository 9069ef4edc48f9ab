/*
 * Renders one casino transaction as a row with its description, id, local time of day, signed
 * amount with a direction icon, and the resulting balance. The income flag derived from
 * incomeAction drives the sign text, the icon and the icon alignment together. When selectable, a
 * LaunchedEffect hands the id, timestamp and amountReal to onSelect, and a toggle row flips
 * qrCodeExpanded. That flag drives the AnimatedVisibility section emitted after the main Column,
 * which shows either the older-transaction notice or QRCodeModal with the same key, chosen by the
 * transaction's timestamp.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.casinoTransactions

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
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.mybets.theme.QRCodeModal
import com.cydedor.commonui.ui.screens.account.transaction.views.TransactionOlderThanJuly4th2025
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.isTimestampBeforeJuly4th2025
import com.cydedor.data.repository.casino.data.CasinoTransactionData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@Composable
fun CasinoTransactionItemView(
    transaction: CasinoTransactionData,
    selectable: Boolean = false,
    key: String? = null,
    onSelect: (String, Long, Double) -> Unit = { _, _, _ -> },
) {
    // Keyed on the transaction's incomeAction, so if this item is recomposed with a different
    // transaction the income flag and sign follow the new one; only an
    // incomeAction of exactly "INCREASE" counts as income.
    val isIncome = remember(transaction.incomeAction) { mutableStateOf(transaction.incomeAction == "INCREASE") }
    // Keyed on the income flag, so the sign is recomputed only when that flag changes; an
    // incomeAction of "INCREASE" gives "+", while any other value, including different casing,
    // gives "-".
    val sign = remember(isIncome.value) { mutableStateOf(if (isIncome.value) "+" else "-") }

    // Not keyed on the transaction, so the expanded state survives recomposition at this call site
    // even if a different transaction is passed in; it starts collapsed.
    val qrCodeExpanded = remember { mutableStateOf(false) }

    // Reports this transaction to the caller whenever the key changes.
    LaunchedEffect(key) {
        // The effect still launches when the item is not selectable but does nothing then. A null
        // key also counts as a value, so it fires once on first composition. Note that onSelect
        // gets amountReal, not the combined amount shown in the amount text.
        if (selectable) {
            onSelect(
                transaction.transactionId.toString(),
                transaction.dateTime,
                transaction.amountReal
            )
        }
    }

    // Min intrinsic height bounds the column, so the fillMaxHeight children in the row below
    // stretch to the tallest sibling instead of to unbounded space.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // descriptionRes is resolved as a string resource id, so it must be a valid resource or
        // lookup fails.
        Text(
            text = stringResource(transaction.descriptionRes),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = Color.White,
            fontSize = 14.sp ,
            fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        )

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each of the three children has weight 1f, so the id/time column, the amount row and
            // the balance box each get a third of the row width.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The toggle exists only for selectable items, so the QR section below can only be
                // opened on those.
                if (selectable) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp, bottom = 6.dp)
                            .clickable {
                                // Toggling here is the only thing that changes qrCodeExpanded,
                                // which drives the AnimatedVisibility at the end.
                                qrCodeExpanded.value = !qrCodeExpanded.value
                            }
                    ) {
                        Text(
                            text = stringResource(R.string.qr_code_details),
                            color = MozzartAppTheme.colors.highlighted,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        )

                        Image(
                            painter = painterResource(
                                id =
                                    if (qrCodeExpanded.value) R.drawable.ic_menu_arrow_up_white
                                    else R.drawable.ic_menu_arrow_down_white
                            ),
                            contentDescription = "QR code toggle",
                            modifier = Modifier
                                .height(10.dp)
                                .align(Alignment.CenterVertically)
                                .padding(start = 6.dp)
                        )
                    }
                }

                Text(
                    text = transaction.transactionId.toString(),
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Follows the device's 12/24-hour setting. For example, 14:05 shows as "14:05" or
                // "02:05 PM", where the AM/PM marker depends on the default locale. Only the time
                // of day is shown, and dateTime is read as epoch milliseconds.
                val is24Hour = DateFormat.is24HourFormat(LocalContext.current)
                val pattern = if (is24Hour) "HH:mm" else "hh:mm a"
                val formattedTime = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(transaction.dateTime))

                Text(
                    text = formattedTime,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // abs drops any stored sign, so only the prefix shows direction. For example,
                // -25.5 with a non-income action renders "- 25.5" followed by the currency.
                // Double.toString is used, so 10 shows as "10.0".
                Text(
                    text = sign.value + " " + abs(transaction.amountRealAndAmountReleasedBonus) + " " + transaction.currency,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The positive icon is pinned to the top end and the negative icon to the bottom
                // end of its bounds.
                Image(
                    painter = painterResource(id = if (isIncome.value) R.drawable.ic_transaction_positive else R.drawable.ic_transaction_negative),
                    contentDescription = "Icon",
                    alignment = if (isIncome.value) Alignment.TopEnd else Alignment.BottomEnd
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The balance is printed with plain toString, with no rounding or grouping.
                Text(
                    text = transaction.balanceRealAndBalanceReleasedBonus.toString()+ " " + transaction.currency,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                )
            }
        }
    }

    // This sits outside the Column, so it does not get the primary background or the 8dp padding.
    AnimatedVisibility(
        visible = qrCodeExpanded.value,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        // The timestamp check picks between the older-transaction notice and the QR content;
        // QRCodeModal receives key, which may be null.
        if (transaction.dateTime.isTimestampBeforeJuly4th2025()) {
            TransactionOlderThanJuly4th2025()
        } else {
            Spacer(modifier = Modifier.height(2.dp))
            QRCodeModal(key)
        }
    }
}
