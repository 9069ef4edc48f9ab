/*
 * Reusable Jetpack Compose building blocks for the app's screens: buttons with loading and
 * selected states, a back-navigation header, a bordered checkbox, slide-in panels and message
 * bars, a full-screen progress overlay and a shadow strip. Several helpers build AnnotatedString
 * text from span styles, and nearly all text uses the proximanova_regular font with
 * MozzartAppTheme colors. The composables keep little state of their own. Visibility, progress and
 * checked flags come from callers, and callbacks report taps back so the caller can update that
 * state. Timed behaviour, such as the badge pulse and the message auto-dismiss, runs in
 * LaunchedEffect coroutines keyed on their inputs.
 */
package com.cydedor.commonui.ui.base

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.cropPadding
import com.cydedor.commonui.ui.utils.getSubstrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Theme-coloured full-width button whose body is either a success icon or BaseButtonContent. The
 * default text is read from string resources during composition. isLoading is only forwarded to
 * BaseButtonContent, so whether the button can be clicked depends on enabled alone.
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(56.dp),
    enabled: Boolean = true,
    selected: Boolean = false,
    containerColor: Color = MozzartAppTheme.colors.positiveBackground,
    disabledContainerColor: Color = MozzartAppTheme.colors.primary,
    contentColor: Color = Color.White,
    text: String = stringResource(StringResources.ok_button),
    shape: Shape = RectangleShape,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = containerColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = MozzartAppTheme.colors.primary
        )
    ) {
        // When selected, the text is not drawn; it only serves as the icon's content description,
        // and isLoading is not used. Color.Unspecified as the tint keeps the drawable's own
        // colours.
        if (selected) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = com.cydedor.commonui.R.drawable.ic_bonus_success),
                contentDescription = text,
                tint = Color.Unspecified
            )
        } else {
            BaseButtonContent(inProgress = isLoading, enabled = enabled, textColor = contentColor, text = text)
        }
    }
}

/**
 * Pill-shaped button: a 100.dp corner radius is more than half of the 56.dp height, so both ends
 * are fully rounded.
 */
@Composable
fun CircularButtonWithProgress(
    inProgress: Boolean,
    text: String,
    enabled: Boolean,
    containerColor: Color = MozzartAppTheme.colors.primary,
    onClick: () -> Unit
) {
    val buttonModifier = Modifier
        .fillMaxWidth()
        .height(56.dp)

    // The button is disabled while in progress, so repeated taps during processing never reach
    // onClick. For example, enabled=true and inProgress=true gives a disabled button.
    Button(
        onClick = { onClick() },
        modifier = buttonModifier,
        enabled = enabled && inProgress.not(),
        shape = RoundedCornerShape(100.dp),
        colors = ButtonDefaults.buttonColors(
            contentColor = MozzartAppTheme.colors.positiveBackground,
            containerColor = MozzartAppTheme.colors.positiveBackground,
            disabledContentColor = if (inProgress) {
                // While in progress, the disabled colours fall back to the containerColor
                // parameter, so a button locked by progress keeps its normal look. A button
                // disabled by the caller shows primary instead.
                containerColor
            } else {
                MozzartAppTheme.colors.primary
            },
            disabledContainerColor = if (inProgress) {
                containerColor
            } else {
                MozzartAppTheme.colors.primary
            },
        )
    ) {
        if (inProgress) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringResources.processing),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
                Spacer(modifier = Modifier.width(5.dp))
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = Color.White,
                    strokeWidth = 1.dp
                )
            }
        } else {
            // This branch runs only when inProgress is false, so the enabled parameter matches the
            // button's real state. A disabled button shows its text at 70% alpha.
            Text(
                text = text,
                color = if (enabled) Color.White else Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        }
    }
}

/**
 * Header row with a back arrow and a title, followed by a 1.dp divider line.
 */
@Composable
fun BackNavigationView(
    @StringRes titleResId: Int? = null,
    title: String = "",
    onClick: () -> Unit
) {
    // Only the first tap triggers the navigation callback
    var buttonEnabled by remember { mutableStateOf(true) }

    // A title resource id, when given, takes precedence over the plain title string.
    val titleText = titleResId?.let { stringResource(it) } ?: title

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The arrow has no ripple (indication = null). Because padding comes after clickable,
            // the 19.dp padding is included in the tap area.
            Image(
                painter = painterResource(DrawableResources.ic_arrow_left_white),
                contentDescription = "",
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        if (buttonEnabled) {
                            onClick()
                            // buttonEnabled is remembered, so it stays false across
                            // recompositions. Only a fresh composition of this header re-arms the
                            // tap.
                            buttonEnabled = false
                        }
                    }
                    .padding(19.dp)
            )
            Text(
                text = titleText,
                modifier = Modifier
                    .padding(vertical = 18.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        }
        // The divider spans the full width below the row, coloured with the theme primary.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MozzartAppTheme.colors.primary)
        )
    }
}

/**
 * Builds text where every occurrence of subString gets subStringStyle layered on top of mainStyle.
 * An empty subString yields no ranges, so the whole text carries only mainStyle.
 */
@Composable
fun getTextWithDifferentlyStyledSubstrings(
    subString: String,
    mainText: String,
    mainStyle: SpanStyle,
    subStringStyle: SpanStyle
): AnnotatedString = when {
    subString.isNotEmpty() -> mainText.getSubstrings(subString)
    else -> listOf()
}.let { substringsRanges ->
    buildAnnotatedString {
        append(mainText)

        addStyle(
            style = mainStyle,
            start = 0,
            end = mainText.length
        )

        // The ranges are treated as inclusive IntRanges, so last + 1 converts each one to
        // addStyle's exclusive end. For example, mainText "a cat" with range 2..4 styles indices 2
        // until 5, which is "cat".
        substringsRanges.forEach { range ->
            addStyle(
                style = subStringStyle,
                start = range.first,
                end = range.last + 1
            )
        }
    }
}

/**
 * Small 18.dp checkbox. The caller owns the checked state, and onCheckedChange carries no value,
 * so the caller must toggle the state itself.
 */
@Composable
fun CustomCheckBoxWithBorder(
    isChecked: Boolean,
    backgroundColor: Color = Color.White,
    checkmarkColor: Color = MozzartAppTheme.colors.positiveBackground,
    borderColor: Color = MozzartAppTheme.colors.secondaryBackgroundBorder,
    onCheckedChange: () -> Unit
) {
    // clip and border use the same 4.dp rounded shape, so the background and the outline share
    // their corners.
    Box(
        modifier = Modifier
            .size(18.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, borderColor, RoundedCornerShape(4.dp))
            .background(backgroundColor)
    ) {
        IconButton(
            onClick = { onCheckedChange() },
            modifier = Modifier.align(Alignment.Center)
        ) {
            // When unchecked, the IconButton still receives taps but draws nothing inside the box.
            if (isChecked) {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_check_registration),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp),
                    tint = checkmarkColor
                )
            }
        }
    }
}

/**
 * Full-size panel that enters from the right. An initial offset equal to the full width starts it
 * just off-screen.
 */
@Composable
fun BaseNumbersModalView(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // The exit combines the reverse slide with a fade, while the entry only slides.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = slideInHorizontally(
            initialOffsetX = { it }
        ),
        exit = slideOutHorizontally(
            targetOffsetX = { it }
        ) + fadeOut(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.secondary)
                .cleanClick(),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * Full-width banner with centred text. The whole row, padding included, triggers
 * onDefaultTapAction.
 */
@Composable
fun BaseNotificationView(
    text: String,
    backgroundColor: Color,
    onDefaultTapAction: () -> Unit
) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(backgroundColor)
        .clickable { onDefaultTapAction() }
        .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = text,
            color = MozzartAppTheme.colors.primary,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Wraps whatever block appends in a single span with the given colour, size and weight. A null
 * fontWeight leaves the weight unspecified in the span.
 */
@Composable
fun AnnotatedString.Builder.CreateAnnotatedTextStyle(
    color: Color,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontSize: TextUnit = 12.sp,
    block: AnnotatedString.Builder.() -> Unit
) {
    val fontFamily = FontFamily(Font(FontResources.proximanova_regular))
    withStyle(
        style = SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily
        )
    ) {
        block()
    }
}

/**
 * Returns a scale factor for a counter badge that the caller applies to its own content.
 */
@Composable
fun animateCounterBadge(
    integer: Int?
): Float {
    var isAnimating by remember { mutableStateOf(false) }
    // The scale animates toward 1.2 while isAnimating is true and back to 1 afterwards.
    val scale by animateFloatAsState(
        targetValue = if (isAnimating) 1.2f else 1f,
        label = ""
    )

    // Briefly enlarge the badge whenever the counter changes
    LaunchedEffect(integer) {
        // The effect also runs on first composition, so the badge pulses once when it appears. A
        // change within the 200 ms window cancels the running effect and starts it again. Null
        // counts as a key value, so a change from null to 0 also pulses.
        isAnimating = true
        delay(200)
        isAnimating = false
    }

    return scale
}

/**
 * Shows two explanatory paragraphs built from string resources, with inline placeholders embedded
 * in the text.
 */
@Composable
fun NumbersExplanationText() {

    val configuration = LocalConfiguration.current

    LaunchedEffect(configuration) {
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The first paragraph alternates normal and bold spans around a "useSavedButton"
        // placeholder. The explicit spaces separate the concatenated resource strings.
        val text1 = buildAnnotatedString {
            withStyle(
                createFavoritesTextStyle()
            ) {
                append(stringResource(StringResources.lotto_saved_combination_desc))
            }

            withStyle(
                createFavoritesTextStyle(FontWeight.Bold)
            ) {
                append(" " + stringResource(StringResources.numbers_saved))
            }

            withStyle(
                createFavoritesTextStyle()
            ) {
                append(" " + stringResource(StringResources.lotto_saved_combination_desc2) + " ")
            }

            // This id must match a key in inlineContent below; the bracketed string is the
            // alternate text for that slot.
            appendInlineContent("useSavedButton", "[Use Saved]")

            withStyle(
                createFavoritesTextStyle()
            ) {
                append(" " + stringResource(StringResources.lotto_saved_combination_desc3))
            }
        }


        val text2 = buildAnnotatedString {
            withStyle(
                createFavoritesTextStyle()
            ) {
                append(stringResource(StringResources.lotto_saved_combination_desc4) + " ")
            }
            appendInlineContent("checkmarkIcon", "[icon]")
            withStyle(
                createFavoritesTextStyle()
            ) {
                append(" " + stringResource(StringResources.lotto_saved_combination_desc5))
            }
        }

        // Placeholder sizes are given in sp, so the reserved slots scale with the user's font
        // size. For example, the button slot is 80.sp wide and 24.sp tall.
        val inlineContent = mapOf(
            "useSavedButton" to InlineTextContent(
                Placeholder(80.sp, 24.sp, PlaceholderVerticalAlign.Center)
            ) {
            },
            "checkmarkIcon" to InlineTextContent(
                Placeholder(12.sp, 13.sp, PlaceholderVerticalAlign.Center)
            ) {
            }
        )

        // Both Texts receive the same map, and each paragraph uses only the ids it appended.
        Text(text = text1, inlineContent = inlineContent)
        Spacer(modifier = Modifier.height(24.dp))
        Text(text = text2, inlineContent = inlineContent)
    }
}

/**
 * Plain (non-composable) span factory shared by both paragraphs. It gives 13.sp white text, with
 * the weight overridable for emphasis.
 */
private fun createFavoritesTextStyle(
    fontWeight: FontWeight = FontWeight.Normal
): SpanStyle = SpanStyle(
    color = Color.White,
    fontSize = 13.sp,
    fontWeight = fontWeight,
    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
)

/**
 * Message bar that enters and exits from the right. isError selects the background, the icon and
 * the icon tint together.
 */
@Composable
fun MessageSnackBar(
    modifier: Modifier = Modifier,
    visible: Boolean,
    isError: Boolean = true,
    message: String?,
    onClick: () -> Unit
) {
    val enter = slideInHorizontally(initialOffsetX = { it }) + fadeIn()
    val exit = slideOutHorizontally(targetOffsetX = { it }) + fadeOut()
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .addBottomPadding()
        )

        // Error messages use the error notification background; all others use the secondary
        // notification background.
        val backgroundColor = if (isError) MozzartAppTheme.colors.notificationErrorBackground else MozzartAppTheme.colors.secondaryNotificationBackground

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .background(backgroundColor)
                .padding(horizontal = 22.dp, vertical = 20.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = if (isError) DrawableResources.ic_close_red else DrawableResources.ic_check_registration),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Top)
                    .size(12.dp),
                colorFilter = ColorFilter.tint(if (isError) MozzartAppTheme.colors.lucky6.red else MozzartAppTheme.colors.positiveBackground)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null message is shown as empty text.
            Text(
                text = message ?: "",
                modifier = Modifier.cropPadding(vertical = 2.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }

        // The constant key starts this timer once each time the bar's content enters composition.
        // After 5 seconds it calls onClick, the same callback as a tap, so closing the bar is left
        // to the caller.
        LaunchedEffect(true) {
            delay(5_000L)
            onClick.invoke()
        }
    }
}

/**
 * Shows a GenericMessage through a Material3 SnackbarHostState. Nothing is shown when message is
 * null.
 */
@Composable
fun ShowSnackBarMessage(
    message: GenericMessage?,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onShowMessage: () -> Unit
) {
    message?.let {
        // The message field is used as a string resource id, and the effect is keyed on the
        // resolved text. The same text therefore does not relaunch the snackbar while this stays
        // in composition.
        val text = stringResource(it.message)
        LaunchedEffect(text) {
            // The snackbar runs in the caller's scope, not the effect's, so leaving composition
            // does not cancel a snackbar that is showing.
            scope.launch {
                val result = snackbarHostState
                    .showSnackbar(
                        message = text,
                        actionLabel = "Dismiss",
                        withDismissAction = true,
                    )
                // showSnackbar suspends until the action is tapped or the snackbar is dismissed.
                // Both outcomes call onShowMessage, so the caller can clear the message after
                // either one.
                when (result) {
                    SnackbarResult.ActionPerformed, SnackbarResult.Dismissed -> {
                        onShowMessage.invoke()
                    }
                }
            }

        }
    }
}

/**
 * Full-screen dimming overlay with a centred spinner.
 */
@Composable
fun ProgressView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {}
            .background(
                Color.Black.copy(alpha = 0.6f)
            )
            .padding(bottom = 100.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(38.dp),
            color = Color(0xFF6EBE45),
            strokeWidth = 1.5.dp,
            trackColor = Color.White.copy(alpha = 0.6f),
            strokeCap = StrokeCap.Round
        )
    }
}

/**
 * 4.dp strip whose vertical gradient starts at 20% black at the top and fades to transparent at
 * the bottom.
 */
@Composable
fun ScrollingShadow() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.Black.copy(alpha = 0.2f),
                        Color.Transparent
                    )
                )
            )
    )
}
