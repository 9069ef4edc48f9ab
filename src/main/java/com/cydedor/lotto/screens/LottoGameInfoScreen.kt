/*
 * Renders a full-screen game-info overlay for a lotto offer. It shows a header with a title and a
 * close icon, then a heading and explanation built from the offer's name and ball counts, then a
 * bordered table with one row per entry in the offer's odd values. LottoGameInfoScreen draws
 * nothing for a null offer. The caller owns whether the overlay is shown and is asked to change
 * that through toggleShowGameInfoScreen when the close icon is tapped. LottoGameInfoGridRow draws
 * both the table's header row and every data row, so all rows share the same two equal-width
 * columns.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.cleanClick
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.repository.numbers.lotto.offer.event.LottoEventOfferData
import com.cydedor.lotto.LottoDrawables

import java.util.Locale

@Composable
fun LottoGameInfoScreen(
    offer: LottoEventOfferData?,
    toggleShowGameInfoScreen: () -> Unit,
) {

    // Returning before any layout means a null offer composes nothing at all, not even the outer
    // full-size box, so no part of this screen takes space or touches.
    if(offer == null) return

    Box(modifier = Modifier
        .fillMaxSize()
        .cleanClick()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The title and the close icon share one fixed-height Box and are placed by alignment
            // rather than in a Row, so a long title could run under the icon.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp)
                    .padding(horizontal = 16.dp)
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    text = stringResource(StringResources.game_info),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The click handler is on the 12dp image itself, so the tappable area is only that
                // size. Tapping only invokes the callback; the overlay disappears only if the
                // caller then passes a null offer or stops composing this screen.
                Image(
                    painter = painterResource(id = LottoDrawables.ic_cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { toggleShowGameInfoScreen() },
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MozzartAppTheme.colors.tertiary,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Spacer(modifier = Modifier.height(23.dp))

                // Locale.ROOT keeps the case mapping the same on every device locale. The offer
                // name is lowercased together with the rest: a formatted "HOW TO PLAY LOTTO 6"
                // becomes "How to play lotto 6".
                Text(
                    // Lowercase the whole title, then capitalize only its first letter
                    text = stringResource(
                        StringResources.how_to_play_lotto_game,
                        offer.name
                    ).lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) },
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    color = Color.White,
                    letterSpacing = 0.36.sp
                )

                Spacer(modifier = Modifier.height(18.dp))

                // The format arguments are positional, so their order must match the placeholders
                // in the resource. ballsToBet is passed twice, then ballsToBet + 1, then
                // ballsToPick. For example, ballsToBet 6 and ballsToPick 35 yield the arguments 6,
                // 6, 7, 35. The 0.7 alpha dims this text relative to the heading.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .alpha(0.7f),
                    text = stringResource(
                        StringResources.how_to_play_lotto_explanation,
                        offer.ballsToBet, offer.ballsToBet, offer.ballsToBet + 1, offer.ballsToPick
                    ),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                    lineHeight = 16.8.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight.Normal,
                    color = Color.White,
                    letterSpacing = 0.24.sp
                )

                Spacer(modifier = Modifier.height(18.dp))

                // The transparent container, the transparent content color and zero elevation
                // leave only the rounded tertiary border visible, and that border matches the
                // dividers.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(17.dp),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 0.dp,
                    ),
                    colors = CardDefaults.cardColors().copy(
                        containerColor = Color.Transparent,
                        contentColor = Color.Transparent,
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = MozzartAppTheme.colors.tertiary
                    ),
                    content = {
                        Column(modifier = Modifier
                            .fillMaxWidth()) {
                            // The header row passes 0.6f, which LottoGameInfoGridRow applies as
                            // the alpha of the left column. The "balls" label is therefore dimmed,
                            // while data rows use the default 1f and are fully opaque.
                            LottoGameInfoGridRow(
                                title = stringResource(StringResources.balls),
                                value = stringResource(StringResources.quota),
                                weight = 0.6f,
                            )
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                color = MozzartAppTheme.colors.tertiary,
                            )
                            // Rows follow the list's order. An empty oddValues list leaves only
                            // the header and divider inside the border.
                            offer.oddValues.forEach { offerValue ->
                                LottoGameInfoGridRow(
                                    title = offerValue.ballNumber.toString(),
                                    value = offerValue.value.formatQuota(),
                                )
                            }
                        }

                    }
                )
            }
        }
    }
}

/**
 * The weight parameter does not size anything; it only sets the opacity of the title text.
 */
@Composable
private fun LottoGameInfoGridRow(title: String, value: String, weight: Float = 1f) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(38.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts use a layout weight of 1f, so each column takes exactly half the row width
        // whatever the text length. Text is centered within each half.
        Text(
            modifier = Modifier
                .alpha(weight)
                .weight(1f),
            text = title,
            color = Color.White,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        // The value column ignores the weight parameter, so it stays fully opaque in every row,
        // including the header, and is drawn in the theme's highlighted color.
        Text(
            modifier = Modifier
                .weight(1f),
            text = value,
            color = MozzartAppTheme.colors.highlighted,
            fontSize = 11.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
