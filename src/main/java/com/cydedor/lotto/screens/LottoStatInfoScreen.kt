/*
 * Draws a full-screen overlay that explains the lotto number statistics: a header with a title and
 * a close icon, a divider, and a centered diagram with captions above and below it, plus a
 * footnote at the bottom. The diagram is a ball placed between two badge shapes, one of them
 * flipped upside down. The composable keeps no state of its own. Closing only calls
 * toggleShowStatsInfoScreen, so the caller decides whether the screen is shown, and numberOfRounds
 * is used only in the footnote. Positions come from fixed dp offsets rather than measured sizes,
 * so the captions, badges and ball stay aligned only while those numbers are changed together.
 */
package com.cydedor.lotto.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.lotto.LottoDrawables
import com.cydedor.lotto.base.LottoBall

/**
 * numberOfRounds is passed unchanged into the footnote's format string and is never parsed, so
 * whatever text the caller supplies is what appears.
 */
@Composable
fun LottoStatInfoScreen(numberOfRounds: String, toggleShowStatsInfoScreen: () -> Unit) {
    Box (modifier = Modifier.fillMaxSize()) {
        // Stacks the 51dp header, the divider, and then the body Box, which fills all the height
        // that is left.
        Column (modifier = Modifier.fillMaxSize()) {
            //header - text and cancel button
            Box(modifier =
            Modifier
                .fillMaxWidth()
                .height(51.dp)
                .padding(horizontal = 16.dp)) {
                // The title and the close icon share one Box and are aligned independently, so a
                // long title is not kept clear of the icon and can run underneath it.
                Text(
                    text = stringResource(StringResources.statistics),
                    modifier = Modifier.align(Alignment.CenterStart),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),

                        )
                )
                // The click handler is added after size(12.dp), so the tap area is only as large
                // as the 12dp icon.
                Image(
                    painter = painterResource(id = LottoDrawables.ic_cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterEnd)
                        .clickable { toggleShowStatsInfoScreen() }
                )
            }

            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color= MozzartAppTheme.colors.tertiary)

            // The diagram is anchored at TopCenter and the footnote at BottomStart of the same
            // Box, and neither is measured against the other, so they can overlap on short
            // screens.
            Box(modifier = Modifier.fillMaxSize()) {
                //Text format za Broj izvlicenj
                Column(modifier = Modifier.align(Alignment.TopCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                    // offset changes only where a child is drawn, not where it is laid out. The
                    // caption below still takes its layout slot after these 64dp but is drawn 30dp
                    // higher, about 34dp below the top of the body.
                    Spacer(modifier = Modifier.height(64.dp))


                    Text(
                        text = stringResource(StringResources.how_many_number_is_drawn),
                        modifier = Modifier.offset(y= -(30).dp),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center,
                            letterSpacing = 0.26.sp,
                        ),
                    )

                    // All three children are centered on the same point. The upper badge is moved
                    // up 75dp and the lower badge down 75dp, while this Box is sized from their
                    // unmoved bounds. The badges therefore extend past its edges toward the
                    // captions, which are shifted 30dp outward to make room.
                    Box (modifier = Modifier, contentAlignment= Alignment.Center) {

                        //Gornja statistika
                        Box (modifier = Modifier.offset(y = -(75).dp), contentAlignment = Alignment.Center) {
                            // No size modifier is set, so the shape is drawn at the drawable's
                            // intrinsic size and the enclosing Box wraps it. The text is then
                            // centered on that box.
                            Image(
                                painter = painterResource(id = LottoDrawables.shape_stat),
                                contentDescription = null,
                            )

                            // includeFontPadding is turned off so the 2dp nudge moves the glyphs
                            // themselves rather than a box padded by the font. The 0.6 alpha dims
                            // the whole text layer.
                            Text(
                                text = "xxxx",
                                modifier = Modifier
                                    .alpha(0.6f)
                                    .offset(y= 2.dp),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 34.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    textAlign = TextAlign.Center,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                            )
                        }

                        // Ball drawn behind the statistic shapes
                        LottoBall(
                            Modifier
                                .width(176.dp)
                                .zIndex(-1f),
                            "X",
                            MozzartAppTheme.colors.primary,
                            MozzartAppTheme.colors.positiveBackground,
                            5.dp,
                            Color.White,
                            62.sp,
                        ) {}

                        // This badge is declared after the ball, so it would draw on top of the
                        // ball anyway. The ball's zIndex of -1 is what also puts it under the
                        // upper badge, which is declared before it.
                        Box (modifier = Modifier.offset(y = 75.dp), contentAlignment = Alignment.Center){
                            //Spustimo aro da bude donji
                            Image(
                                painter = painterResource(id = LottoDrawables.shape_stat),
                                contentDescription = null,
                                modifier = Modifier.rotate(degrees = 180f),
                            )

                            // rotate(180f) turns only the drawing and leaves the layout bounds as
                            // they are, so this text is centered on the same kind of box as the
                            // upper one. Here the nudge is -6dp instead of +2dp.
                            Text(
                                text = "x",
                                modifier = Modifier
                                    .alpha(0.6f)
                                    .offset(y= -(6).dp),
                                style = TextStyle(
                                    color = Color.White,
                                    fontSize = 34.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    textAlign = TextAlign.Center,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),

                                    ),
                            )
                        }


                    }

                    // Its +30dp offset mirrors the -30dp of the top caption. Unlike that caption,
                    // this text is a literal in the code rather than a StringResources entry, so
                    // it reads the same in every locale.
                    Text(
                        text = "Poslednjih kola u kojima broj nije izvučen",
                        modifier = Modifier.offset(y= 30.dp),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center,
                            letterSpacing = 0.26.sp,
                        ),
                    )
                }


                // padding comes after fillMaxWidth, so the footnote is inset 12dp from the full
                // width and from the bottom edge of the body.
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart)
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Icon(
                        painter = painterResource(id = LottoDrawables.ic_info),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.White,
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // numberOfRounds fills the format argument of statistic_is_about_placeholder.
                    // The 60% transparency here is set in the text color through copy(alpha =
                    // 0.6f), whereas the diagram texts use an alpha modifier.
                    Text(
                        text = stringResource(StringResources.statistic_is_about_placeholder, numberOfRounds),
                        style = TextStyle(
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center,
                        ),
                    )
                }

            }
        }

    }
}
