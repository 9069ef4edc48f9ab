/*
 * Provides Compose dialog building blocks: two thin wrappers over Material3 AlertDialog, an
 * AnimatedVisibility wrapper for showing and hiding content, and two card-style dialogs drawn
 * inline from Column and Row rather than in a separate window. ErrorDialog reuses BaseDialog with
 * a different button colour. Every function wraps its body in MozzartAppTheme. Theme colours used
 * as default parameters are read at the call site, before the callee's own MozzartAppTheme block
 * runs. The card dialogs keep no state of their own, so callers decide when they appear and must
 * remove them from composition in their click callbacks.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * onDismissRequest and dismissButton are empty, so a back press or an outside tap does nothing.
 * The dialog closes only when the caller stops composing it, normally from onClick.
 */
@Composable
fun AlertOneButtonDialog(
    title: String, text: String,
    firstButtonText: String,
    onClick: () -> Unit
) {
    MozzartAppTheme {
        // containerColor is fixed to black, whatever colours the theme supplies.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = { Button(onClick) { Text(text = firstButtonText) } },
            dismissButton = {},
            title = { Text(text = title) },
            text = { Text(text = text) },
            containerColor = Color.Black
        )
    }
}

/**
 * The second button goes in the confirm slot and the first in the dismiss slot, so Material3
 * places the first button before the second. Unlike the one-button variant, an outside tap or back
 * press forwards to onDismiss.
 */
@Composable
fun AlertTwoButtonsDialog(
    title: String,
    firstButtonText: String,
    secondButtonText: String,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    MozzartAppTheme {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { Button(onSecondButtonClick) { Text(text = secondButtonText) } },
            dismissButton = { Button(onFirstButtonClick) { Text(text = firstButtonText) } },
            title = { Text(text = title) },
            containerColor = Color.Black
        )
    }
}

/**
 * Both transitions default to a 300 ms slide combined with a 300 ms fade. Content stays composed
 * while the exit animation runs and is removed when it ends.
 */
@Composable
fun AnimatedDialog(
    visible: Boolean,
    onDismiss: (() -> Unit)? = {},
    enter: EnterTransition = slideInVertically(tween(300)) + fadeIn(tween(300)),
    exit: ExitTransition = slideOutVertically(tween(300)) + fadeOut(tween(300)),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    MozzartAppTheme {
        AnimatedVisibility(
            visible = visible,
            enter = enter,
            exit = exit,
            content = { content() }
        )
    }
}

/**
 * secondaryLabel defaults to label, and that equality is what hides it. onButtonClick defaults to
 * onDismissClick, so the main button closes the dialog unless another action is given; passing
 * null makes the button do nothing.
 */
@Composable
fun BaseDialog(
    label: String,
    secondaryLabel: String = label,
    text: String = "",
    positiveButtonText: String = "",
    positiveButtonColor: Color = MozzartAppTheme.colors.positiveBackground,
    isButtonRounded: Boolean = true,
    isButtonEnabled: Boolean = true,
    onDismissClick: () -> Unit,
    onButtonClick: (() -> Unit)? = onDismissClick,
    additionalContent: @Composable ColumnScope.() -> Unit = {},
) {
    // A 100.dp corner radius is more than half the 60.dp button height, so the rounded option
    // draws a pill with fully round ends.
    val buttonShape = if (isButtonRounded)
        RoundedCornerShape(100.dp)
    else
        RectangleShape

    MozzartAppTheme {
        // Modifier order matters here. The outer padding comes first, so the 12/32 dp margin sits
        // outside the border. clip precedes background, so the fill follows the 20.dp rounded
        // corners instead of a rectangle.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 32.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, MozzartAppTheme.colors.primary, RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.secondary)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The header row holds the title on the left and the close icon on the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width the icon leaves, which pushes the icon
                // to the far end; long labels wrap instead of overlapping it.
                Text(
                    label,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    )
                )
                // clickable comes before padding, so the tap area covers the 4.dp padding too, 12
                // + 2×4 = 20.dp square, while the icon itself draws at 12.dp.
                Image(
                    painter = painterResource(id = DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .clickable { onDismissClick() }
                        .padding(4.dp)
                        .size(12.dp)
                )
            }

            // The bottom padding is applied before height and background, so only a 1.dp line is
            // painted in the primary colour, with a 32.dp empty gap below it.
            Spacer(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Caller content is placed first, above the secondary label, message and button.
                additionalContent()

                // The secondary label shows only when it differs from the title. With label
                // "Error" and no secondaryLabel, both equal "Error" and nothing is drawn; with
                // secondaryLabel "Try again" it appears centred in bold.
                if (secondaryLabel != label) {
                    Text(
                        secondaryLabel,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(Font2.proxima_nova_bold)
                        ),
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // text defaults to an empty string, so the message block is skipped unless text is
                // supplied.
                if (text.isNotEmpty()) {
                    Text(
                        text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        color = Color.White,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ),
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // onButtonClick is nullable, hence the safe call. When isButtonEnabled is false,
                // the button takes the theme's primary colour instead of positiveButtonColor.
                Button(
                    onClick = { onButtonClick?.invoke() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    enabled = isButtonEnabled,
                    shape = buttonShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = positiveButtonColor,
                        disabledContainerColor = MozzartAppTheme.colors.primary,
                    )
                ) {
                    // No colour is set, so the label uses the content colour that ButtonDefaults
                    // derives for the button.
                    Text(
                        positiveButtonText,
                        fontWeight = FontWeight.Bold
                        )
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Same card layout as BaseDialog, with a second transparent button. secondaryLabel and text are
 * always drawn here. With only label "Delete?" given, "Delete?" shows both in the header and as
 * the centred body line, and the empty text still occupies its slot. onButtonClick and onDismiss
 * both fall back to onNegativeButtonClick.
 */
@Composable
fun BaseTwoButtonDialog(
    label: String,
    secondaryLabel: String = label,
    text: String = "",
    positiveButtonText: String = "",
    positiveButtonColor: Color = MozzartAppTheme.colors.positiveBackground,
    negativeButtonText: String = "",
    onNegativeButtonClick: (() -> Unit),
    onButtonClick: (() -> Unit)? = onNegativeButtonClick,
    onDismiss: (() -> Unit)? = onNegativeButtonClick,
    additionalContent: @Composable ColumnScope.() -> Unit = {},
) {
    MozzartAppTheme {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 32.dp)
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, MozzartAppTheme.colors.primary, RoundedCornerShape(20.dp))
                .background(MozzartAppTheme.colors.secondary)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    label,
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    )
                )
                // size is applied before clickable, so the touch area is the bare 12.dp icon,
                // smaller than the 20.dp area in BaseDialog.
                Image(
                    painter = painterResource(id = DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(12.dp)
                        .clickable { onDismiss?.invoke() }
                )
            }

            Spacer(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                additionalContent()

                // The horizontal padding narrows the line by 8.dp on each side within the 16.dp
                // column inset.
                Text(
                    secondaryLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(Font2.proxima_nova_bold)
                    ),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(22.dp))

                // The message is centred and inset by 6.dp on each side.
                Text(
                    text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 6.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The positive button always uses the pill shape; there is no rectangular option
                // as in BaseDialog.
                Button(
                    onClick = { onButtonClick?.invoke() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = positiveButtonColor,
                    )
                ) {
                    Text(
                        positiveButtonText,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The container is transparent, so only the bold label shows on the card
                // background. Its click calls onNegativeButtonClick directly because that
                // parameter is non-null.
                Button(
                    onClick = { onNegativeButtonClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent
                    )
                ) {
                    Text(
                        negativeButtonText,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * This variant shows a title, a message and a single button. The button text falls back to
 * BaseDialog's empty default.
 */
@Composable
fun ErrorDialog(
    label: String,
    text: String,
    onDismissClick: () -> Unit,
) {
    MozzartAppTheme {
        // The negative background colour is read inside this function's own theme block and
        // replaces the positive default. onButtonClick is not passed, so BaseDialog's default
        // routes the button to onDismissClick, and both the button and the close icon dismiss the
        // dialog.
        BaseDialog(
            label = label,
            text = text,
            positiveButtonColor = MozzartAppTheme.colors.negativeBackground,
            onDismissClick = onDismissClick,
            additionalContent = {}
        )
    }
}
