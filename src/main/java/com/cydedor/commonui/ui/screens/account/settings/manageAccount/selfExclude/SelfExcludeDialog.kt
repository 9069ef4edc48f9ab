/*
 * Two dialogs ask the user to confirm a self-exclusion and show when it would end. Each is wrapped
 * in AnimatedDialog, driven by the caller's visible flag, and builds the same card: a title row
 * with a close icon, a divider, a message and a full-width confirmation button. Neither keeps
 * state of its own. The caller supplies the start time in milliseconds and the chosen option, and
 * gets taps back through onDismissClick and onPositiveButtonClick. They differ in the message:
 * SelfExcludeDialog works out an end date from the option's duration, while
 * SelfExcludeSerbiaDialog shows dateMillis as given, with the date in bold, and has no dismiss
 * link.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDate
import com.cydedor.data.utility.toDateDots

/**
 * Confirmation dialog whose message depends on exclusionOption. Both the close icon and the
 * dismiss link call onDismissClick, and only the button calls onPositiveButtonClick.
 */
@Composable
fun SelfExcludeDialog(
    visible: Boolean,
    dateMillis: Long,
    exclusionOption: ExclusionOptionInterface,
    onDismissClick: () -> Unit,
    onPositiveButtonClick: () -> Unit,
) {
    // All content lives in this lambda, so nothing below is composed through this dialog unless
    // AnimatedDialog composes it for the current visible value.
    AnimatedDialog(
        visible = visible
    ) {
        val regularFontFamily = FontFamily(
            Font(FontResources.proximanova_regular)
        )

        // Padding comes before clip and background, so the 16dp side and 32dp vertical margins
        // stay outside the rounded, coloured card.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.primary),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title takes weight 1f and fills the remaining width, which pushes the 12dp close
            // icon to the far end of the row.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.self_exclusion),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = regularFontFamily
                )

                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(12.dp)
                        .clickable { onDismissClick() },
                )
            }

            // Padding is applied before height and background, so only a 2dp line is filled with
            // the secondary colour and a 32dp empty gap is left below it.
            Spacer(
                Modifier
                    .padding(bottom = 32.dp)
                    .height(2.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.secondary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = when (exclusionOption) {
                        // The option is matched by equality against SelfExcludePeriod entries. For
                        // a custom date, dateMillis is taken as the end itself, and the same
                        // formatted date fills both arguments of the string.
                        SelfExcludePeriod.CUSTOM_DATE -> {
                            stringResource(
                                StringResources.self_exclude_dialog_attention_date_old,
                                formatDate(
                                    dateMillis,
                                    "dd.MM.yyyy"
                                ),
                                formatDate(
                                    dateMillis,
                                    "dd.MM.yyyy"
                                )
                            )
                        }
                        // An indefinite exclusion has no end date, so the message takes no
                        // arguments and dateMillis is ignored.
                        SelfExcludePeriod.INDEFINITELY -> {
                            stringResource(StringResources.self_exclude_dialog_attention_permanently_old)
                        }
                        else -> {
                            // Any other option, including any ExclusionOptionInterface that is not
                            // a SelfExcludePeriod, ends at the start plus the option's duration.
                            // For example, with durationMillis of 604,800,000 (seven days), the
                            // date shown is seven days after dateMillis.
                            stringResource(
                                StringResources.self_exclude_dialog_attention_date_old,
                                formatDate(
                                    dateMillis + exclusionOption.durationMillis,
                                    "dd.MM.yyyy"
                                ),
                                formatDate(
                                    dateMillis + exclusionOption.durationMillis,
                                    "dd.MM.yyyy"
                                )
                            )
                        }
                    },
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    fontFamily = regularFontFamily
                )

                Spacer(Modifier.height(32.dp))

                // The button only reports the tap. Whether the exclusion is applied and whether
                // the dialog closes is left to the caller.
                Button(
                    onClick = { onPositiveButtonClick() },
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MozzartAppTheme.colors.positiveBackground
                    ),
                ) {
                    // The button's label comes from yesIAmSureLabel, which receives the button's
                    // row scope as this.
                    ComposableSingletonsSelfExcludeDialog.yesIAmSureLabel(this)
                }

                Spacer(Modifier.height(16.dp))

                // The dismiss link uses a remembered interaction source and a null indication, so
                // tapping it shows no ripple and the same source survives recomposition.
                Text(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDismissClick() },
                    text = stringResource(StringResources.dismiss),
                    color = MozzartAppTheme.colors.lightText,
                    fontSize = 14.sp,
                    fontFamily = regularFontFamily
                )
            }
        }
    }
}

/**
 * Variant that shows a warning heading, a message with the date in bold and an extra question
 * before the button. Dismissal is possible only through the close icon here.
 */
@Composable
fun SelfExcludeSerbiaDialog(
    visible: Boolean,
    dateMillis: Long,
    exclusionOption: ExclusionOptionInterface,
    onDismissClick: () -> Unit,
    onPositiveButtonClick: () -> Unit,
) {
    AnimatedDialog(
        visible = visible
    ) {
        val regularFontFamily = FontFamily(
            Font(FontResources.proximanova_regular)
        )

        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.primary),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(StringResources.self_exclusion),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = regularFontFamily
                )

                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(12.dp)
                        .clickable { onDismissClick() },
                )
            }

            Spacer(
                Modifier
                    .padding(bottom = 32.dp)
                    .height(2.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.secondary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 36.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The warning heading is fixed text that does not depend on the option or the
                // date.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringResources.warning),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    fontFamily = regularFontFamily
                )

                Spacer(Modifier.height(20.dp))

                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = if (exclusionOption == SelfExcludePeriod.PERMANENT) {
                        AnnotatedString(stringResource(StringResources.self_exclude_dialog_attention_permanently))
                    } else {
                        // The date is formatted from dateMillis alone. No option duration is added
                        // here, so the caller must pass the end time itself.
                        val fullDate = dateMillis.toDateDots()
                        val fullText = stringResource(StringResources.self_exclude_dialog_attention_date, fullDate)

                        // The date inside the message is shown in bold
                        val optionStartIndex = fullText.indexOf(fullDate)
                        // Splitting the text around the date lets only the date carry the bold
                        // style. The rest keeps the Text's Normal weight.
                        buildAnnotatedString {
                            // indexOf returns -1 when the translated text does not contain the
                            // date, and that case falls back to plain text. Only the first
                            // occurrence of the date is bolded.
                            if (optionStartIndex >= 0) {
                                append(fullText.substring(startIndex = 0, endIndex = optionStartIndex))
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(fullDate)
                                }
                                // Example: if fullDate is 10 characters long and found at index
                                // 15, characters 0 to 14 are plain, 15 to 24 are bold, and the
                                // tail starts at index 25.
                                append(
                                    fullText.substring(
                                        startIndex = optionStartIndex + fullDate.length,
                                        endIndex = fullText.length
                                    )
                                )
                            } else {
                                append(fullText)
                            }
                        }
                    },
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    fontFamily = regularFontFamily
                )

                Spacer(Modifier.height(24.dp))

                // This question sits between the message and the button, so the user reads it just
                // before confirming.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringResources.self_exclude_are_you_sure),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    fontFamily = regularFontFamily
                )

                Spacer(Modifier.height(32.dp))

                Button(
                    onClick = { onPositiveButtonClick() },
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MozzartAppTheme.colors.positiveBackground),
                ) {
                    // The label comes from selfExcludeIAmSureLabel, which differs from the one
                    // used in SelfExcludeDialog.
                    ComposableSingletonsSelfExcludeDialog.selfExcludeIAmSureLabel(this)
                }

                // With no dismiss link below, this 16dp spacer plus the column's 36dp bottom
                // padding make up the space under the button.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
