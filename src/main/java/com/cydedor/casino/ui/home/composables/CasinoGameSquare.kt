/*
 * Renders one casino game as a clickable tile: a cover image with tag badges drawn over it, and a
 * single-line game name underneath. A tap passes the game's mobile id, provider platform code and
 * id (as strings) to the caller's playGame callback. Where each badge goes depends on the tag
 * code. "new" and "hot" mark the top corners, while "custom1" to "custom3" become colored pills
 * along the bottom edge. The function holds no state, and everything shown comes from the
 * CasinoGame passed in.
 */
package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The caller's modifier is applied three times: to the outer column, the image box and the name
 * text. A size constraint such as a fixed width therefore affects all three. fontSize sets only
 * the name text, and badge text sizes stay fixed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CasinoGameSquare(
    modifier: Modifier,
    fontSize: TextUnit,
    casinoGame: CasinoGame,
    playGame: (String,String,String) -> Unit
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .clickable {
                // The callback takes its arguments in this order: mobile id, platform code, id. A
                // null mobileId, provider or platformCode becomes an empty string rather than
                // skipping the call, so the callback must cope with "".
                playGame(casinoGame.mobileId?:"",casinoGame.provider?.platformCode?:"",casinoGame.id.toString())
            },
        horizontalAlignment = Alignment.Start
    ) {
        // Box draws its children in declaration order, so every badge declared after the image is
        // painted on top of it.
        Box(modifier = modifier.wrapContentHeight(),contentAlignment = Alignment.TopStart) {
            // desktop_image wins whenever it is non-null, and mobile_image is used only when it is
            // null. An empty string does not trigger the fallback. fillMaxWidth with
            // ContentScale.FillWidth scales the picture to the tile's width, so the image's aspect
            // ratio decides the box height.
            AsyncImage(
                model = casinoGame.desktop_image ?: casinoGame.mobile_image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp)),
                contentScale = ContentScale.FillWidth
            )
            // A null tags list draws no top badges. The equals checks are case-sensitive, so "New"
            // or "HOT" match nothing. A repeated "new" tag draws its badge twice in the same spot.
            casinoGame.tags?.forEach {tag ->
                if (tag.code.equals("new")) {
                    Image(
                        painter = painterResource(DrawableResources.drw_casino_polygon_28),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopStart)
                    )

                    // rotate(320f) turns the label 40 degrees counterclockwise. Padding is applied
                    // before the rotation, so the offset is measured in the unrotated layout.
                    Text(
                        text = stringResource(StringResources.new_label).uppercase(),
                        modifier = Modifier
                            .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 4.dp)
                            .align(Alignment.TopStart)
                            .rotate(320f),
                        color = MozzartAppTheme.colors.casino.orange,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight(700)
                    )
                }

                // Color.Unspecified leaves the fire drawable in its own colors instead of tinting
                // it with the content color.
                if(tag.code.equals("hot")){
                    Icon(
                        painter = painterResource(DrawableResources.drw_casino_fire_red),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopEnd),
                        tint = Color.Unspecified
                    )
                }
            }

            // This column is aligned to the bottom center of the Box, so the pills overlay the
            // lower edge of the image rather than sitting below it.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // FlowRow moves pills to a new line when they no longer fit the width, and each
                // line stays centered.
                FlowRow(
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.Bottom
                ) {
                    casinoGame.tags?.forEach {tag ->
                        if(tag.code.equals("custom1")){
                            tag.name?.let {
                                // The padding before background acts as an outer gap between
                                // pills, and the padding after it spaces the text inside the
                                // rounded color. A tag with a null name is skipped. The three
                                // custom branches differ only in background color.
                                Text(
                                    text = it,
                                    modifier = Modifier.wrapContentWidth().padding(horizontal = 4.dp, vertical = 2.dp).background(MozzartAppTheme.colors.casino.red, RoundedCornerShape(20.dp)).padding(4.dp),
                                    color = Color.White,
                                    fontSize = 8.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            }

                        }
                        if(tag.code.equals("custom2")){
                            tag.name?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.wrapContentWidth().padding(horizontal = 4.dp, vertical = 2.dp).background(MozzartAppTheme.colors.casino.green, RoundedCornerShape(20.dp)).padding(4.dp),
                                    color = Color.White,
                                    fontSize = 8.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            }
                        }
                        if(tag.code.equals("custom3")){
                            tag.name?.let {
                                Text(
                                    text = it,
                                    modifier = Modifier.wrapContentWidth().padding(horizontal = 4.dp, vertical = 2.dp).background(MozzartAppTheme.colors.bettingBalance, RoundedCornerShape(20.dp)).padding(4.dp),
                                    color = Color.White,
                                    fontSize = 8.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            }

                        }
                    }

                }
            }
        }



        // A null gameName shows as an empty line. With maxLines 1 and Ellipsis, long names are cut
        // with "…". Setting includeFontPadding to false removes Android's extra font padding, so
        // the text height follows the glyphs.
        Text(
            text = casinoGame.gameName?:"",
            modifier = modifier
                .wrapContentHeight()
                .padding(10.dp)
                .align(Alignment.CenterHorizontally),
            color = Color.White,
            fontSize = fontSize,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyle.current.merge(
                TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            ),
        )
    }
}
