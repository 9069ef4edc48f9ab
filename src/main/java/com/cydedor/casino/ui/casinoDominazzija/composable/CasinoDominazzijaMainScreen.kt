/*
 * Builds a three-day promotion screen: a pager of day cards for yesterday, today and tomorrow,
 * with arrow buttons, a logo and a promotion link, all driven by the view model's viewState.
 * Tapping a card's button stores a popup payload in local state. The matching popup then fades in
 * over a dark scrim, and the main column leaves composition until the popup's close callback
 * clears that state. Day cards and the day popup share one card layout, while the today popup
 * shows a scrolling list of game rows. Private helpers supply the gradient border, glow text, font
 * families and the call-to-action button used by every card.
 */
package com.cydedor.casino.ui.casinoDominazzija.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.cydedor.casino.DrawableResources
import com.cydedor.casino.StringResources
import com.cydedor.casino.ui.casinoDominazzija.CasinoDominazzijaViewModel
import com.cydedor.casino.ui.casinoDominazzija.model.CasinoDominazzijaUiData
import com.cydedor.casino.ui.casinoDominazzija.model.DayPopupData
import com.cydedor.casino.ui.casinoDominazzija.model.TodayGamesPopupData
import com.cydedor.casino.ui.casinoDominazzija.theme.DominazzijaColors
import com.cydedor.casino.ui.casinoDominazzija.theme.DominazzijaDimens
import kotlinx.coroutines.launch

/**
 * Lays out one day card: a background image cropped to the card, then a vertical stack of close
 * row or spacer, header, icon, subtitle, date and button. Passing onCloseClick switches the top
 * slot from a small spacer to a full-width row holding the close button. This is the only layout
 * difference between the popup variant and the pager pages.
 */
@Composable
internal fun CasinoDominazzijaDayPage(
    modifier: Modifier = Modifier,
    headerText: String,
    subtitleText: String = "",
    iconRes: Int,
    iconContentDescription: String,
    dateLabel: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    onCloseClick: (() -> Unit)? = null,
) {
    // drawBehind paints the gradient outline before the children, so the background image and the
    // content are drawn on top of it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .dominazzijaCardBorder(getDominazzijaGradientPink()),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the image to the Box after the Column has been measured, so the
        // background never adds to the card's own size.
        Image(
            painter = painterResource(id = DrawableResources.ic_casino_dominazzija_page_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .padding(DominazzijaDimens.listSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The two variants reserve different top heights: imageHeight when there is a close
            // button, and spacingM when there is none.
            if (onCloseClick != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(DominazzijaDimens.imageHeight),
                    contentAlignment = Alignment.TopEnd
                ) {
                    IconButton(
                        onClick = onCloseClick,
                        modifier = Modifier.padding(
                            end = DominazzijaDimens.contentPadding
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = com.cydedor.commonui.DrawableResources.ic_arrow_left_grey),
                            contentDescription = null
                        )
                    }
                }
            } else {
                Spacer(modifier = Modifier
                    .height(DominazzijaDimens.spacingM))
            }
            // An empty header becomes a fixed 48.dp spacer inside DominazzijaHeaderText, so a card
            // without a title still keeps a gap above the icon.
            DominazzijaHeaderText(text = headerText)
            // The icon is the only weighted child of this column, so it receives all the height
            // left after the other children are measured. The 1.5f factor has no effect unless
            // another weighted sibling is added. Fit keeps the whole artwork visible inside that
            // slot.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxWidth()
                    .padding(vertical = DominazzijaDimens.spacingM),
                contentScale = ContentScale.Fit
            )
            // An empty subtitle renders nothing, unlike an empty header. The pager pages pass "",
            // so they go straight from the icon to the date.
            DominazzijaSubtitleText(text = subtitleText)
            // glowTextStyle draws a white shadow with zero offset, so the blur spreads evenly
            // around the glyphs as a halo. The 5f used here gives a wider glow than the 1f and .5f
            // used elsewhere.
            Text(
                text = dateLabel,
                modifier = Modifier.padding(bottom = DominazzijaDimens.iconLarge),
                style = glowTextStyle(blurRadius = 5f),
                color = Color.White,
                fontSize = DominazzijaDimens.largeTextSize,
                fontFamily = dominazzijaFontFamily()
            )
            // The button is the last child, so it stays at the bottom once the weighted icon has
            // taken the free height.
            DominazzijaCtaButton(
                text = buttonText,
                onClick = onButtonClick
            )
        }
    }
}

/**
 * Shows a DayPopupData as a full-screen dimmed overlay holding a day card; a null popup hides it.
 * The outer AnimatedVisibility fades the scrim whenever popup switches between null and non-null.
 * The inner one is always visible = true, so it plays its scale-and-fade entrance only when it
 * first enters composition. When popup turns null, the inner block is removed at once while the
 * scrim fades out.
 */
@Composable
private fun CasinoDominazzijaDetailPopup(
    popup: DayPopupData? = null,
    closePopup: () -> Unit
) {
    AnimatedVisibility(
        visible = popup != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(DominazzijaColors.INSTANCE.scrimDark.toULong())),
            contentAlignment = Alignment.Center
        ) {
            // This check is needed because the outer content stays composed during its fade-out,
            // and by then popup is already null.
            if (popup != null) {
                AnimatedVisibility(
                    visible = true,
                    enter = scaleIn(initialScale = 0.8f) + fadeIn(),
                    exit = scaleOut(targetScale = 0.8f) + fadeOut()
                ) {
                    // The card receives closePopup as onCloseClick, which gives it the
                    // close-button layout. Its main button forwards only to the payload's
                    // onButtonClick and does not clear the popup.
                    CasinoDominazzijaDayPage(
                        headerText = popup.headerText,
                        subtitleText = popup.subtitleText,
                        iconRes = popup.icon,
                        iconContentDescription = popup.iconContentDescription,
                        dateLabel = popup.dateLabel,
                        buttonText = popup.buttonText,
                        onButtonClick = popup.onButtonClick,
                        onCloseClick = closePopup
                    )
                }
            }
        }
    }
}

/**
 * Draws one row of the today games list: the game icon loaded from gameIconUrl through Coil, the
 * name and subtitle stacked beside it, and a right arrow at the end.
 */
@Composable
internal fun CasinoDominazzijaGameItem(
    modifier: Modifier = Modifier,
    game: CasinoDominazzijaUiData.CasinoDominazzijaTodayGameUiData,
    onGameClick: () -> Unit,
) {
    // Modifier order matters here. The gradient border is drawn behind, and the rounded background
    // is painted over it. clickable comes before padding, so the whole card, padding included,
    // reacts to taps, while the content is inset by cardPadding2.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(DominazzijaDimens.bottomBarHeight)
            .dominazzijaCardBorder(getDominazzijaGradientPurple())
            .background(Color(DominazzijaColors.INSTANCE.itemBackground.toULong()), RoundedCornerShape(DominazzijaDimens.cornerRadius))
            .clickable(onClick = onGameClick)
            .padding(DominazzijaDimens.cardPadding2),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the icon-and-text group all the width the trailing arrow does not
            // take. The inner Column's own weight lets long names wrap instead of pushing the
            // arrow out of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // size comes before padding, so the end padding is carved out of gameIconSize
                // rather than added to it. The drawn icon is therefore narrower than gameIconSize
                // by cardPadding.
                AsyncImage(
                    model = game.gameIconUrl,
                    contentDescription = game.gameName,
                    modifier = Modifier
                        .size(DominazzijaDimens.gameIconSize)
                        .padding(end = DominazzijaDimens.cardPadding),
                    contentScale = ContentScale.Fit,
                )

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The name uses a very faint glow (.5f) and semibold weight, so it stands
                    // apart from the plain regular-weight subtitle below.
                    Text(
                        text = game.gameName,
                        color = Color.White,
                        style = glowTextStyle(blurRadius = .5f),
                        fontSize = DominazzijaDimens.smallTextSize,
                        fontFamily = dominazzijaFontFamily(DominazzijaFontWeight.SEMIBOLD)
                    )

                    Spacer(modifier = Modifier.height(DominazzijaDimens.spacingXs))

                    Text(
                        text = game.gameSubtitle,
                        color = Color(DominazzijaColors.INSTANCE.textSecondary.toULong()),
                        fontSize = DominazzijaDimens.tinyTextSize,
                        fontFamily = dominazzijaFontFamily(DominazzijaFontWeight.REGULAR)
                    )
                }
            }

            Icon(
                painter = painterResource(id = com.cydedor.commonui.DrawableResources.ic_arrow_right_white),
                contentDescription = stringResource(StringResources.dominazzija_view_game),
                modifier = Modifier.size(DominazzijaDimens.iconSmall)
            )
        }
    }
}

/**
 * Entry screen. It reads viewState, keeps the pager on three fixed pages starting at page 1, and
 * holds two nullable popup states locally. Callers supply navigation: onPreviousClick and
 * onTodayClick reach the popup buttons, onDetailsClick reaches the tomorrow popup's OK button, and
 * onPromotionClick reaches the bottom link. The last two default to no-ops.
 */
@Composable
fun CasinoDominazzijaMainScreen(
    model: CasinoDominazzijaViewModel = hiltViewModel(),
    onTodayClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onDetailsClick: () -> Unit = {},
    onPromotionClick: () -> Unit = {}
) {
    // collectAsState recomposes whenever viewState emits. Every read of state below, including
    // reads inside click lambdas, sees the value current at the moment it runs.
    val state by model.viewState.collectAsState()
    // pageCount is fixed at 3, and initialPage = 1 opens on the middle (today) page. The arrow
    // bounds 0 and 2 and the when branches below are tied to this count and must change together
    // with it.
    val pagerState = rememberPagerState(
        initialPage = 1,
        pageCount = { 3 }
    )
    // animateScrollToPage is a suspend function, so arrow clicks launch it in this
    // composition-bound scope, which is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // These two remembered states act as the popup switch: non-null opens the matching popup, and
    // null closes it. remember keeps them across recompositions but not across configuration
    // changes, as rememberSaveable is not used.
    var showDayDetailPopup by remember { mutableStateOf<DayPopupData?>(null) }
    var showTodayGamesPopup by remember { mutableStateOf<TodayGamesPopupData?>(null) }
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = DrawableResources.ic_casino_dominazzija_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Both popups are always composed and each hides itself while its state is null. Closing
        // one sets its state to null, which also brings the main column back.
        CasinoDominazzijaDetailPopup(popup = showDayDetailPopup) {
            showDayDetailPopup = null
        }

        CasinoDominazzijaTodayGamesPopup(popup = showTodayGamesPopup) {
            showTodayGamesPopup = null
        }

        // The main column leaves composition entirely while either popup is shown. pagerState is
        // remembered above this check, so the page the user was on is kept when the pager is
        // rebuilt on close.
        if (showDayDetailPopup == null && showTodayGamesPopup == null) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = DominazzijaDimens.contentVerticalPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = DrawableResources.ic_casino_dominazzija_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DominazzijaDimens.sectionGap,
                            vertical = DominazzijaDimens.logoVerticalPadding
                        ),
                )

                // Content
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = DominazzijaDimens.sectionSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The left arrow shows only from page 1 up. For example, on page 1 a tap
                    // animates to page 0, where currentPage > 0 becomes false and the arrow turns
                    // into a spacer.
                    DominazzijaArrow(
                        visible = pagerState.currentPage > 0,
                        iconRes = com.cydedor.commonui.DrawableResources.ic_arrow_left_grey,
                        contentDescription = stringResource(StringResources.dominazzija_previous_day_icon),
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                        }
                    )

                    // PageSize.Fill makes each page as wide as the pager. beyondViewportPageCount
                    // = 1 keeps one neighbour composed on each side, so with three pages and a
                    // start on page 1, all three cards are built up front.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        pageSize = PageSize.Fill,
                        beyondViewportPageCount = 1,
                        pageSpacing = DominazzijaDimens.screenPadding,
                        snapPosition = SnapPosition.Center,
                    ) { page ->
                        when (page) {
                            // Yesterday page. Its popup payload is built at click time, so the
                            // popup keeps the yesterdayLabel held in state at that moment, and its
                            // button calls onPreviousClick.
                            0 -> {
                                CasinoDominazzijaDayPage(
                                    headerText = context.getString(StringResources.dominazzija_previous_day_title),
                                    subtitleText = "",
                                    iconRes = DrawableResources.ic_casino_dominazzija_lime,
                                    iconContentDescription = context.getString(StringResources.dominazzija_previous_day_icon),
                                    dateLabel = state.dates.yesterdayLabel,
                                    buttonText = context.getString(StringResources.dominazzija_learn_more),
                                    onButtonClick = {
                                        showDayDetailPopup = DayPopupData(
                                            headerText = context.getString(StringResources.dominazzija_previous_day_title),
                                            subtitleText = context.getString(StringResources.dominazzija_congratulations),
                                            icon = DrawableResources.ic_casino_dominazzija_gifts,
                                            iconContentDescription = context.getString(StringResources.dominazzija_gift_icon),
                                            dateLabel = state.dates.yesterdayLabel,
                                            buttonText = context.getString(StringResources.dominazzija_see_all_winners),
                                            onButtonClick = onPreviousClick
                                        )
                                    },
                                )
                            }

                            // The today page opens the games popup instead of a day popup. It
                            // copies todayPromotionText and todayGames from state at the moment of
                            // the click, so later emissions do not change a popup that is already
                            // open.
                            1 -> {
                                CasinoDominazzijaDayPage(
                                    headerText = context.getString(StringResources.dominazzija_today_title),
                                    subtitleText = "",
                                    iconRes = DrawableResources.ic_casino_dominazzija_sevens,
                                    iconContentDescription = context.getString(StringResources.dominazzija_today_icon),
                                    dateLabel = state.dates.todayLabel,
                                    buttonText = context.getString(StringResources.dominazzija_learn_more),
                                    onButtonClick = {
                                        showTodayGamesPopup = TodayGamesPopupData(
                                            headerText = state.todayPromotionText,
                                            games = state.todayGames,
                                            onCtaClick = onTodayClick
                                        )
                                    },
                                )
                            }

                            // The tomorrow page passes an empty header, shown as the 48.dp spacer,
                            // and its popup uses an empty header too. The popup's OK button calls
                            // onDetailsClick.
                            2 -> {
                                CasinoDominazzijaDayPage(
                                    headerText = "",
                                    subtitleText = "",
                                    iconRes = DrawableResources.ic_casino_dominazzija_cherry,
                                    iconContentDescription = context.getString(StringResources.dominazzija_next_day_icon),
                                    dateLabel = state.dates.tomorrowLabel,
                                    buttonText = context.getString(StringResources.dominazzija_learn_more),
                                    onButtonClick = {
                                        showDayDetailPopup = DayPopupData(
                                            headerText = "",
                                            subtitleText = context.getString(StringResources.dominazzija_more_details_soon),
                                            icon = DrawableResources.ic_casino_dominazzija_question_mark,
                                            iconContentDescription = context.getString(StringResources.dominazzija_question_mark),
                                            dateLabel = state.dates.tomorrowLabel,
                                            buttonText = context.getString(StringResources.dominazzija_ok),
                                            onButtonClick = onDetailsClick
                                        )
                                    },
                                )
                            }
                        }
                    }

                    // Mirrors the left arrow: it is visible on pages 0 and 1. From page 1 a tap
                    // moves to page 2, where currentPage < 2 is false and a spacer takes its
                    // place.
                    DominazzijaArrow(
                        visible = pagerState.currentPage < 2,
                        iconRes = com.cydedor.commonui.DrawableResources.ic_arrow_right_grey,
                        contentDescription = stringResource(StringResources.dominazzija_next_day_icon),
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                        }
                    )
                }
                // padding comes before clickable, so the bottom spacingM gap lies outside the
                // tappable area of the promotion link.
                Text(
                    text = stringResource(StringResources.dominazzija_promotion_details),
                    modifier = Modifier
                        .padding(bottom = DominazzijaDimens.spacingM)
                        .clickable(onClick = onPromotionClick),
                    style = glowTextStyle(blurRadius = 1f),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontFamily = dominazzijaFontFamily()
                )
            }
        }
    }
}

/**
 * Uses the same two-level overlay scheme as CasinoDominazzijaDetailPopup, with the games card
 * inside. The card is dropped as soon as popup turns null, while the scrim fades out.
 */
@Composable
private fun CasinoDominazzijaTodayGamesPopup(
    popup: TodayGamesPopupData? = null,
    closePopup: () -> Unit
) {
    AnimatedVisibility(
        visible = popup != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(DominazzijaColors.INSTANCE.scrimDark.toULong())),
            contentAlignment = Alignment.Center
        ) {
            if (popup != null) {
                AnimatedVisibility(
                    visible = true,
                    enter = scaleIn(initialScale = 0.8f) + fadeIn(),
                    exit = scaleOut(targetScale = 0.8f) + fadeOut()
                ) {
                    CasinoDominazzijaTodayGamesScreen(
                        headerText = popup.headerText,
                        games = popup.games,
                        onCtaClick = popup.onCtaClick,
                        onCloseClick = closePopup
                    )
                }
            }

        }
    }
}

/**
 * Builds the games card: a close button at the top right, a gift image, the header text, a list
 * title, a scrolling list of games and a call-to-action button. The LazyColumn is the only
 * weighted child, so it takes the height left by the fixed parts and scrolls inside the card,
 * keeping the button below it. An empty games list leaves that area blank but still shows the
 * button.
 */
@Composable
internal fun CasinoDominazzijaTodayGamesScreen(
    modifier: Modifier = Modifier,
    headerText: String,
    games: List<CasinoDominazzijaUiData.CasinoDominazzijaTodayGameUiData>,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Unlike the day card, this Box has no fillMaxSize, so its size comes from the modifier
    // argument and its content. The popup passes no modifier.
    Box(
        modifier = modifier
            .dominazzijaCardBorder(getDominazzijaGradientPink()),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = DrawableResources.ic_casino_dominazzija_page_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .padding(DominazzijaDimens.listSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DominazzijaDimens.imageHeight),
                contentAlignment = Alignment.TopEnd
            ) {
                IconButton(onClick = onCloseClick) {
                    Icon(
                        painter = painterResource(id = com.cydedor.commonui.DrawableResources.ic_arrow_right_white),
                        contentDescription = null
                    )
                }
            }
            // fillMaxWidth(.7f) makes the gift image 70% of the column's width; for example, a 300
            // px column gives a 210 px image.
            Image(
                painter = painterResource(id = DrawableResources.ic_casino_dominazzija_gifts),
                contentDescription = stringResource(StringResources.dominazzija_gifts_icon),
                modifier = Modifier
                    .fillMaxWidth(.7f)
            )
            // fontSize reuses the number inside subtitleSize as sp. A value of 16 gives 16.sp,
            // whatever unit subtitleSize itself carries.
            Text(
                text = headerText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DominazzijaDimens.gapLarge,
                        vertical = DominazzijaDimens.contentVerticalPadding
                    ),
                color = Color.White,
                fontSize = DominazzijaDimens.subtitleSize.value.sp,
                fontFamily = dominazzijaFontFamily(DominazzijaFontWeight.REGULAR),
                textAlign = TextAlign.Justify
            )
            Text(
                text = stringResource(StringResources.dominazzija_tournament_games),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DominazzijaDimens.gapLarge,
                        end = DominazzijaDimens.gapLarge,
                        bottom = DominazzijaDimens.spacingXs
                    ),
                color = Color.White,
                fontSize = DominazzijaDimens.subtitleSize.value.sp,
                fontFamily = dominazzijaFontFamily(DominazzijaFontWeight.REGULAR)
            )

            val context = LocalContext.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = DominazzijaDimens.spacingS),
                contentPadding = PaddingValues(DominazzijaDimens.spacingXs),
                verticalArrangement = Arrangement.spacedBy(DominazzijaDimens.itemSpacing),
            ) {
                // items(games) creates a row for each list entry only as it scrolls into view.
                items(games) { game ->
                    CasinoDominazzijaGameItem(
                        game = game,
                        onGameClick = {}
                    )
                }

            }
            // The caller's padding is applied before the button's own fillMaxWidth, so the button
            // spans the column width minus cardPadding2 on each side.
            DominazzijaCtaButton(
                text = stringResource(StringResources.dominazzija_see_all_games),
                modifier = Modifier.padding(
                    start = DominazzijaDimens.cardPadding2,
                    top = DominazzijaDimens.spacingL,
                    end = DominazzijaDimens.cardPadding2
                ),
                onClick = onCtaClick
            )
        }
    }
}

// helpers
@Composable
private fun DominazzijaArrow(
    visible: Boolean,
    iconRes: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    // A hidden arrow is replaced by a spacer of width bannerHeight, so the row keeps a slot on
    // that side instead of handing the space to the pager.
    if (visible) {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = contentDescription,
                tint = Color.White
            )
        }
    } else {
        Spacer(modifier = Modifier.width(DominazzijaDimens.bannerHeight))
    }
}

@Composable
private fun DominazzijaHeaderText(
    text: String
) {
    // The top padding turns headerSize's raw number into dp. An empty text yields a fixed 48.dp
    // spacer instead, so cards keep some top gap.
    if (text.isNotEmpty()) {
        Text(
            text = text,
            modifier = Modifier.padding(top = DominazzijaDimens.headerSize.value.dp),
            style = glowTextStyle(blurRadius = 5f),
            color = Color.White,
            fontSize = DominazzijaDimens.titleSize2,
            lineHeight = DominazzijaDimens.titleLineHeight,
            fontFamily = dominazzijaFontFamily(),
            textAlign = TextAlign.Center
        )
    } else {
        Spacer(modifier = Modifier.height(48.dp))
    }

}

@Composable
private fun DominazzijaSubtitleText(
    text: String
) {
    // No spacer is used here, so an empty subtitle takes no height at all.
    if (text.isNotEmpty()) {
        Text(
            text = text,
            modifier = Modifier.padding(bottom = DominazzijaDimens.gapLarge),
            style = glowTextStyle(blurRadius = 1f),
            color = Color.White,
            fontSize = DominazzijaDimens.bodySize,
            fontFamily = dominazzijaFontFamily(DominazzijaFontWeight.SEMIBOLD),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun DominazzijaCtaButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // fillMaxWidth and the fixed buttonHeight are appended after the caller's modifier. Only the
    // container color is overridden, so the other button colors keep their Material 3 defaults.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(DominazzijaDimens.buttonHeight),
        shape = RoundedCornerShape(DominazzijaDimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(DominazzijaColors.INSTANCE.cardBackground.toULong())
        )
    ) {
        Text(
            style = glowTextStyle(blurRadius = 1f),
            text = text,
            color = Color.White,
            fontSize = DominazzijaDimens.labelSize,
            fontFamily = dominazzijaFontFamily()
        )
    }
}

@Composable
private fun getDominazzijaGradientPink(): Brush {
    // verticalGradient spreads its three colors evenly from the top to the bottom of the area
    // being drawn, so the card border changes color along its height.
    return Brush.verticalGradient(
        listOf(
            Color(DominazzijaColors.INSTANCE.cardBackground.toULong()),
            Color(DominazzijaColors.INSTANCE.surfaceHighlight.toULong()),
            Color(DominazzijaColors.INSTANCE.accentYellow.toULong())
        )
    )
}

@Composable
private fun getDominazzijaGradientPurple(): Brush {
    // Uses the same three-stop vertical layout as the pink gradient, with different colors, and is
    // used for the game rows' border.
    return Brush.verticalGradient(
        listOf(
            Color(DominazzijaColors.INSTANCE.textPrimary.toULong()),
            Color(DominazzijaColors.INSTANCE.purpleHighlight.toULong()),
            Color(DominazzijaColors.INSTANCE.dividerColor.toULong())
        )
    )
}

/**
 * Draws only the outline, using a Stroke centred on the layout edge, so half the stroke width lies
 * outside the bounds. The radius and stroke width are converted to pixels on each draw, using the
 * current density.
 */
private fun Modifier.dominazzijaCardBorder(gradient: Brush): Modifier {
    return this.drawBehind {
        val radius = DominazzijaDimens.radiusS.toPx()
        drawRoundRect(
            brush = gradient,
            style = Stroke(width = DominazzijaDimens.strokeWidth.toPx()),
            cornerRadius = CornerRadius(radius, radius)
        )
    }
}

/**
 * Maps a weight to its font resource, with BOLD as the default, and wraps it in a new single-font
 * FontFamily on every call.
 */
private fun dominazzijaFontFamily(
    weight: DominazzijaFontWeight = DominazzijaFontWeight.BOLD
): FontFamily {
    val fontRes = when (weight) {
        DominazzijaFontWeight.REGULAR -> com.cydedor.commonui.FontResources.proximanova_regular
        DominazzijaFontWeight.SEMIBOLD -> com.cydedor.commonui.FontResources.proxima_nova_semibold
        DominazzijaFontWeight.BOLD -> com.cydedor.commonui.FontResources.proxima_nova_bold
    }
    return FontFamily(Font(fontRes))
}


/**
 * helper function for text with glow effect
 */
private fun glowTextStyle(blurRadius: Float = 5f): TextStyle = TextStyle(
    shadow = Shadow(
        color = Color.White,
        offset = Offset.Zero,
        blurRadius = blurRadius
    )
)
