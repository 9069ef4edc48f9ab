/*
 * Renders a full-screen preview card for one casino game before it is launched. OpenGameScreen
 * reads everything from the nullable CasinoGame, the currency text and the showFavorite flag. It
 * keeps no state of its own apart from the card's scroll position and reports every tap through
 * the lambdas it receives, so the favourite icon or any figure changes only when the caller
 * recomposes it with a new game. The card runs top to bottom: header, provider line, artwork with
 * tag badges, RTP and volatility gauges, bet limits, then the real-play and demo-play actions.
 * mapVolatilityToString turns the volatility level into the string resource shown beside the
 * thunderbolt gauge.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatDouble
import com.cydedor.data.repository.casino.data.CasinoGame

/**
 * Stateless composable for the game preview; game may be null, in which case the name is blank,
 * the favourite icon shows its "off" state, the stats and bet rows are skipped, and only the
 * artwork slot and the two play actions remain. ExperimentalLayoutApi is opted into because the
 * custom tag badges use FlowRow. onCloseClick, onPlayClick and onDemoPlayClick are invoked
 * directly from their click handlers; a favourite tap calls toggleFavorite with the game first,
 * and then onFavoriteClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OpenGameScreen(
    game: CasinoGame?,
    currency: String,
    showFavorite: Boolean,
    onCloseClick: () -> Unit,
    onPlayClick: () -> Unit,
    toggleFavorite: (game: CasinoGame)->Unit,
    onFavoriteClick: () -> Unit,
    onDemoPlayClick: () -> Unit
) {
    // Background brush built from four theme colours, top to bottom, with tertiary at both ends so
    // the top and bottom edges match. It is rebuilt on each recomposition because it reads theme
    // colours inside the composable.
    val modifierBackgroundGradient = Brush.verticalGradient(
        listOf(
            MozzartAppTheme.colors.tertiary,
            MozzartAppTheme.colors.primaryBackground,
            MozzartAppTheme.colors.primaryGradient,
            MozzartAppTheme.colors.tertiary
        )
    )

    // Full-screen column with the gradient behind it; Center arrangement keeps the card vertically
    // centred when it is shorter than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(modifierBackgroundGradient),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card itself: rounded 20dp background and border of the same shape, so the border
        // follows the fill. weight(1f, false) caps the card at the space the parent has left
        // without forcing it to fill that space, and verticalScroll lets content taller than the
        // cap scroll instead of being cut off.
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .background(MozzartAppTheme.colors.secondary, RoundedCornerShape(20.dp))
                .border(
                    width = 1.dp,
                    color = MozzartAppTheme.colors.primary,
                    shape = RoundedCornerShape(20.dp)
                )
                .verticalScroll(rememberScrollState())
                .weight(1f, false),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Shared header padding: 16dp on three sides and none below, so the provider line can
            // sit 4dp under the title.
            val modifierHeaderContent = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)

            // Header row: the weighted inner row takes all width the close icon does not need,
            // which pins the close icon to the right edge.
            Row(
                modifier = modifierHeaderContent,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Holds the game name and, when enabled, the favourite icon directly after it
                // rather than at the far edge.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null game or null name renders as an empty string; long names are cut to
                    // one line with an ellipsis.
                    Text(
                        text = game?.gameName ?: "",
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    // The favourite control is drawn only when the caller passes showFavorite;
                    // otherwise no tap target exists for it at all.
                    if (showFavorite) {
                        // Only an explicit true counts as favourite, so a null game or a null
                        // isFavorite both fall to the "off" drawable, for example isFavorite =
                        // null shows ic_casino_header_favorites_off.
                        val favoriteIcon = if (game?.isFavorite == true) R.drawable.ic_casino_header_favorites_on else R.drawable.ic_casino_header_favorites_off
                        // Tint follows the same true-only rule as the icon, so the drawable and
                        // its colour can never disagree.
                        val favoriteTint =
                            if (game?.isFavorite == true) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.secondaryBackgroundBorder

                        // 14dp icon with 6dp horizontal padding; the padding comes before
                        // clickable in the chain, so only the 14dp icon itself reacts to taps.
                        Image(
                            painter = painterResource(id = favoriteIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(horizontal = 6.dp)
                                .size(14.dp)
                                .clickable {
                                    // toggleFavorite needs a non-null game, so it is skipped when
                                    // game is null.
                                    game?.let { toggleFavorite(it) }
                                    // Runs on every tap, even when game is null and no toggle
                                    // happened.
                                    onFavoriteClick()
                                },
                            colorFilter = ColorFilter.tint(favoriteTint)
                        )
                    }
                }

                // Close icon; its content description is a fixed English string rather than a
                // string resource.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(12.dp)
                        .clickable { onCloseClick() }
                )
            }

            // Provider line appears only when game, its provider and the provider's name are all
            // non-null; align(Start) overrides the card's centred alignment for this one child.
            game?.provider?.name?.let { providerName ->
                Text(
                    text = providerName,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp)
                        .alpha(0.6f)
                        .align(Alignment.Start),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    letterSpacing = 0.24.sp
                )
            }

            // Divider: the top padding is applied before height and background, so 16dp of empty
            // space sits above a 1dp line and only that line is coloured. It spans the full card
            // width because it is outside the padded content column.
            Spacer(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )

            // Body column with 16dp side padding; children default to start alignment and centre
            // themselves where needed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Artwork box sized to the image; its children are stacked in declaration order,
                // so the tag badges drawn later sit on top of the picture.
                Box(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally)
                ) {
                    // The desktop image is preferred and the mobile image is used only when the
                    // desktop one is null; an empty desktop string would still be chosen. Only the
                    // height is fixed at 137dp, so the width follows the loaded image.
                    AsyncImage(
                        model = game?.desktop_image ?: game?.mobile_image,
                        contentDescription = null,
                        modifier = Modifier
                            .height(137.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .shadow(elevation = 4.dp, ambientColor = Color(0x26000000))
                            .border(
                                width = 1.dp,
                                color = MozzartAppTheme.colors.primary,
                                shape = RoundedCornerShape(20.dp)
                            )
                            .background(MozzartAppTheme.colors.primary)
                    )

                    // Each tag is checked for the "new" and "hot" codes; matching is exact and
                    // case-sensitive, so "New" would draw no badge.
                    game?.tags?.forEach { tag ->
                        if (tag.code.equals("new")) {
                            // Corner polygon drawn at the top-left as the backing shape for the
                            // rotated label below it.
                            Image(
                                painter = painterResource(id = R.drawable.drw_casino_polygon_28),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.TopStart)
                            )
                            // The localised "new" label is upper-cased and drawn after the
                            // polygon, so it lies on top of it. rotate(320f) turns it 320 degrees
                            // clockwise, the same as 40 degrees counter-clockwise, tilting it
                            // along the corner.
                            Text(
                                text = stringResource(R.string.new_label).uppercase(),
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 4.dp)
                                    .align(Alignment.TopStart)
                                    .rotate(320f),
                                color = MozzartAppTheme.colors.casino.orange,
                                fontSize = 10.sp,
                                fontWeight = FontWeight(700),
                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                            )
                        }

                        // A "hot" tag adds a fire icon in the top-right corner; a tag list holding
                        // both "new" and "hot" shows both corners.
                        if (tag.code.equals("hot")) {
                            // Icon is used with Color.Unspecified tint so the drawable keeps its
                            // own colours instead of taking the current content colour.
                            Icon(
                                painter = painterResource(id = R.drawable.drw_casino_fire_red),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.TopEnd),
                                tint = Color.Unspecified
                            )
                        }

                        // Column anchored to the bottom centre of the artwork; it holds the custom
                        // tag pills.
                        Column(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // FlowRow wraps the pills onto extra lines when they do not fit the
                            // image width, centring each line.
                            FlowRow(
                                horizontalArrangement = Arrangement.Center,
                                verticalArrangement = Arrangement.Bottom
                            ) {
                                // Rescans the whole tag list for custom codes; each of custom1,
                                // custom2 and custom3 gets its own pill colour, and a tag whose
                                // name is null is skipped.
                                game?.tags?.forEach { customTag ->
                                    if (customTag.code.equals("custom1")) {
                                        // Pill layout: outer padding spaces neighbouring pills,
                                        // the rounded background is painted inside it, and the
                                        // inner 4dp padding keeps the text off the pill edge.
                                        customTag.name?.let { tagName ->
                                            Text(
                                                text = tagName,
                                                modifier = Modifier
                                                    .wrapContentWidth()
                                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                                    .background(
                                                        MozzartAppTheme.colors.casino.red,
                                                        RoundedCornerShape(20.dp)
                                                    )
                                                    .padding(4.dp),
                                                color = Color.White,
                                                fontSize = 8.sp,
                                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                            )
                                        }
                                    }

                                    // Same pill as custom1 but on the theme's casino green.
                                    if (customTag.code.equals("custom2")) {
                                        // A custom2 tag with a null name draws nothing.
                                        customTag.name?.let { tagName ->
                                            Text(
                                                text = tagName,
                                                modifier = Modifier
                                                    .wrapContentWidth()
                                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                                    .background(
                                                        MozzartAppTheme.colors.casino.green,
                                                        RoundedCornerShape(20.dp)
                                                    )
                                                    .padding(4.dp),
                                                color = Color.White,
                                                fontSize = 8.sp,
                                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                            )
                                        }
                                    }

                                    // Same pill again, coloured with the theme's bettingBalance
                                    // colour.
                                    if (customTag.code.equals("custom3")) {
                                        // A custom3 tag with a null name draws nothing.
                                        customTag.name?.let { tagName ->
                                            Text(
                                                text = tagName,
                                                modifier = Modifier
                                                    .wrapContentWidth()
                                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                                    .background(
                                                        MozzartAppTheme.colors.bettingBalance,
                                                        RoundedCornerShape(20.dp)
                                                    )
                                                    .padding(4.dp),
                                                color = Color.White,
                                                fontSize = 8.sp,
                                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Stats and bet limits need a real game; inside this block game is smart-cast to
                // non-null, so its fields are read without safe calls.
                if (game != null) {
                    // Row holding the RTP and volatility gauges, inset 50dp on both sides;
                    // SpaceBetween pushes them apart when both exist.
                    Row(
                        modifier = Modifier
                            .padding(start = 50.dp, top = 16.dp, end = 50.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        game.rtp?.let { rtp ->
                            val rtpValue = rtp.toDouble()
                            // With a volatility gauge beside it, RTP takes half the row,
                            // left-aligned with 4dp of gap; alone, it takes the full row and is
                            // centred.
                            Column(
                                modifier = Modifier
                                    .padding(end = if (game.volatility != null) 4.dp else 0.dp)
                                    .fillMaxWidth(if (game.volatility != null) 0.5f else 1f),
                                horizontalAlignment = if (game.volatility != null) Alignment.Start else Alignment.CenterHorizontally
                            ) {
                                // Label alignment follows the same rule as the column: start when
                                // sharing the row, centre when alone.
                                Row(
                                    horizontalArrangement = if (game.volatility != null) Arrangement.Start else Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Fixed "RTP:" label at 60% opacity, unlike the volatility
                                    // label, which comes from a string resource.
                                    Text(
                                        text = "RTP:",
                                        modifier = Modifier.alpha(0.6f),
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                        letterSpacing = 0.24.sp
                                    )
                                    // The Double is printed with Kotlin's default formatting, so
                                    // 96.5 shows as "96.5%" and a whole 96 shows as "96.0%".
                                    Text(
                                        text = "$rtpValue%",
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                        letterSpacing = 0.24.sp
                                    )
                                }

                                // RTP progress bar: track and filled part
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 12.dp)
                                ) {
                                    // Track: a full-width 4dp bar drawn first, so the filled part
                                    // paints over it.
                                    Spacer(
                                        modifier = Modifier
                                            .align(Alignment.CenterStart)
                                            .fillMaxWidth()
                                            .height(4.dp)
                                            .background(Color(0x33D9D9D9), RoundedCornerShape(5.dp))
                                    )
                                    // Fill width is rtp divided by 100, so an rtp of 96.5 fills
                                    // 0.965 of the track. fillMaxWidth takes a fraction from 0 to
                                    // 1, so rtp is expected as a percentage in that range.
                                    Spacer(
                                        modifier = Modifier
                                            .align(Alignment.CenterStart)
                                            .fillMaxWidth(rtpValue.toFloat() / 100f)
                                            .height(4.dp)
                                            .background(Color(0xFFFE6B44), RoundedCornerShape(5.dp))
                                    )
                                }
                            }
                        }

                        // The volatility gauge is drawn only when volatility is non-null; toInt
                        // gives the level that drives both the label and the icon count.
                        game.volatility?.let { volatility ->
                            val volatilityValue = volatility.toInt()
                            // Mirrors the RTP column: right-aligned with a 4dp start gap when RTP
                            // is shown, centred when it is alone.
                            Column(
                                modifier = Modifier
                                    .padding(start = if (game.rtp != null) 4.dp else 0.dp, end = 0.dp),
                                horizontalAlignment = if (game.rtp != null) Alignment.End else Alignment.CenterHorizontally
                            ) {
                                // Label row: localised "volatility" word, a separate colon, then
                                // the level name.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The label word comes from resources and the colon is added
                                    // as its own Text, so translations need not include it.
                                    Text(
                                        text = stringResource(R.string.volatility),
                                        modifier = Modifier.alpha(0.6f),
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                        letterSpacing = 0.24.sp
                                    )
                                    // Drawn at the same 60% opacity as the label so the colon
                                    // matches it.
                                    Text(
                                        text = ":",
                                        modifier = Modifier.alpha(0.6f),
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                        letterSpacing = 0.24.sp
                                    )
                                    // The level is mapped to a resource id and then resolved; for
                                    // example, 2 gives R.string.low. It is cut to one line if the
                                    // translation is long.
                                    Text(
                                        text = stringResource(volatilityValue.mapVolatilityToString()),
                                        modifier = Modifier.padding(start = 4.dp),
                                        color = Color.White,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                        letterSpacing = 0.24.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }

                                // Gauge icons are right-aligned under the label when RTP is shown
                                // and centred otherwise.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp),
                                    horizontalArrangement = if (game.rtp != null) Arrangement.End else Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Lit thunderbolts, one per level: a level of 3 draws three
                                    // here.
                                    repeat(volatilityValue) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_thunderbolt_on),
                                            contentDescription = null,
                                            modifier = Modifier.size(12.dp)
                                        )
                                    }
                                    // Dim thunderbolts fill up to five in total: level 3 adds two
                                    // here, for five icons. A level of 5 or more adds none, and a
                                    // level above 5 shows more than five lit icons.
                                    for (index in volatilityValue until 5) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_thunderbolt_off),
                                            contentDescription = null,
                                            modifier = Modifier.size(12.dp)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Copied into local vals so the null checks below smart-cast them.
                    val minBet = game.minBet
                    // Copied locally for the same smart-cast as minBet.
                    val maxBet = game.maxBet
                    // The bet-limit row appears only when both limits are known; one missing value
                    // hides both.
                    if (minBet != null && maxBet != null) {
                        // Converted to Double because formatDouble takes a Double.
                        val maxBetValue = maxBet.toDouble()
                        // Converted the same way as the maximum so both go through formatDouble.
                        val minBetValue = minBet.toDouble()
                        // Same 50dp inset and SpaceBetween as the gauges row, so Min lines up
                        // under RTP and Max under volatility.
                        Row(
                            modifier = Modifier
                                .padding(start = 50.dp, end = 50.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Left group: dimmed "Min:" label followed by the amount.
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Fixed English label at 60% opacity, matching the "RTP:" style.
                                Text(
                                    text = "Min:",
                                    modifier = Modifier.alpha(0.6f),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                    letterSpacing = 0.24.sp
                                )
                                // The formatted amount is followed by a space and the caller's
                                // currency text, and is cut to one line if too long.
                                Text(
                                    text = formatDouble(minBetValue) + " " + currency,
                                    modifier = Modifier.padding(start = 4.dp),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                    letterSpacing = 0.24.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }

                            // Right group, laid out like the minimum.
                            Row(
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Fixed English label at the same opacity as "Min:".
                                Text(
                                    text = "Max:",
                                    modifier = Modifier.alpha(0.6f),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                    letterSpacing = 0.24.sp
                                )
                                // Formatted the same way as the minimum, with the same currency
                                // suffix.
                                Text(
                                    text = formatDouble(maxBetValue) + " " + currency,
                                    modifier = Modifier.padding(start = 4.dp),
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                                    letterSpacing = 0.24.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }

                // Real-play button: the 18dp top padding comes first in the chain, so it lies
                // outside the pill background and the tap area. The 56dp height is set last, so
                // the background and click area cover the whole pill.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.primary, RoundedCornerShape(100.dp))
                        .clickable { onPlayClick() }
                        .height(56.dp)
                ) {
                    // Play icon at the start of the pill, tinted with the same theme colour as the
                    // label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_play_green_rounded),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(50.dp),
                        colorFilter = ColorFilter.tint(MozzartAppTheme.colors.secondaryHighlightedText)
                    )
                    // The label is centred in the full pill width, not in the space after the
                    // icon, so it stays centred whatever the icon size.
                    Text(
                        text = stringResource(R.string.play_for_real),
                        modifier = Modifier.align(Alignment.Center),
                        color = MozzartAppTheme.colors.secondaryHighlightedText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    )
                }

                // Demo-play link: padding sits before clickable in the chain, so the 20dp above
                // and below the text is spacing only and not part of the tap area.
                Text(
                    text = stringResource(R.string.demo_play),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp)
                        .alpha(0.6f)
                        .clickable { onDemoPlayClick() },
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Despite its name, returns a string resource id, not text; the caller resolves it with
 * stringResource. Levels 1 to 4 map to very low through high, and every other value, including 0,
 * 5 or a negative number, falls to very_high.
 */
fun Int.mapVolatilityToString(): Int = when (this) {
    1 -> R.string.very_low
    2 -> R.string.low
    3 -> R.string.medium
    4 -> R.string.high
    else -> R.string.very_high
}
