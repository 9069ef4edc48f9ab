/*
 * Builds the info rows for a payment method: a minimum amount, an optional maximum, the processing
 * time and the fee percentage. Each row shows a check icon beside a line of text.
 * PaymentPointsList picks deposit or payout values according to paymentType. It emits the rows
 * straight into the caller's layout, in that order.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.screens.account.payment.roundIfZero
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType
import java.text.NumberFormat

/**
 * One row: the check icon, a 6 dp gap, then the text, vertically centered across the full width.
 */
@Composable
private fun PaymentPointItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_payment_check),
            contentDescription = "Check Icon",
            tint = MozzartAppTheme.colors.paymentsColors.paymentPointIconColor
        )

        Spacer(modifier = Modifier.width(6.dp))

        Text(
            text = text,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        )
    }
}

@Composable
fun PaymentPointsList(data: PaymentMethodData?, currentLanguage: String, paymentType: PaymentType, currency: String) {
    // Keyed on currentLanguage and data, so the lookup reruns only when either changes; the first
    // entry whose languageCode matches is used.
    val processingTime = remember(currentLanguage, data) {
        val processingTimeList = data?.processingTime
        processingTimeList?.firstOrNull { it.languageCode == currentLanguage }?.description.toString()
    }

    val minimumText = if (paymentType == PaymentType.DEPOSIT) StringResources.minimal_deposit_amount_placeholder else StringResources.minimal_withdrawal_amount_placeholder
    // toInt truncates, so a minimum of 10.9 shows as 10.
    val minAmount = if (paymentType == PaymentType.DEPOSIT) data?.minDepositAmount?.toInt() else data?.minPayoutAmount?.toInt()
    PaymentPointItem(stringResource(minimumText, "$minAmount $currency"))

    // The row appears when either maximum is set and nonzero, whatever paymentType is; the value
    // shown is then picked by type below.
    if ((data?.maxDepositAmount != null && data.maxDepositAmount != 0.0) ||
        (data?.maxPayoutAmount != null && data.maxPayoutAmount != 0.0)) {
        val maximumText =
            if (paymentType == PaymentType.DEPOSIT) StringResources.max_deposit_amount_placeholder else StringResources.max_withdrawal_amount_placeholder
        val maxAmount = if (paymentType == PaymentType.DEPOSIT) data.maxDepositAmount else data.maxPayoutAmount
        // The amount is truncated to Int, then grouped by the device's default locale; for
        // example, 15000.0 becomes "15,000" under an English locale.
        PaymentPointItem(
            stringResource(
                maximumText,
                "${NumberFormat.getNumberInstance().format(maxAmount.toInt())} $currency"
            )
        )
    }

    PaymentPointItem(stringResource(StringResources.processing_time_placeholder, processingTime))

    // taxIn applies to deposits and taxOut to payouts; the result is shown with a percent sign
    // appended.
    val fees = if (paymentType == PaymentType.DEPOSIT) data?.taxIn.roundIfZero() else  data?.taxOut.roundIfZero()
    PaymentPointItem(stringResource(StringResources.processing_costs_placeholder, "$fees%"))
}
