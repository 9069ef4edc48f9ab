/*
 * Renders an account-verification notice card from a UserNotVerifiedDialogData, and maps a
 * verification status to the data that fills it. getDataByStatus picks a preset from
 * UserNotVerifiedPreset for the status. UserNotVerifiedDialog turns that preset's resource ids
 * into a title, a divider, an icon, a centered subtitle and body text, plus an optional button.
 * isLoading drives a spinning icon, buttonTextRes decides whether a button is drawn, and
 * shouldVerify chooses which of the two callbacks that button fires.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.verification.data.UserVerificationData
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.utility.formatISOStringDate

/**
 * onVerifyClick defaults to onDismissClick. A caller that passes only onDismissClick therefore
 * gets the same action from the button, whatever shouldVerify says.
 */
@Composable
fun UserNotVerifiedDialog(
    data: UserNotVerifiedDialogData,
    onDismissClick: () -> Unit,
    onVerifyClick: () -> Unit = onDismissClick,
) {
    // When additionalText is present, formatISOStringDate reformats it, given a display pattern
    // and an ISO-style pattern with a literal Z. The result fills the format argument of textRes.
    // Otherwise textRes is read with no arguments.
    val text = if (data.additionalText != null) stringResource(
        data.textRes,
        formatISOStringDate(data.additionalText, "dd.MM.yyyy, HH:mm", "yyyy-MM-dd'T'HH:mm:ss'Z'")
    ) else stringResource(data.textRes)
    val theme = MozzartAppTheme

    val shape = RoundedCornerShape(20.dp)
    // Padding is applied before clip, border and background. This keeps the 12dp side and 32dp
    // vertical margin outside the rounded white surface and its 1dp primary-colored outline.
    Column(
        Modifier
            .wrapContentHeight()
            .padding(horizontal = 12.dp, vertical = 32.dp)
            .clip(shape)
            .border(1.dp, theme.colors.primary, shape)
            .background(Color.White)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the title all the Row width left over by other children. The Row
            // holds only this Text, so it spans the full width minus the Row's 16dp padding.
            Text(
                text = stringResource(data.titleRes),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 16.dp),
                color = theme.colors.secondary,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            )
        }


        // Draws a 1dp, full-width divider in the border color. The bottom padding comes before
        // height and background, so it adds 28dp of empty space under the line rather than
        // thinning or coloring it.
        Spacer(
            modifier = Modifier
                .padding(bottom = 28.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(theme.colors.tertiaryBackgroundBorder)
        )


        // The inner body column has 16dp side padding and stacks the icon, subtitle, body text and
        // optional button from the top.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The icon spins continuously only while loading
            val angle: Float = if (data.isLoading) rememberInfiniteTransition(label = "spin").animateFloat(
                initialValue = 0f, targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1100, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "angle"
            ).value
                else remember { mutableFloatStateOf(0f) }.floatValue

            // angle comes from an infinite transition running 0 to 360 degrees in 1100 ms with
            // linear easing, restarting each turn. For example, 550 ms into a turn the icon sits
            // at 180 degrees. When not loading, angle is a remembered 0f, so the icon stays
            // upright.
            Icon(
                painter = painterResource(data.iconRes),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .rotate(angle),
                tint = data.tint
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(data.subtitleRes),
                modifier = Modifier.fillMaxWidth(),
                color = theme.colors.secondary,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(FontResources.proxima_nova_bold)),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Shows the text resolved at the top, which is either the plain textRes string or that
            // string with the reformatted date filled in.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = theme.colors.secondary,
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center
            )



            // The 28dp spacer and the button exist only when buttonTextRes is non-null. The
            // Loading preset passes null, so the loading card has no button.
            data.buttonTextRes?.let { buttonText ->
                Spacer(modifier = Modifier.height(28.dp))

                // The click handler reads data.shouldVerify when tapped to choose between the two
                // callbacks. No enabled argument is passed, so the button takes its default
                // enabled state and shows containerColor.
                Button(
                    onClick = { if (data.shouldVerify) onVerifyClick() else onDismissClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = theme.colors.positiveBackground,
                        disabledContainerColor = theme.colors.primary
                    )
                ) {
                    Text(
                        stringResource(buttonText),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))

                    )
                }

            }

            // A 16dp gap keeps the last element, button or body text, off the card's lower edge.
            Spacer(modifier = Modifier.height(16.dp))
        }


    }

}


/**
 * Only NEW builds a fresh preset on each call, carrying state.validUntil into additionalText. The
 * other non-success statuses reuse the preset held by a data object. SUCCESS returns null, so
 * there is no dialog data for a verified user.
 */
fun getDataByStatus(
    state: UserVerificationData
): UserNotVerifiedDialogData? = when (state.status) {
    VerificationStatus.LOADING -> UserNotVerifiedPreset.Loading.preset
    VerificationStatus.NEW -> UserNotVerifiedPreset.NewState(state.validUntil).preset
    VerificationStatus.IN_PROGRESS -> UserNotVerifiedPreset.InProgress.preset
    VerificationStatus.REJECTED -> UserNotVerifiedPreset.Rejected.preset
    VerificationStatus.ERROR -> UserNotVerifiedPreset.Error.preset
    VerificationStatus.EXCLUDED -> UserNotVerifiedPreset.Excluded.preset
    VerificationStatus.SUCCESS -> null

}
