/*
 * Renders the vouchers screen in Jetpack Compose: a back-navigation header, then a lazy list with
 * one card per voucher, followed by the promotions section. VouchersScreen walks the voucher list
 * and passes each entry and the shared currency to VoucherItem. VoucherItem draws a card with two
 * rows split by a divider. The top row holds the product label, which parseType resolves, and the
 * expiry date. The bottom row holds the amount with its currency.
 */
package com.cydedor.commonui.ui.screens.account.myAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.utility.toDateDots

/**
 * Draws one voucher card. The background drawable is stretched with FillBounds, so the card's
 * height comes from its text rows and not from the image.
 */
@Composable
private fun VoucherItem(data: VouchersData, currency: String?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .paint(painterResource(DrawableResources.ic_voucher_bg), contentScale = ContentScale.FillBounds),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both texts in this row take weight(1f), so each gets half the width; a long label
            // wraps inside its half instead of pushing the date out.
            Text(
                text = parseType(data.productType),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            )
            // The expiry date is formatted with toDateDots and put into the localized
            // expires_placeholder string.
            Text(
                text = stringResource(StringResources.expires_placeholder, data.activeTo.toDateDots()),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.End
            )
        }
        // The height is set before the horizontal padding, so the divider stays 1dp tall and is
        // inset 18dp on each side.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 18.dp),
            color = MozzartAppTheme.colors.bettingBalance
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(StringResources.amount),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            )
            // When currency is null the literal "RSD" is shown, so a card still has a currency
            // prefix without one from the caller.
            Text(
                text = "${currency ?: "RSD"} ${data.voucherValue}",
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * The back header pops the navigation stack, and every card shares the single currency value
 * passed in here.
 */
@Composable
fun VouchersScreen(navController: NavController, vouchers: List<VouchersData>,currency: String?) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackNavigationView(titleResId = StringResources.vouchers) {
            navController.popBackStack()
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are keyed by voucher id, so ids must be unique within the list; Compose throws
            // on duplicate keys in a lazy list.
            items(
                count = vouchers.size,
                key = { vouchers[it].id }) { index ->
                VoucherItem(vouchers[index],currency)
            }
            // This trailing item is always added after the vouchers, so the spacer and promotions
            // still appear when the voucher list is empty.
            item {
                Spacer(Modifier.height(16.dp))
                PromotionsList(navController)

            }
        }
    }
}

@Composable
private fun parseType(value:String) = when(value){
    "LUCKY6"->{
        stringResource(StringResources.lucky_six_label)
    }

    "VFL"->{
        stringResource(StringResources.virtual_games_label)
    }

    "LOTTO"->{
        stringResource(StringResources.lotto_label)
    }
    "LIVEBET"->{
        stringResource(StringResources.live_betting_label)
    }
    "SPORT_BETTING"->{
        stringResource(StringResources.sport_betting_label)
    }
    else->{
        value
    }
}
