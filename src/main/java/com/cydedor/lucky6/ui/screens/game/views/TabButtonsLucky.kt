/*
 * Draws a horizontal strip of pill-shaped tab buttons inside a rounded card, one button per
 * visible item, and reports taps through a callback. TabButtonsLucky decides which items are
 * visible and sets each button's colour and elevation. It then passes the item and the current
 * selection to TabLabel, which draws the title and an optional count badge. No state is held here:
 * the caller owns the selected item and must recompose with a new value after onClick for the
 * highlight to move.
 */
package com.cydedor.lucky6.ui.screens.game.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lucky6.ui.base.getBorderColor

/**
 * Renderuje traku sa tabovima u Lucky 6 ekranu.
 *
 * @param items lista tabova koja se prikazuje. `ACTIVE_TICKETS` se sakriva osim ako je
 * `showActiveTickets` ukljucen.
 * @param selected trenutno selektovani tab; za njega se boji pozadina i prikazuje se
 * punom providnoscu.
 * @param hasBorder da li je vidljiva okvirna linija oko tabova.
 * @param showActiveTickets da li da prikazemo tab aktivnih listica.
 * @param onClick poziva se kad korisnik pritisne tab.
 */
@Composable
fun TabButtonsLucky(
    items: List<LuckyTabItem>, selected: LuckyTabItem, hasBorder: Boolean = false,
    showActiveTickets: Boolean = false, onClick: (LuckyTabItem) -> Unit
) {

    // The card fixes the strip at 40dp tall, and the Row and buttons inside fill that height.
    Card(
        modifier = Modifier.Companion
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(40.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = MozzartAppTheme.colors.primary

        ),
        border = if (hasBorder) {
            // hasBorder also goes into getBorderColor for the selected tab, so the outline and the
            // selected highlight switch together.
            BorderStroke(1.dp, MozzartAppTheme.colors.lucky6.fastGameBackground)
        } else {
            null
        },
    ) {
        // Every button has weight 1f, so visible tabs split the width equally. For example, four
        // items with ACTIVE_TICKETS hidden give three equal thirds, because a skipped item takes
        // no space.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // The order of items is the left-to-right order on screen.
            items.forEach { tabItem ->
                if (tabItem != LuckyTabItem.ACTIVE_TICKETS || showActiveTickets) {

                    // Selection is decided by equality with selected, so a selected value absent
                    // from items highlights nothing.
                    val isSelected = tabItem == selected
                    val backgroundColor = if (isSelected) {
                        getBorderColor(
                            hasBorder,
                            MozzartAppTheme.colors.lucky6,
                            MozzartAppTheme.colors.tertiary
                        )
                    } else {
                        // Unselected buttons use the card's own container colour, so only the
                        // selected pill stands out.
                        MozzartAppTheme.colors.primary
                    }
                    Button(
                        onClick = { onClick(tabItem) },
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        shape = RoundedCornerShape(32.dp),

                        colors = ButtonDefaults.buttonColors(
                            containerColor = backgroundColor
                        ),
                        elevation = if (isSelected) {
                            // Only the selected button keeps the default raised elevation; all
                            // others are flattened to 0dp.
                            ButtonDefaults.buttonElevation()
                        } else {
                            ButtonDefaults.buttonElevation(
                                defaultElevation = 0.dp
                            )
                        },
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        // selected is passed along so the label can compute its own opacity.
                        TabLabel(tabItem, selected)
                    }
                }
            }
        }
    }
}

/**
 * Declared on RowScope because Button's content lambda is a RowScope, which lets the title and
 * badge sit side by side.
 */
@Composable
private fun RowScope.TabLabel(
    item: LuckyTabItem, selected: LuckyTabItem
) {
    val font = FontFamily(Font(R.font.proximanova_regular))

    // The title comes from the string resource id in item.title. Unselected tabs are drawn at 0.5
    // alpha.
    Text(
        text = stringResource(item.title),

        modifier = Modifier.Companion.alpha(if (item != selected) 0.5f else 1f),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = 12.sp,
        fontFamily = font,
        fontWeight = FontWeight.SemiBold
    )
    // The badge appears only when count is positive; zero or negative counts show nothing.
    if (item.count > 0) {
        // This 4dp spacer plus the Box's 4dp start padding give an 8dp gap between title and
        // badge.
        Spacer(modifier = Modifier.Companion.width(4.dp))
        // The box is a 16dp circle. Its TopStart alignment is overridden by the count Text, which
        // aligns itself to Center.
        Box(
            modifier = Modifier.Companion
                .padding(start = 4.dp)
                .size(16.dp)
                .clip(CircleShape)
                .background(
                    color = MozzartAppTheme.colors.highlighted
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The count is drawn in the primary colour, which matches the card background, so the
            // number reads as a cut-out against the highlighted circle.
            Text(
                text = "${item.count}",
                modifier = Modifier.Companion.align(Alignment.Center),
                style = TextStyle(
                    color = MozzartAppTheme.colors.primary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
