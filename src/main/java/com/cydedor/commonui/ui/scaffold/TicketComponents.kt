package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.utils.formatPayout

@Composable
fun AcceptChangesField(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The whole field is the click target, and padding comes after the background so the colour
    // fills the padded area too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(MozzartAppTheme.colors.positiveBackground)
            .padding(DefaultSpacers.medium, DefaultSpacers.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.accept_changes),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
    }

}

/**
 * Renders the payout with its currency, a label for the payment method and an optional amount line
 * beneath.
 */
@Composable
fun AmountField(
    modifier: Modifier,
    amount: String?,
    selected: Boolean,
    payout: Double?,
    paymentMethod: PaymentMethod,
    currency: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                if (selected)
                    MozzartAppTheme.colors.secondary
                else
                    MozzartAppTheme.colors.secondary
            )
            .padding(DefaultSpacers.medium, DefaultSpacers.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getStringByPaymentMethod(paymentMethod),
            color = Color.White,
            style = SportBetStyles.secondaryTicketText
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null payout renders as zero, so the row always shows a figure followed by the
            // currency.
            val formattedPayout = (payout ?: 0.0).formatPayout()
            // The payout is limited to one line and cut with an ellipsis so a long figure cannot
            // push the row taller.
            Text(
                text = "$formattedPayout $currency",
                style = SportBetStyles.primaryAmountText.copy(fontSize = 18.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Only voucher payments get the trailing icon; other payment methods show the amount
            // alone.
            if (paymentMethod == PaymentMethod.VOUCHER) {
                Icon(
                    // Filled material icon marking voucher payments
                    imageVector = androidx.compose.material.icons.filled.e.a(Icons.Default),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MozzartAppTheme.colors.lightText
                )
            }

        }
        // The secondary line is omitted for both null and empty amounts, so no blank row takes
        // space under the payout.
        if (!amount.isNullOrEmpty()) {
            Text(
                modifier = Modifier.alpha(1f),
                text = amount,
                color = Color.White,
                style = SportBetStyles.secondaryTicketText,
            )
        }
    }
}

@Composable
fun BackspaceKey(keyValue: Int? = null, displayValue: String, onKeyPressed: (Int?) -> Unit) {
    // The key stays a fixed 48dp square, so the label and icon share that width and a long label
    // is squeezed.
    Row(
        modifier = Modifier
            .background(Color.White)
            .clickable { onKeyPressed(keyValue) }
            .size(48.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = displayValue,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(8.dp))
        // An unspecified tint keeps the drawable's own colours instead of the surrounding content
        // colour.
        Icon(
            painter = painterResource(DrawableResources.ic_backspace),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
