/*
 * Lays out the inside of a dropdown's text button: a value label, an optional placeholder label, a
 * spacer and a rotating arrow icon. hasValue switches between the styles for a filled field and an
 * empty field, and text decides which label takes the spare width. The arrow's rotation and
 * transparency follow the shared expanded state.
 */
package com.cydedor.commonui.ui.screens.account.registration.views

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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class TextButtonContent(
    private val hasValue: Boolean,
    private val text: String,
    private val placeholder: String,
    private val expanded: MutableState<Boolean>
) {
    @Composable
    fun renderContent(scope: RowScope) {
        with(scope) {
            // Shows text whenever it is non-empty. Otherwise it falls back to emptyText, which
            // gives an empty label when hasValue is set and the placeholder when it is not. The
            // weight is applied only when hasValue is set and text is non-empty, so a long value
            // fills the row and ellipsizes.
            Text(
                text = if (hasValue && text.isNotEmpty()) text else text.takeIf { it.isNotEmpty() } ?: emptyText(),
                modifier = Modifier
                    .padding(start = if (hasValue) 50.dp else 0.dp)
                    .alpha(if (hasValue) 1f else 0.8f)
                    .then(if (hasValue && text.isNotEmpty()) Modifier.weight(1f) else Modifier),
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontFamily = FontFamily(
                        androidx.compose.ui.text.font.Font(FontResources.proximanova_regular)
                    ),
                    color = MozzartAppTheme.colors.primary,
                    fontSize = if (hasValue) 13.sp else 12.sp,
                    fontWeight = if (hasValue) FontWeight.SemiBold else FontWeight.Normal
                )
            )
            // With hasValue set, the placeholder is shown beside the value. It takes the remaining
            // width when text is empty, and is capped at 96dp otherwise, so the value keeps most
            // of the row.
            if (hasValue) {
                Text(
                    text = placeholder,
                    modifier = Modifier
                        .alpha(0.8f)
                        .then(
                            if (text.isEmpty()) {
                                Modifier.weight(1f)
                            } else {
                                Modifier.widthIn(
                                    min = 0.dp,
                                    max = 96.dp)
                            }
                        ),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.End
                    ),
                    overflow = TextOverflow.Ellipsis
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            // When expanded, the arrow turns 180 degrees and fades to 0.3 alpha. When collapsed,
            // 360 degrees draws the arrow the same as no rotation.
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_dropdown),
                contentDescription = "Trailing icon for exposed dropdown menu",
                modifier = Modifier
                    .padding(end = if (hasValue) 24.dp else 0.dp)
                    .rotate(if (isMenuExpanded(expanded)) 180f else 360f)
                    .alpha(if (isMenuExpanded(expanded)) 0.3f else 1f)
            )
        }
    }

    /**
     * Used only when text is empty: with hasValue set, the second label already shows the
     * placeholder, so this one stays blank.
     */
    private fun emptyText() = if (hasValue) "" else placeholder

    private fun isMenuExpanded(state: MutableState<Boolean>): Boolean {
        return state.value
    }
}
