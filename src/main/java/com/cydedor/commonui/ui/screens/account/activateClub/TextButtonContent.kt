/*
 * Fills a dropdown button's row with the chosen value or a placeholder, an optional hint and a
 * trailing arrow. The layout depends on isFloating. A floating button pads the main text, may show
 * the hint beside it and pads the arrow at the end. A non-floating button shows only the chosen
 * text or the hint. The arrow reads the shared expanded flag, so opening or closing the menu flips
 * and dims it when the row recomposes.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class TextButtonContent(
    private val isFloating: Boolean,
    private val hasLeadingIcon: Boolean,
    private val selectedText: String,
    private val fallbackText: String?,
    private val hintText: String,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    fun RowScope.content() {
        val isExpanded = expanded.value
        // A floating button with a leading icon indents by 50 dp to leave room for the icon.
        // Without an icon, a floating button indents by 16 dp.
        val startPadding = when {
            isFloating && hasLeadingIcon -> 50.dp
            isFloating -> 16.dp
            else -> 0.dp
        }
        // On a floating button, a chosen value is drawn fully opaque, at 13 sp, semibold, and
        // takes the row's spare width. Otherwise the text is drawn at 0.8 alpha and 12 sp.
        val selectedTextAlpha = if (isFloating && selectedText.isNotEmpty()) 1f else 0.8f
        val topTextModifier = Modifier
            .padding(start = startPadding)
            .alpha(selectedTextAlpha)
            .let { modifier ->
                if (isFloating && selectedText.isNotEmpty()) {
                    modifier.weight(1f)
                } else {
                    modifier
                }
            }
        // Example: a non-floating button with nothing chosen shows the hint. A floating button
        // with nothing chosen shows the fallback text, or an empty string when fallbackText is
        // null.
        val visibleText = when {
            selectedText.isNotEmpty() -> selectedText
            isFloating && fallbackText != null -> fallbackText
            isFloating -> ""
            else -> hintText
        }
        Text(
            text = visibleText,
            modifier = topTextModifier,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = MozzartAppTheme.colors.primary,
                fontSize = if (isFloating && selectedText.isNotEmpty()) 13.sp else 12.sp,
                fontWeight = if (isFloating && selectedText.isNotEmpty()) FontWeight.SemiBold else FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
            )
        )
        if (isFloating) {
            // Long hints are not shown next to the value
            if (hintText.length >= 20) {
                // With a long hint and nothing chosen, the main text has no weight, so this spacer
                // takes the spare width and keeps the arrow at the end.
                if (selectedText.isEmpty()) {
                    Spacer(Modifier.weight(1f))
                }
            } else {
                val hintModifier = Modifier
                    .alpha(0.8f)
                    .let { modifier ->
                        if (selectedText.isEmpty()) {
                            modifier.weight(1f)
                        } else {
                            // Next to a chosen value, the hint is capped at 96 dp and ellipsized
                            // so the value keeps most of the width.
                            modifier.widthIn(min = 0.dp, max = 96.dp)
                        }
                    }
                Text(
                    text = hintText,
                    modifier = hintModifier,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.End,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    )
                )
            }
        }
        Spacer(Modifier.width(4.dp))
        // A 360-degree rotation leaves the arrow as drawn. When expanded, the arrow turns 180
        // degrees and fades to 0.3 alpha.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_dropdown),
            contentDescription = "Trailing icon for exposed dropdown menu",
            modifier = Modifier
                .padding(
                    end = (if (isFloating) 24 else 0).dp
                )
                .rotate(if (isExpanded) 180f else 360f)
                .alpha(if (isExpanded) 0.3f else 1f),
        )
    }
}
