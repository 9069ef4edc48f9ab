/*
 * Shows an animated modal dialog telling the user a payment failed because the account is not
 * verified, with a verify button and an optional dismiss button. While the dialog content is in
 * composition, a disposable effect turns the theme's global scroll flag off. The
 * ScrollRestoringDisposable it returns calls the dismiss callback and turns the flag back on when
 * that content leaves composition. The title comes from the payment error type's string resource,
 * and the body text is chosen by the country code.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.MozzartTheme
import kotlinx.coroutines.flow.update

/**
 * isVisible drives the AnimatedDialog. The countryCode default means callers that pass nothing get
 * the first body text; null or any other value gets the second.
 */
@Composable
fun NotVerifiedResponseDialog(
    isVisible: Boolean,
    paymentTypeError: PaymentErrorType,
    onVerifyClick: () -> Unit,
    onDismissClick: () -> Unit,
    showDismissButton: Boolean = true,
    countryCode: String? = "srbija"
) {
    // The effect below is tied to the composition of this content block, not to the isVisible
    // value itself.
    AnimatedDialog(
        visible = isVisible
    ) {
        // Global scrolling is disabled while the dialog is shown
        DisposableEffect(Unit) {
            // The effect is keyed on Unit, so this runs once each time the content enters
            // composition, not on every recomposition.
            MozzartTheme.enableGlobalScroll.update { false }
            // It must be the last expression, because DisposableEffect needs a
            // DisposableEffectResult. It captures the onDismissClick from the first composition,
            // so a lambda passed later is not the one called on dispose.
            ScrollRestoringDisposable(onDismissClick)
        }
        // Padding comes first, so the 20dp side margin sits outside the border. Clip comes before
        // the background so the fill follows the rounded corners.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, color = MozzartAppTheme.colors.primary, shape = RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.secondary)
                .fillMaxWidth())
        {
            // The comparison is exact and case-sensitive, so "Srbija" or null gives false.
            val isCountrySerbia: Boolean = countryCode == "srbija"
            // The weight on the title gives it all width left after the fixed 12dp close icon, so
            // long titles wrap instead of pushing the icon off.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The title depends only on the error type, while the body below depends only on
                // the country code.
                Text(
                    text = stringResource(paymentTypeError.getErrorResId()),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
                )

                // The close icon calls the dismiss callback directly, separate from the dismiss
                // button below.
                Image(
                    modifier = Modifier.size(12.dp).clickable { onDismissClick() },
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = "Close button",
                )
            }
            // This Spacer acts as a divider. The padding is applied before the height, so the
            // spacer is 33dp tall, and the background colours only the top 1dp line, leaving 32dp
            // of empty space below it.
            Spacer(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )
            // Long body text scrolls inside this column rather than growing the dialog. The
            // padding comes after verticalScroll, so it is part of the scrolled content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                // The 16dp column padding plus this 6dp gives the text a 22dp side inset.
                Text(
                    text = if (isCountrySerbia)
                        stringResource(R.string.payment_error_not_verified)
                    else
                        stringResource(id = R.string.verification_deposit_error_text),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .background(MozzartAppTheme.colors.secondary)
            ) {
                // Verify only invokes the callback. Hiding the dialog is up to the caller through
                // isVisible.
                Button(
                    onClick = {
                        onVerifyClick()
                    },
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MozzartAppTheme.colors.positiveBackground),
                    content = {
                        Text(
                            text = "Verifikuj",
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
                            color = Color.White
                        )
                    },
                )
                // When this is false, the only dismiss paths are the close icon and the dispose
                // callback.
                if (showDismissButton) {
                    // The transparent container leaves only the white label on the dialog
                    // background.
                    Button(
                        onClick = {
                            onDismissClick()
                        },
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        shape = RoundedCornerShape(100.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        interactionSource = remember { MutableInteractionSource() },
                        content = {
                            Text(
                                text = "Kasnije",
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(resId = R.font.proximanova_regular)),
                                color = Color.White
                            )
                        },
                    )
                }
            }
        }
    }
}
