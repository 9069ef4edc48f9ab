/*
 * Builds a modal-style card for one casino game: a header with the game name and a close icon, the
 * game artwork loaded from a URL or model string, a pill button for real play and a dimmed text
 * link for demo play. The function holds no state of its own. Each tap only calls the matching
 * callback, so showing or hiding the card and starting either play mode are left to the caller.
 * Layout is nested columns: an outer full-size column centres a bordered, scrollable card inside
 * it.
 */
package com.cydedor.fastcasino.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun OpenFastCasinoGameScreen(
    gameName: String,
    gameImage: String,
    onCloseClick: () -> Unit,
    onPlayClick: () -> Unit,
    onDemoPlayClick: () -> Unit
) {

    // The font family is built anew on every recomposition because it is not remembered. It is
    // shared by the title, the play label and the demo link.
    val proximaNova = FontFamily(Font(Font2.proximanova_regular))

    // Fills the whole available area and centres the card vertically. The transparent rounded
    // background paints nothing visible, so only the inner card shows.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(
                Color.Transparent,
                shape = RoundedCornerShape(20.dp)
            )
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes first, so the background and border are drawn 24dp in from each side.
        // weight(1f, fill = false) lets the card shrink to its content but caps it at the
        // remaining height. verticalScroll then scrolls the content when it is taller than that.
        Column (
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .background(
                    MozzartAppTheme.colors.secondary,
                    shape = RoundedCornerShape(20.dp)
                )
                .border(
                    width = 1.dp,
                    color = MozzartAppTheme.colors.primary,
                    shape = RoundedCornerShape(20.dp)
                )
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 56dp height minus 16dp padding on top and bottom leaves 24dp for the title
            // and icon.
            Row ( modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) gives the title all the width not taken by the close icon. A long
                // name is cut to one line ending in an ellipsis.
                Text(
                    modifier = Modifier.weight(1f),
                    text = gameName,
                    color = Color.White,
                    fontSize = 17.sp,
                    fontFamily = proximaNova,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Padding comes before size and clickable, so the icon draws at 12dp inside a 20dp
                // box. The tap area is only the inner 12dp, not the padding.
                Image( painter = painterResource(
                    id = DrawableResources.ic_close_white
                ), contentDescription = "Close button",
                    modifier = Modifier
                        .padding(
                            end = 4.dp,
                            top = 4.dp,
                            start = 4.dp,
                            bottom = 4.dp
                        )
                        .size(
                            height = 12.dp,
                            width = 12.dp
                        )
                        .clickable {
                            // Only notifies the caller. This composable does not remove itself.
                            onCloseClick()
                        }
                )
            }

            // A 1dp full-width line in the primary colour separates the header from the body.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MozzartAppTheme.colors.primary)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // wrapContentSize plus align centres the artwork box horizontally within the
                // 16dp-padded body column.
                Box ( modifier = Modifier
                    .padding(top = 32.dp)
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally), contentAlignment = Alignment.TopStart ) {

                    // Only the height is fixed at 137dp. The width comes from the loaded image.
                    // The primary-colour background fills the rounded, clipped area behind the
                    // picture, so it shows while loading or through transparent pixels. With a
                    // null content description, accessibility services skip the image.
                    AsyncImage(
                        model = gameImage,
                        modifier = Modifier
                            .height(137.dp)
                            .clip(shape = RoundedCornerShape(20.dp))
                            .shadow(
                                elevation = 4.dp,
                                ambientColor = Color(0x26000000)
                            )
                            .border(
                                width = 1.dp,
                                color = MozzartAppTheme.colors.primary,
                                shape = RoundedCornerShape(20.dp)
                            )
                            .background(MozzartAppTheme.colors.primary),
                        contentDescription = null
                    )
                }

                // The top padding is applied before the background and clickable, so the 32dp gap
                // is neither painted nor tappable. The whole 56dp pill is the tap target for real
                // play.
                Box ( modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .background(
                        MozzartAppTheme.colors.primary,
                        shape = RoundedCornerShape(100.dp)
                    )
                    .clickable {
                        onPlayClick()
                    }
                    .height(56.dp)
                    , contentAlignment = Alignment.TopStart
                ) {

                    // A 50dp icon pinned to the start edge of the 56dp pill leaves 3dp above and
                    // below.
                    Image( painter = painterResource(
                        id = DrawableResources.ic_play_green_rounded
                    ), contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(
                                height = 50.dp,
                                width = 50.dp
                            )
                    )

                    // The label is centred across the full pill width, not in the space beside the
                    // icon.
                    Text (
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(StringResources.play_for_real),
                        color = MozzartAppTheme.colors.secondaryHighlightedText,
                        fontSize = 16.sp,
                        fontFamily = proximaNova,
                        fontWeight = FontWeight.W400
                    )
                }

                // The 20dp vertical padding sits outside the clickable area, so only the
                // full-width text line responds to taps. alpha(0.6f) dims the link against the
                // play button.
                Text (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .alpha(0.6f)
                        .clickable {
                            onDemoPlayClick()
                        },
                    text = stringResource(StringResources.demo_play),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = proximaNova,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center
                )
            }

        }
    }
}
