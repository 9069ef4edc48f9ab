/*
 * Draws one two-way additional bet for a Lucky 6 game: a small caption with the game name, then a
 * left option card, an optional middle card with the special odd, and a right option card, all
 * sharing the row width equally. Selection is read from the draft ticket on every composition, so
 * a card changes color only after the caller updates the ticket and recomposes. Taps leave the row
 * only through toggleGame, which receives the game type, that side's value and the special odd.
 * The row keeps no state of its own.
 */
package com.cydedor.lucky6.ui.screens.game.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.lucky6.offer.Lucky6GameData
import com.cydedor.lucky6.models.Lucky6DraftTicketKt
import com.cydedor.models.lucky.Lucky6GameType
import com.cydedor.models.lucky.LuckyGameValue

/**
 * The left side reads its odds from subgame index 0 and the right side from index 1, so gameLeft
 * and gameRight must match that order in game.subgames.
 */
@Composable
fun AdditionalGameRow(
    game: Lucky6GameData,
    draftTicket: Lucky6DraftTicketKt,
    gameLeft: LuckyGameValue,
    gameRight: LuckyGameValue,
    gameName: String,
    isPlural: Boolean = true,
    toggleGame: (game: Lucky6GameType, gameValue: LuckyGameValue, value : Double) -> Unit,
    ) {

    // The !! makes composition throw when game.id, converted to Int, matches no Lucky6GameType,
    // because the type is needed to ask the ticket about selection.
    val gameType = Lucky6GameType.getTypeById(game.id.toInt())!!
    // Each side is checked on its own, so both cards show as selected if the ticket holds both
    // values.
    val isLeftSideSelected = draftTicket.isGameSelected(gameType, gameLeft)
    val isRightSideSelected = draftTicket.isGameSelected(gameType, gameRight)

    // A selected card gets this white background with black text, and an unselected card gets the
    // theme primary color with white text.
    val backgroundColor = androidx.compose.ui.graphics.Color.White


    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = gameName,
            modifier = Modifier
                .alpha(0.8f)
                .padding(start = 6.dp, bottom = 4.dp),
            color = MozzartAppTheme.colors.notificationAndDividerBackground,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        // Each card has weight 1f, so the row splits into two equal cells, or three when the
        // special odd card is present.
        Row(modifier = Modifier.fillMaxWidth()) {

            // On a tap the type is looked up again from game.id, and the special odd is passed
            // even when it is not positive and therefore not shown.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .weight(1f)
                    .padding(horizontal = 1.dp)
                    .clickable { toggleGame(Lucky6GameType.getTypeById(game.id.toInt()), gameLeft, game.specialOddValue) },
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(1.dp, MozzartAppTheme.colors.secondary),
                colors = CardDefaults.cardColors().copy(containerColor = if (isLeftSideSelected) backgroundColor else MozzartAppTheme.colors.primary)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp),
                ) {

                    // EVEN takes its text from one of two resources chosen by isPlural, and LESS
                    // uses the smaller text. Any other value shows the first subgame's name, or
                    // "-" when there is no first subgame.
                    Text(
                        text = if (gameLeft == LuckyGameValue.EVEN) stringResource(if (isPlural) StringResources.handicap_even else StringResources.handicap_even_plural) else if (gameLeft == LuckyGameValue.LESS) stringResource(StringResources.handicap_smaller) else game.subgames.getOrNull(0)?.name ?: "-",
                        color = if (isLeftSideSelected) Color.Black else Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        modifier = Modifier.align(Alignment.CenterStart)
                    )

                    // The US locale keeps a dot as the decimal separator whatever the device
                    // locale is, and odds are padded to two decimals, so 1.9 becomes "1.90". A
                    // missing subgame shows "-".
                    val leftOdds = game.subgames.getOrNull(0)?.oddValue
                    val leftNumber = leftOdds?.let { String.format(java.util.Locale.US, "%.2f", it)} ?: "-"
                    Text(
                        text = leftNumber,
                        color = if (isLeftSideSelected) Color.Black else Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }

            // The special odd is only shown between both options when it is positive
            val specialOddsText = game.specialOddValue.takeIf { it > 0 }

            // The middle card is added only for a positive special odd, and it has no click
            // handler.
            specialOddsText?.let {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .weight(1f)
                        .padding(horizontal = 1.dp),
                    shape = RoundedCornerShape(2.dp),
                    border = BorderStroke(1.dp, MozzartAppTheme.colors.tertiary),
                    colors = CardDefaults.cardColors().copy(containerColor = MozzartAppTheme.colors.tertiary)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // The remainder test finds whole numbers, which are shown without
                        // decimals, and all other values get one decimal: 5.0 shows "5" and 4.5
                        // shows "4.5".
                        Text(
                            text = if (it % 1 == 0.0) String.format(java.util.Locale.US, "%.0f", it) else String.format(java.util.Locale.US, "%.1f", it),
                            color = MozzartAppTheme.colors.highlighted,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }

            // The right card mirrors the left one, using gameRight, isRightSideSelected and
            // subgame index 1.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .weight(1f)
                    .padding(horizontal = 1.dp)
                    .clickable { toggleGame(Lucky6GameType.getTypeById(game.id.toInt()), gameRight, game.specialOddValue) },
                shape = RoundedCornerShape(2.dp),
                border = BorderStroke(1.dp, MozzartAppTheme.colors.secondary),
                colors = CardDefaults.cardColors().copy(containerColor = if (isRightSideSelected) backgroundColor else MozzartAppTheme.colors.primary)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 12.dp)
                        ,
                ) {
                    // ODD takes its text from one of two resources chosen by isPlural, and MORE
                    // uses the higher text. Any other value shows the second subgame's name, or
                    // "-" when there is no second subgame.
                    Text(
                        text= if (gameRight == LuckyGameValue.ODD) stringResource(if (isPlural) StringResources.handicap_odd else StringResources.handicap_odd_plural) else if (gameRight == LuckyGameValue.MORE) stringResource(StringResources.handicap_higher) else game.subgames.getOrNull(1)?.name ?: "-",
                        color = if (isRightSideSelected) Color.Black else Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        modifier = Modifier.align(Alignment.CenterStart)
                    )
                    // This uses the same two-decimal US formatting as the left side, so 2.05 stays
                    // "2.05", and a missing second subgame shows "-".
                    val rightOdds = game.subgames.getOrNull(1)?.oddValue
                    val rightNumber = rightOdds?.let {String.format(java.util.Locale.US, "%.2f", it)} ?: "-"
                    Text(
                        text = rightNumber,
                        color = if (isRightSideSelected) Color.Black else Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}
