/*
 * Renders the payment-terms consent row and the popup that shows a terms page. The row pairs a
 * checkbox with a sentence in which two highlighted spans carry string annotations. BasicText
 * stores its layout in remembered state. Each tap offset goes with that layout to
 * PaymentTermsOfUseViewHandler, which finds the tapped character and calls the matching callback.
 * TermsConditionPopup stacks a header, a scrollable web view and an accept button pinned over the
 * bottom edge inside one Box.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.CustomCheckBoxWithBorder
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

import java.util.Locale

/**
 * These tags are used both when pushing annotations and when querying them in the handler, so the
 * two uses must stay identical for taps to match.
 */
private const val RULES_URL: String = "RULES_URL"
private const val TERMS_URL: String = "TERMS_URL"

@Composable
fun PaymentTermsOfUseView(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onShowTermsDialog: () -> Unit,
    onShowRulesLink: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The value the checkbox reports is ignored and the negation of the current checked flag
        // is sent instead, so the box only changes if the caller stores the new value and
        // recomposes.
        CustomCheckBoxWithBorder(
            isChecked = checked,
            backgroundColor = Color.Transparent,
            borderColor = Color.White.copy(alpha = 0.3f),
            onCheckedChange = { onCheckedChange(!checked) },
        )

        // Built during composition because stringResource and the theme colors are composable
        // reads; the result is the agree text, a space, the terms span, the joining word and the
        // rules span.
        val annotatedText = buildAnnotatedString {
            val defaultStyle = SpanStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.proximanova_regular))
            )
            val highlightedStyle = defaultStyle.copy(
                color = MozzartAppTheme.colors.paymentsColors.highlightedColor
            )

            withStyle(defaultStyle) {
                append(stringResource(id = R.string.i_agree))
            }
            append(" ")

            // The tag is what the handler matches; the annotation value is never read there, and
            // pop closes the range so it covers only the terms text.
            pushStringAnnotation(tag = TERMS_URL, annotation = "termsUrl")
            withStyle(highlightedStyle) {
                append(stringResource(id = R.string.terms_conditions))
            }
            pop()

            withStyle(defaultStyle) {
                append(" " + stringResource(id = R.string.and) + " ")
            }

            // Same pattern as the terms span, so the two annotated ranges never overlap and one
            // tap can hit at most one of them.
            pushStringAnnotation(tag = RULES_URL, annotation = "rulesUrl")
            withStyle(highlightedStyle) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                append(stringResource(id = R.string.game_rules).lowercase(Locale.ROOT))
            }
            pop()
        }

        Spacer(modifier = Modifier.width(12.dp))

        // Null until the first layout pass; a tap before that is ignored by the handler.
        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

        BasicText(
            text = annotatedText,
            modifier = Modifier.pointerInput(Unit) {
                // With Unit as the key the gesture block is never restarted. It reads layoutResult
                // through the state on every tap, but annotatedText and the callbacks are the
                // values captured when the block started.
                detectTapGestures(onTap = { offset ->
                    PaymentTermsOfUseViewHandler(
                        layoutResult = layoutResult,
                        annotatedText,
                        onShowTermsDialog,
                        onShowRulesLink,
                        offset
                    )
                })
            },
            onTextLayout = { layoutResult = it }
        )
    }
}

/**
 * onAcceptClick defaults to onDismissClick, so unless a caller passes its own action the accept
 * button simply closes the popup.
 */
@Composable
fun TermsConditionPopup(
    label: String,
    url: String,
    onDismissClick: () -> Unit,
    onAcceptClick: () -> Unit = onDismissClick
) {
    // A Box is used so the accept column below can be aligned to the bottom and drawn on top of
    // the scrolling content.
    Box(modifier = Modifier
        .fillMaxWidth()
        .addBottomPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.secondary)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight gives the two texts all remaining width, keeping the close icon at the
                // row's end however long the label is.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = label,
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                    Text(
                        text = stringResource(R.string.general_regulations),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }

                Image(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(12.dp)
                        .clickable { onDismissClick() }
                )
            }

            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.secondary)
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                item {
                    // LAYER_TYPE_NONE makes the web view draw without an offscreen layer.
                    SimpleWebView(
                        onViewCreated = { setLayerType(View.LAYER_TYPE_NONE, null) },
                        url = url
                    )
                }
                item { Text(text = "") }
            }
        }

        // Accept button pinned to the bottom, with a fade above it
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            // A 52dp gradient from transparent to opaque secondary color, so content scrolling
            // under the button fades out instead of being cut off.
            Box(
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                MozzartAppTheme.colors.secondary.copy(alpha = 0.0f),
                                MozzartAppTheme.colors.secondary.copy(alpha = 1.0f)
                            )
                        )
                    )
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.secondary)
            ) {
                // The 100dp corner radius is larger than half the 60dp height, so both ends are
                // fully rounded.
                Button(
                    onClick = { onAcceptClick() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(100.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MozzartAppTheme.colors.positiveBackground
                    )
                ) {
                    Text(
                        text = "",
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }
            }
        }
    }
}

/**
 * Maps a tap to an annotated span and fires the matching callback; taps on plain text do nothing.
 */
private fun PaymentTermsOfUseViewHandler(
    layoutResult: TextLayoutResult?,
    text: AnnotatedString,
    onShowTermsDialog: () -> Unit,
    onShowRulesLink: () -> Unit,
    offset: Offset
) {
    // A null layout means the text has not been measured yet, so the tap cannot be mapped and is
    // dropped.
    layoutResult?.let { layoutResultValue ->
        val position = layoutResultValue.getOffsetForPosition(offset)

        // A query with start equal to end returns annotations whose range contains that index; for
        // example, if the terms span covered indices 8 to 27, a tap landing on index 10 would
        // match here and open the terms dialog.
        text.getStringAnnotations(tag = TERMS_URL, start = position, end = position)
            .firstOrNull()
            ?.let {
                onShowTermsDialog()
            }

        // Checked independently of the terms query, but since the spans do not overlap, only one
        // of the two callbacks can run for a single tap.
        text.getStringAnnotations(tag = RULES_URL, start = position, end = position)
            .firstOrNull()
            ?.let {
                onShowRulesLink()
            }
    }
}
