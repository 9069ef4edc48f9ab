/*
 * Builds the Compose pieces of a virtual-games home screen: a small and a large game card, a
 * square card with a play strip, and a header bar that switches between a title and a search
 * field. Both standard cards take a VirtualGameData plus the provider list. They look up the
 * provider's display name by key, colour their footer with a gradient picked by
 * getCorrectBrushGradient from the theme's virtuals colours, and pass the tapped game to onClick.
 * The search bar keeps no state of its own: showSearch and searchInput come from the caller and
 * every change goes back through the setter callbacks. The caller must therefore recompose with
 * the new values before anything on screen changes.
 */
package com.cydedor.virtual.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.VirtualsColors
import com.cydedor.data.repository.virtuals.home.VirtualGameData
import com.cydedor.data.repository.virtuals.home.VirtualProviderData
import com.cydedor.virtual.VirtualDrawables
import com.cydedor.virtual.base.getCorrectName

/**
 * Small card: a fixed-ratio image with an optional "new" badge on top, over a gradient footer with
 * the name, the provider and optional instant and jackpot icons; a tap anywhere on the card calls
 * onClick with this game.
 */
@Composable
fun VirtualGameItem(modifier: Modifier = Modifier, game: VirtualGameData, providers: List<VirtualProviderData>, language: String, onClick: (item: VirtualGameData) -> Unit) {
    // Modifier order matters here: padding comes before clip and background, so the 4dp gap stays
    // outside the rounded coloured area. clickable comes after clip, so the touch ripple is
    // confined to the rounded shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(MozzartAppTheme.colors.primary)
            .clickable { onClick(game) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart){
            // aspectRatio derives the height from the width, so a 330dp-wide card gets a
            // 180dp-tall image. Crop fills that box whatever the source size is, trimming the
            // overflow.
            AsyncImage(
                model = game.imgPath,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(330f / 180f)
                    .padding(1.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 3.dp,
                            topEnd = 3.dp
                        )
                    ),
                contentScale = ContentScale.Crop,
                contentDescription = null)

            // Box draws its children in order, so the badge declared after the image is drawn over
            // its top-start corner, inset by 9dp.
            if (game.isNew) {
                Box(modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(9.dp), contentAlignment = Alignment.TopStart) {
                    // The badge drawable sizes the inner Box, and the label is centred on top of
                    // it, so the badge size comes from the drawable, not from the text.
                    Image(painter = painterResource(id = VirtualDrawables.ic_new_rect), contentDescription = null)
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(StringResources.new_word),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        )
                    )
                }
            }
        }
        // The footer background is a left-to-right gradient whose two colours depend on the game's
        // provider key.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    colors = getCorrectBrushGradient(
                        game.provider,
                        MozzartAppTheme.colors.virtuals
                    )
                )
            )
            .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the spacer and icons, so the
            // icons stay at the end and long text is ellipsized instead of pushing them off.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = game.name.getCorrectName(language),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        letterSpacing = .26.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Takes the first provider whose key equals game.provider; if there is no match
                // the line shows an empty string. With duplicate keys the earliest entry wins.
                Text(
                    text = providers.firstOrNull { it.key == game.provider }?.name ?: "",
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

            }

            // This 6dp gap is always present, even when neither icon follows.
            Spacer(modifier = Modifier.width(6.dp))
            // Icons appear in a fixed order, instant then jackpot. The 8dp spacer is added only
            // with the jackpot icon, so a jackpot-only card has 6 + 8 = 14dp between the text and
            // the icon.
            if (game.isInstant) {
                Image(
                    painter = painterResource(id = VirtualDrawables.ic_instant),
                    contentDescription = null
                )
            }
            if (game.isJackpot) {
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(id = VirtualDrawables.ic_jp),
                    contentDescription = null
                )
            }
        }

    }
}

/**
 * Maps a provider key to a two-colour gradient from the theme. Matching is exact and
 * case-sensitive, so any other key, including an empty one, falls to the default pair.
 */
private fun getCorrectBrushGradient(
    provider: String,
    virtualsColors: VirtualsColors
): List<Color> {
    return when (provider) {
        "inspiredVirtuals" -> {
            listOf(
                virtualsColors.inspiredVirtualsBrush1,
                virtualsColors.inspiredVirtualsBrush2
            )
        }
        "goldenRace" -> {
            listOf(
                virtualsColors.goldenRaceBrush1,
                virtualsColors.goldenRaceBrush2
            )
        }
        else -> {
            listOf(
                virtualsColors.defaultBrush1,
                virtualsColors.defaultBrush2
            )
        }
    }
}

/**
 * Large card: the same layout as VirtualGameItem but with imgPathBig, larger fonts, 22dp icons and
 * a fixed 56dp footer. Its parameter order differs (providers before game), so named arguments
 * keep call sites unambiguous.
 */
@Composable
fun VirtualGameItemLarge(modifier: Modifier = Modifier, providers: List<VirtualProviderData>, game: VirtualGameData, language: String, onClick: (item: VirtualGameData) -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(4.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MozzartAppTheme.colors.primary)
            .clickable { onClick(game) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart){
            // No aspect ratio is set here, so the image height depends on the loaded picture
            // rather than on the card width.
            AsyncImage(
                model = game.imgPathBig,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(1.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp
                        )
                    ),
                contentScale = ContentScale.Crop,
                contentDescription = null)

            if (game.isNew) {
                Box(modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(9.dp), contentAlignment = Alignment.TopStart) {
                    Image(painter = painterResource(id = VirtualDrawables.ic_new_rect), contentDescription = null)
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(StringResources.new_word),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primaryText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        )
                    )
                }
            }
        }
        // The footer height is fixed at 56dp, with only horizontal padding, so the icons and text
        // are vertically centred within that height.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(
                Brush.horizontalGradient(
                    colors = getCorrectBrushGradient(
                        game.provider,
                        MozzartAppTheme.colors.virtuals
                    )
                )
            )
            .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Unlike the small card, no maxLines is set here, so a long name may wrap to more
                // lines inside the fixed-height footer.
                Text(
                    text = game.name.getCorrectName(language),
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        letterSpacing = .34.em,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    overflow = TextOverflow.Ellipsis
                )

                // Uses the same first-match provider lookup as the small card, with an empty
                // string when no key matches. This line sets no overflow or line limit.
                Text(
                    text = providers.firstOrNull { it.key == game.provider }?.name ?: "",
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.8f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

            }

            // The gap from text to icons is 4dp here, and 16dp extra before the jackpot icon, so a
            // jackpot-only card has 20dp between them.
            Spacer(modifier = Modifier.width(4.dp))
            if (game.isInstant) {
                Image(
                    modifier = Modifier.size(22.dp),
                    painter = painterResource(id = VirtualDrawables.ic_instant),
                    contentDescription = null
                )
            }
            if (game.isJackpot) {
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    modifier = Modifier.size(22.dp),
                    painter = painterResource(id = VirtualDrawables.ic_jp),
                    contentDescription = null
                )
            }
        }

    }
}

/**
 * Square card with a gradient border. Only the play strip reacts to taps, not the image or the
 * name. It takes no modifier or provider list, so callers cannot resize or restyle it from
 * outside.
 */
@Composable
fun VirtualGermaniaGameItem(game: VirtualGameData,
                      currentLanguage: String,
                      onClick: (game: VirtualGameData) -> Unit
) {
    // The border is drawn on a 5dp rounded shape, but the content is not clipped to it, so the
    // children draw with square corners inside the rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 2.dp,
                brush = Brush.linearGradient(
                    colors = listOf(
                        MozzartAppTheme.colors.virtuals.gameItemBorderGradient1,
                        MozzartAppTheme.colors.virtuals.gameItemBorderGradient2,
                        MozzartAppTheme.colors.virtuals.gameItemBorderGradient3,
                    )
                ),
                shape = RoundedCornerShape(5.dp)
            )) {

        // aspectRatio(1f) makes the image area square, and Fit scales the whole picture into it
        // without cropping, leaving empty bands when the source is not square.
        AsyncImage(
            model = game.imgPathBig,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxWidth()
                .padding(1.dp)
                .aspectRatio(1f)
        )
        // clickable sits before padding, so the tap target includes the 14dp vertical padding, not
        // just the text line. The label is a fixed literal rather than a string resource.
        Text(
            text = "Zaigraj",
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.virtuals.bigPlayButton)
                .clickable { onClick.invoke(game) }
                .padding(vertical = 14.dp),
            textAlign = TextAlign.Center,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        // The game name is shown under the play strip and is not clickable.
        Text(
            text = game.name.getCorrectName(currentLanguage),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            textAlign = TextAlign.Center,
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * Header bar with two modes chosen by showSearch. In title mode, the title and chevron open the
 * drawer and the right icon turns search on. In search mode, a focused text field shows, and the
 * right icon turns search off. The filter icon is present in both modes.
 */
@Composable
fun VirtualSearchBar(title: String, searchInput: String, showSearch: Boolean, setShowSearch: (Boolean) -> Unit, setDrawerOpen: (Boolean) -> Unit, showFilter: (Boolean) -> Unit, setSearchInput: (String) -> Unit) {

    // Two Rows are aligned inside one Box, one at the start and one at the end, so they can
    // overlap on narrow screens. The search field's end padding keeps the typed text clear of the
    // right-hand icons.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = 12.dp, end = 4.dp, bottom = 16.dp), contentAlignment = Alignment.TopStart){
        Row(modifier = Modifier.align(Alignment.CenterStart), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            // Title mode: both the title text and the chevron button call setDrawerOpen(true).
            if (!showSearch) {
                Text(
                    text = title,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .clickable {
                            setDrawerOpen(true)
                        },
                    style = TextStyle(
                        color = MozzartAppTheme.colors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

                IconButton(onClick = { setDrawerOpen(true) }, modifier = Modifier.size(24.dp)) {
                    Image(
                        painter = painterResource(id = VirtualDrawables.ic_chevron),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primaryText)
                    )
                }
            } else {
                // The FocusRequester and the effect exist only while search mode is composed. Each
                // switch into search mode creates them again, and LaunchedEffect(Unit) runs once
                // per entry, after the focusRequester modifier below is attached. This moves focus
                // into the field every time search opens.
                val focusRequester = remember { FocusRequester() }
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                IconButton(onClick = {  }, modifier = Modifier.size(24.dp)) {
                    Image(
                        painter = painterResource(id = VirtualDrawables.search),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primaryText)
                    )
                }
                Spacer(modifier = Modifier.width(5.dp))
                // The field is controlled: it shows searchInput and forwards each edit through
                // setSearchInput, so text appears only once the caller passes the new value back.
                // The 96dp end padding reserves room for the icons on the right.
                BasicTextField(
                    modifier = Modifier
                        .padding(end = 96.dp)
                        .focusRequester(focusRequester),
                    value = searchInput,
                    onValueChange = { setSearchInput(it) },
                    readOnly = false,
                    textStyle = TextStyle(
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 13.sp,
                        color = MozzartAppTheme.colors.primaryText
                    ),
                    cursorBrush = SolidColor(MozzartAppTheme.colors.primaryText),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        if (searchInput.isEmpty()) {
                            // The hint is emitted only while searchInput is empty, before
                            // innerTextField, so it disappears as soon as the caller reflects the
                            // first character.
                            Text(
                                text = stringResource(id = StringResources.enter_game_name),
                                style = TextStyle(
                                    color = MozzartAppTheme.colors.nonHighlightedText,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                                )
                            )
                        }
                        innerTextField()
                    }
                )
            }
        }
        // Right-side icons are spaced 12dp apart: first the search/close toggle, then the filter
        // button.
        Row(modifier = Modifier.align(alignment = Alignment.CenterEnd), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (!showSearch) {
                IconButton(onClick = { setShowSearch(true) }, modifier = Modifier.size(24.dp)) {
                    Image(
                        painter = painterResource(id = VirtualDrawables.search),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primaryText)
                    )
                }
            } else {
                // Closing search only calls setShowSearch(false); searchInput is not reset here,
                // so whatever text the caller holds is kept.
                IconButton(onClick = { setShowSearch(false) }, modifier = Modifier.size(24.dp)) {
                    Image(
                        painter = painterResource(id = VirtualDrawables.ic_close),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.primaryText)
                    )
                }

            }

            // Unlike the other icons, this one has no tint, so the filter drawable keeps its own
            // colours.
            IconButton(onClick = { showFilter(true) }, modifier = Modifier.size(24.dp)) {
                Image(
                    painter = painterResource(id = VirtualDrawables.filter),
                    contentDescription = null
                )
            }
        }
    }

}
