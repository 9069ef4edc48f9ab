/*
 * Shows a full-screen picker that slides up from the bottom, lists strings, highlights the entry
 * equal to the current selection and reports taps back to the caller. PickerScreen keeps no
 * selection or visibility state of its own: the caller supplies list, selection and visible, and
 * must update them from onValueChange and onDismissRequest before anything on screen changes.
 * PickerHeader draws the title and a close icon, and a tap on that icon only forwards to
 * onDismissRequest. The picker never hides itself after a pick, so closing it after a choice is up
 * to the caller.
 */
package com.cydedor.lotto.screens.game

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lotto.LottoDrawables

/**
 * Stacks a padded Box, with the title pinned left and the close icon pinned right, above a
 * full-width divider in the theme's primary colour.
 */
@Composable
private fun PickerHeader(
    title: String,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {

            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = title,
                style = TextStyle(
                    fontSize = 15.sp,
                    fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold
                )
            )

            // Because size comes before clickable, the tap target is only the 12 dp icon. The
            // empty contentDescription gives the icon no spoken label.
            Image(
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        onClick = { onClose() }
                    ),
                painter = painterResource(LottoDrawables.ic_cancel),
                contentDescription = ""
            )
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = MozzartAppTheme.colors.primary
        )
    }
}

@Composable
fun PickerScreen(
    title: String,
    list: List<String>,
    selection: String,
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onValueChange: (String) -> Unit
) {

    // The lambda returns the panel's full height, so the panel starts exactly one height below its
    // place; for example, an 800 px tall panel begins 800 px down and slides up to 0.
    val enterAnimation =
        slideInVertically(
            initialOffsetY = {
                it
            }
        )

    // Exit mirrors the entry by sliding down one full height. The + operator runs a fade to fully
    // transparent at the same time as the slide.
    val exitAnimation =
        slideOutVertically(
            targetOffsetY = {
                it
            }
        ) + fadeOut(
            targetAlpha = 0f
        )

    // When visible turns false, the content stays composed only until the exit animation ends and
    // is then removed.
    AnimatedVisibility(
        visible = visible,
        enter = enterAnimation,
        exit = exitAnimation
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.secondary)
                // Consumes clicks so they do not reach the content beneath the picker
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    role = null,
                    indication = null,
                    enabled = true,
                    onClickLabel = null,
                    onClick = {

                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            PickerHeader(
                title,
                onClose = { onDismissRequest() }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 11.dp
                    )
            ) {

                // With key set to null, items are identified by index. If the list changes,
                // remembered state such as each row's interaction source stays with the position
                // rather than the value.
                items(
                    count = list.size,
                    key = null,
                    contentType = {
                        null
                    }
                ) {
                    // it runs from 0 up to list.size - 1, so indexing is within bounds for the
                    // list passed in this composition.
                    val item = list[it]

                    // Selection is matched by string equality. Every duplicate equal to selection
                    // is highlighted, and none is highlighted when selection is absent from the
                    // list.
                    val bg =
                        if (item == selection) {
                            MozzartAppTheme.colors.primaryBorder
                        } else {
                            Color.Transparent
                        }

                    val interactionSource =
                        remember { MutableInteractionSource() }

                    // Unselected rows use white at 60 % alpha, so the selected row stands out by
                    // brightness as well as background.
                    val textColor =
                        if (item == selection) {
                            Color.White
                        } else {
                            Color.White.copy(alpha = 0.6f)
                        }

                    // Background and clickable come before padding, so the 11 dp vertical padding
                    // lies inside both the highlight and the tap area. Tapping the row that is
                    // already selected still calls onValueChange.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(bg)
                            .clickable(
                                interactionSource = interactionSource,
                                role = null,
                                indication = null,
                                enabled = true,
                                onClickLabel = null,
                                onClick = {
                                    onValueChange.invoke(item)
                                }
                            )
                            .padding(
                                vertical = 11.dp
                            ),
                        text = item,
                        style = TextStyle(
                            color = textColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(
                                    Font2.proximanova_regular
                                )
                            )
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
