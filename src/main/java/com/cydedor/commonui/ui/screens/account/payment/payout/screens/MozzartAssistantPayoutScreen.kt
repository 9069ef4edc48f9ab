/*
 * Renders the instructions for taking a payout through a phone assistant. It reads the selected
 * payment from the view model's state, shows that payment's image, then a checked line and a
 * series of dimmed texts. Two annotated strings carry the same phone number under the tag
 * "PHONE_AREA". When one of their ClickableText views is tapped, it finds any annotation at the
 * tapped character and passes that annotation's item to callNumber with the current context. The
 * view model's state is only read here; nothing is sent back to it.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.callNumber

@Composable
fun MozzartAssistantPayoutScreen(payoutViewModel: PayoutViewModel) {
    // collectAsStateWithLifecycle gathers state only while the lifecycle is at least STARTED. Each
    // new state recomposes this screen.
    val payoutViewState by payoutViewModel.payoutViewState.collectAsStateWithLifecycle()
    val selectedPayment = payoutViewState.selectedPayment

    // The context is used for two things: getString inside the annotated-string builders, and
    // callNumber inside the click handlers.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PaymentImage(selectedPayment)

        Spacer(modifier = Modifier.height(32.dp))

        // The visible digits and the annotation item both come from this one value, so the number
        // shown and the number dialled cannot drift apart. Changing it updates both clickable
        // strings.
        val assistantNumber = "060123456"
        // Builds, in order: a semibold heading, a line break, a plain lead-in, the highlighted
        // number, then a semibold line break and the availability text. Only the number part is
        // tagged.
        val firstText = buildAnnotatedString {
            CreateAnnotatedTextStyle(
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                block = {
                    append(context.getString(StringResources.phone_scheduling_assistant))
                    append(" \n")
                }
            )

            CreateAnnotatedTextStyle(
                color = Color.White,
                block = {
                    append(context.getString(StringResources.call_number_assistant))
                }
            )

            // The number is tagged so a tap on it can start a call
            pushStringAnnotation(
                tag = "PHONE_AREA",
                annotation = assistantNumber
            )

            // Both characters appended here fall inside the tagged range, the leading space and
            // the digits. For a nine-digit number that range is ten characters long, so a tap on
            // the gap before the number also dials.
            CreateAnnotatedTextStyle(
                color = MozzartAppTheme.colors.highlighted,
                block = {
                    append(" ")
                    append(assistantNumber)
                }
            )

            // pop closes the annotation. Without it, the trailing availability text would carry
            // the tag too, and tapping it would start a call.
            pop()

            CreateAnnotatedTextStyle(
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                block = {
                    append(" \n")
                    append(context.getString(StringResources.every_day_phone_assistant))
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The 4.dp top padding lowers the icon to line up with the first line of the text
            // beside it.
            Image(
                modifier = Modifier.padding(top = 4.dp),
                painter = painterResource(id = DrawableResources.ic_payment_check),
                contentDescription = "Check Icon"
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The offset is the index of the tapped character. Passing it as both start and end
            // returns only the annotations whose range covers that character. For a tap on plain
            // text, firstOrNull yields null and nothing happens.
            ClickableText(
                text = firstText,
                onClick = { offset ->
                    firstText.getStringAnnotations(tag = "PHONE_AREA", offset, offset).firstOrNull()
                        ?.let { annotation ->
                            callNumber(context, annotation.item)
                        }
                }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Every dimmed paragraph repeats the same alpha, colour, font and size. A style change
        // must be made in each Text block.
        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.call_your_mozzart_assistant),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.betting_never_easier),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.who_are_mozzart_assistants),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        // This Text has no spacer before it, so it reads as a continuation of the question above.
        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.teams_that_comes_to_your_address),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.how_to_schedule_payment),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        // This is a second copy of the lead-in and number. Here the dimming comes from the text
        // colour's alpha rather than a modifier, so the number alone stays at full white.
        val callNumberClickText = buildAnnotatedString {
            CreateAnnotatedTextStyle(
                color = Color.White.copy(alpha = 0.3f),
                block = {
                    append(context.getString(StringResources.call_number_assistant))
                }
            )

            pushStringAnnotation(
                tag = "PHONE_AREA",
                annotation = assistantNumber
            )

            CreateAnnotatedTextStyle(
                color = Color.White,
                block = {
                    append(" ")
                    append(assistantNumber)
                }
            )
            pop()
        }

        // The lookup must use callNumberClickText, the same string this view lays out. The tap
        // offsets refer to positions in this string, not in firstText.
        ClickableText(
            text = callNumberClickText,
            onClick = { offset ->
                callNumberClickText.getStringAnnotations(tag = "PHONE_AREA", offset, offset)
                    .firstOrNull()
                    ?.let { annotation ->
                        callNumber(context, annotation.item)
                    }
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.in_which_time_you_can_schedule_payment),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        // As with the earlier pair, no spacer separates this answer from its question.
        Text(
            modifier = Modifier.alpha(0.3f),
            text = stringResource(id = StringResources.cacak_every_day),
            color = Color.White,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontSize = 12.sp
        )

        Spacer(modifier = Modifier.height(32.dp))

        // The shared help view closes the column after the final spacer.
        HelpInfoView()
    }
}
