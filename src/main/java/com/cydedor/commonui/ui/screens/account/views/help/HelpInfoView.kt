/*
 * Renders the help section of the account screen: a bold heading, a sentence whose middle phrase
 * opens a chat when tapped, and an optional tappable phone number. Every dynamic value comes from
 * HelpInfoViewModel's state flow. The view therefore draws first with the default HelpInfoState
 * and recomposes once the view model publishes the loaded one. Taps pass the current Android
 * context to the help utilities, which start a chat activity or dial the number.
 */
package com.cydedor.commonui.ui.screens.account.views.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.callNumber
import com.cydedor.commonui.ui.utils.help.sendEmail
import com.cydedor.commonui.ui.utils.help.startChatActivity
import com.cydedor.commonui.ui.utils.help.startDaldarioChatActivity

@Composable
fun HelpInfoView(
    modifier: Modifier = Modifier, model: HelpInfoViewModel = hiltViewModel()
) {
    // Collection runs only while the lifecycle is at least started. Because of the delegate, each
    // read of helpInfoState, including inside the click lambdas, sees the value current at that
    // moment.
    val helpInfoState by model.helpInfoViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(StringResources.need_help),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            )
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Three spans are joined into one string: a white lead-in, a highlighted link phrase and a
        // white tail. For example, if the lead-in word has 3 characters, the lead-in with its
        // space covers offsets 0 to 3 and the link starts at offset 4.
        val annotatedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            ) {
                // The space is appended inside the white span, so it is not styled or tagged as
                // part of the link.
                append("${stringResource(StringResources.use)} ")
            }
            withStyle(
                style = SpanStyle(
                    color = MozzartAppTheme.colors.paymentsColors.highlightedColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            ) {
                // The annotation is closed together with the style when withStyle pops
                pushStringAnnotation(tag = "LiveChat", annotation = "LiveChat")
                append(stringResource(StringResources.live_chat))
            }
            withStyle(
                style = SpanStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            ) {
                append(" ${stringResource(StringResources.if_its_urgent)}")
            }
        }

        // onClick gives the character offset of the tap. A zero-width query at that offset matches
        // an annotation whose range contains it. With the link at offsets 4 to 13, a tap at offset
        // 4 matches, while a tap at offset 13, the first tail character, matches nothing and does
        // nothing.
        ClickableText(text = annotatedText, onClick = { offset ->

            annotatedText.getStringAnnotations(
                tag = "LiveChat", start = offset, end = offset
            ).firstOrNull()?.let {
                // The Daldario chat is chosen whenever the view model built a DaldarioChatState.
                // Otherwise the view falls back to the plain chat with the user's email and
                // display name, which are empty strings if the user data lookup failed.
                if (helpInfoState.daldarioChatState != null) {
                    // Both arguments come from the DaldarioChatState checked above. The view model
                    // sets the domain to a fixed value and takes the deployment id from its use
                    // case.
                    startDaldarioChatActivity(
                        context,
                        helpInfoState.daldarioChatState!!.daldarioDomain,
                        helpInfoState.daldarioChatState!!.daldarioDeploymentId
                    )
                } else {
                    startChatActivity(
                        context, helpInfoState.userEmail, helpInfoState.userDisplayName
                    )
                }
            }
            annotatedText.getStringAnnotations(
                tag = "Email", start = offset, end = offset
            ).firstOrNull()?.let {
                sendEmail(context, helpInfoState.helpMail)
            }
        })

        Spacer(modifier = Modifier.height(6.dp))
        // helpNumber is an empty string when the config lookup failed or had no phone, so in those
        // cases the number row is not shown at all.
        if (!helpInfoState.helpNumber.isNullOrEmpty()) {
            // indication = null removes the press ripple, and the interaction source is remembered
            // so it is kept across recompositions.
            Text(text = helpInfoState.helpNumber.orEmpty(), modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                callNumber(context, helpInfoState.helpNumber)
            }, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            ))
        }
    }
}
