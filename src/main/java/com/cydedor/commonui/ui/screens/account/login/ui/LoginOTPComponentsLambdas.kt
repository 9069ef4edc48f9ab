/*
 * Supplies seventeen composable item bodies for a lazy list, made of spacers from 4 to 32 dp,
 * centred text blocks whose strings come from StringResources, and a divider with a label centred
 * over it. Text colours and the divider colour are read from MozzartAppTheme.colors each time a
 * lambda composes, so they follow whichever theme is active. As with the other lambda holder, each
 * property is a mutable var on an internal object, and the current value is what runs when the
 * list composes it.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Suppress("ObjectPropertyNaming", "ktlint:standard:property-naming")
internal object LoginOTPComponentsLambdas {
    var lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(14.dp))
    }

    /**
     * Centred SemiBold heading at 15 sp with a 21 sp line height, which adds 6 sp of leading to
     * each line.
     */
    var lambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.sms_verifikacija_registration),
            style =
                TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                ),
        )
    }

    /**
     * At 32 dp, this is the largest gap in the file.
     */
    var lambda3: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }

    /**
     * Uses the same 15 sp size, 21 sp line height, colour and centring as lambda2, but Normal
     * weight, which separates it from the SemiBold heading.
     */
    var lambda4: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.unesite_broj_telefona_za_slanje_sms_poruke_sa_4_cifrenim_kodom),
            style =
                TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                ),
        )
    }

    var lambda5: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }

    var lambda6: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    var lambda7: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }

    var lambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(14.dp))
    }
    /**
     * Repeats lambda2's text and style exactly, held as its own property.
     */
    var lambda9: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.sms_verifikacija_registration),
            style =
                TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                ),
        )
    }

    var lambda10: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The TextStyle sets no fontWeight, so the weight comes from the style that Text merges in
     * from the theme. The 16 dp horizontal padding reduces the wrapping width by 32 dp in total.
     */
    var lambda11: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.please_enter_sms_code),
            modifier = Modifier.padding(horizontal = 16.dp),
            style =
                TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                ),
        )
    }

    /**
     * Same 4 dp gap as lambda6.
     */
    var lambda12: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(4.dp))
    }

    /**
     * 10 dp is the only gap of that size in this file.
     */
    var lambda13: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(10.dp))
    }

    var lambda14: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    var lambda15: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * The Box centres both children on top of each other. The divider is emitted first, so the
     * label is drawn over the middle of the line. The style is rebuilt on each composition so that
     * it picks up the current theme colour.
     */
    var lambda16: @Composable LazyItemScope.() -> Unit = {
        val style =
            TextStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The divider fills the Box's width, and fillMaxWidth on the Box makes that width span
            // the whole list item.
            HorizontalDivider(
                color = MozzartAppTheme.colors.tertiaryBackgroundBorder,
            )

            // Width is fixed at 31 dp, so a longer translation wraps. A 100 dp corner radius is
            // more than half of this label's height, which turns the clip into a pill. The clip
            // comes before the background, so the divider-coloured fill stays inside the pill.
            Text(
                text = stringResource(StringResources.or),
                style = style,
                modifier =
                    Modifier
                        .width(31.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(color = MozzartAppTheme.colors.tertiaryBackgroundBorder),
            )
        }
    }

    /**
     * Same 16 dp gap as lambda10, lambda14 and lambda15. Because each is a separate property,
     * reassigning one leaves the others unchanged.
     */
    var lambda17: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
