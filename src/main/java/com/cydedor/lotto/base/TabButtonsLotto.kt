/*
 * Draws a rounded bar of tab buttons from a list of items, the selected item and a click callback,
 * and keeps no state of its own. Buttons follow the list order and share the width equally; the
 * selected one is coloured and raised, and the others are flat and dimmed. Any item with a count
 * above zero gets a round number badge, and the active tickets tab is left out while its count is
 * zero. Clicks only go back through onClick, so the caller has to pass a new selected item for the
 * highlight to move.
 */
package com.cydedor.lotto.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun TabButtonsLotto(
    items: List<LottoTabItem>,
    selected: LottoTabItem,
    onClick: (LottoTabItem) -> Unit
) {
    // The 40dp card height sets the bar height. The buttons fill it through fillMaxHeight, less
    // the row's 4dp padding.
    Card(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(40.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors().copy(containerColor = MozzartAppTheme.colors.primary)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // If selected is not among the drawn items, for example ACTIVE_TICKETS while its count
            // is 0, no button is highlighted.
            for (item in items) {
                // The active tickets tab is shown only while there are active tickets.
                if (item != LottoTabItem.ACTIVE_TICKETS || item.count > 0)
                    // weight(1f) splits the row equally among the buttons actually drawn. With
                    // three items and no active tickets, the two remaining buttons each take half.
                    // Zero content padding leaves these narrow buttons their full width for the
                    // label and badge.
                    Button(
                        onClick = { onClick(item) },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        shape = RoundedCornerShape(32.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (item == selected) MozzartAppTheme.colors.tertiary else MozzartAppTheme.colors.primary
                        ),
                        elevation = if (item == selected) {
                            // The selected button keeps Material's default raised elevation and
                            // the rest get zero, so a shadow adds to the tertiary colour as a
                            // selection cue.
                            ButtonDefaults.buttonElevation()
                        } else {
                            ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                        },
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // The label is white in every state. Selection is shown through the alpha
                        // below, which is 1 for the selected tab and 0.5 otherwise.
                        val textColor = Color.White
                        Text(
                            text = stringResource(item.title),
                            color = textColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            ),
                            modifier = Modifier.alpha(if (item != selected) 0.5F else 1F),
                        )
                        // The badge applies to any tab, not only active tickets. For
                        // ACTIVE_TICKETS, the same count > 0 test also decides visibility, so that
                        // tab never appears without its badge.
                        if (item.count > 0) {
                            // Button content is laid out as a row, so this spacer puts 4dp
                            // horizontally between the label and the badge.
                            Spacer(modifier = Modifier.width(4.dp))

                            // The circle is a fixed 16dp and does not grow with the number. The
                            // count is centred inside it at 10sp.
                            Box(
                                modifier = Modifier
                                    .size(16.dp)
                                    .clip(CircleShape)
                                    .background(MozzartAppTheme.colors.highlighted)
                            ) {
                                // The badge digits use the primary colour on the highlighted fill,
                                // which matches the bar's own primary background.
                                Text(
                                    text = item.count.toString(),
                                    style = TextStyle(
                                        fontSize = 10.sp,
                                        fontFamily = FontFamily(
                                            Font(Font2.proximanova_regular)
                                        ),
                                        color = MozzartAppTheme.colors.primary,
                                        fontWeight = FontWeight.SemiBold,
                                        textAlign = TextAlign.Center
                                    ),
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                )
                            }
                        }
                    }
            }
        }
    }
}
