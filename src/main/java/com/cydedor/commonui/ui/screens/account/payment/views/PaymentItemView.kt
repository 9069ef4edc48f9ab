/*
 * Renders one entry of a payment-method list as a tappable row, followed by a thin divider. The
 * row shows a localized title, the commission, a limit amount with a label, a localized processing
 * time and an asynchronously loaded logo. The caller supplies the item, the language code, the
 * currency text and a PaymentType. The PaymentType decides whether deposit or payout fee and limit
 * fields are shown. A tap anywhere in the outer column passes the same item back through onClick.
 * A private extension on the item's type string decides how the logo is scaled.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.payment.roundIfZero
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentType

@Composable
fun PaymentItemView(
    currentLanguage: String,
    paymentListItem: PaymentMethodData,
    currency: String,
    paymentType: PaymentType,
    onClick: (PaymentMethodData) -> Unit,
) {
    // The title is the first title entry whose languageCode equals currentLanguage. Keying
    // remember on both the language and the item means the lookup reruns only when either of them
    // changes.
    val title = remember(currentLanguage, paymentListItem) {
        paymentListItem.title.firstOrNull { it.languageCode == currentLanguage }?.description.toString()
    }

    // The description shown at the bottom of the text column comes from processingTime, not from a
    // description list, and is picked by language the same way as the title.
    val description = remember(currentLanguage, paymentListItem) {
        paymentListItem.processingTime.firstOrNull { it.languageCode == currentLanguage }?.description.toString()
    }

    val fontFamily = FontFamily(Font(Font2.proximanova_regular))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole item is handed back, so the caller does not need to look it up again.
                onClick(paymentListItem)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the only weighted child of the row, so it takes all width left after the
            // 32dp spacer and the fixed 168dp logo. The value 1.5f has no effect against other
            // children here.
            Column(
                modifier = Modifier.weight(1.5f),
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = stringResource(
                        StringResources.commission_placeholder,
                        when (paymentType) {
                            // PaymentType.DEPOSIT uses the incoming fee, and every other
                            // PaymentType uses the outgoing fee. The rounded value fills the
                            // placeholder in the commission string.
                            PaymentType.DEPOSIT -> paymentListItem.taxIn.roundIfZero()
                            else -> paymentListItem.taxOut.roundIfZero()
                        }
                    ),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.winner,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = fontFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),

                    )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = paymentListItem.run {
                            // The minimum limit is picked with the same DEPOSIT-or-otherwise rule
                            // as the fee. toInt truncates toward zero, so a minDepositAmount of
                            // 9.99 with currency "RSD" renders as "9 RSD".
                            val amount = when (paymentType) {
                                PaymentType.DEPOSIT -> minDepositAmount
                                else -> minPayoutAmount
                            }
                            "${amount.toInt()} $currency"
                        },
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = fontFamily,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )

                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = stringResource(
                            paymentListItem.run {
                                // The label follows the first non-zero limit
                                when {
                                    // The label depends only on which limit fields are zero, never
                                    // on paymentType. For example, minDeposit 0, maxDeposit 0,
                                    // maxPayout 5000 and minPayout 100 fails the first two checks
                                    // and matches the third, giving max_payout. When all four
                                    // limits are zero, the first check returns min_deposit, the
                                    // same label as the else branch.
                                    minDepositAmount == 0.0 && maxDepositAmount == 0.0 && maxPayoutAmount == 0.0 && minPayoutAmount == 0.0 -> StringResources.min_deposit
                                    minDepositAmount == 0.0 && maxDepositAmount == 0.0 && maxPayoutAmount == 0.0 -> StringResources.min_payout
                                    minDepositAmount == 0.0 && maxDepositAmount == 0.0 -> StringResources.max_payout
                                    minDepositAmount == 0.0 -> StringResources.max_deposit
                                    else -> StringResources.min_deposit
                                }
                            }),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = fontFamily,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
                Text(
                    text = description,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 10.sp,
                        fontFamily = fontFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )
            }

            Spacer(
                modifier = Modifier.width(32.dp)
            )

            // The scale is chosen from the item's type string, not from the image itself.
            val contentScale = paymentListItem.type.getContentScale()
            // Modifier order matters here. The border and the clip both use the full 168 by 56
            // pill, and the 34dp horizontal padding comes after them. This insets the logo inside
            // the pill while the rounded clip still trims anything that reaches its edges.
            AsyncImage(

                model = paymentListItem.imageURL,
                contentDescription = "Paying icon",
                modifier = Modifier
                    .width(168.dp)
                    .height(56.dp)
                    .border(1.dp, MozzartAppTheme.colors.primary, RoundedCornerShape(100.dp))
                    .clip(RoundedCornerShape(100.dp))
                    .padding(34.dp, 0.dp),
                contentScale = contentScale,
            )
        }


        // Padding is applied before background, so the 1dp divider line stops 16dp short of each
        // side. It lies outside the clickable row content but inside the clickable column.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(1.dp)
                .background(MozzartAppTheme.colors.tertiary)
        )
    }
}


/**
 * The match is exact and case-sensitive on the whole string. The listed types use Fit, which shows
 * the entire logo and may leave empty space. Any other value, including an unexpected one, uses
 * Crop, which fills the box and may cut off the logo's edges.
 */
private fun String.getContentScale(): ContentScale {
    return when (this) {
        "BUSINESS_UNIT_PAYOUT",
        "FOREIGN_CREDIT_CARDS",
        "BUSINESS_UNIT_PAYOUT_SCREEN_ROUTE",
        "TENFORE",
        "ALTAPAY",
        "X_BON",
        "MASTER_CARD_FRAGMENT_MK",
        "KLIKER_PAYIN",
        "MOZZART_E_VOUCHER",
        "DEPOZITRON" -> ContentScale.Fit
        else -> ContentScale.Crop
    }
}
