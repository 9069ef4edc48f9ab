/*
 * Builds the live match details screen from stateless Compose pieces: placeholders for suspended
 * or empty offers, a bottom tab bar, a header action bar, video and web-view players, and a bottom
 * sheet of live matches grouped by sport. Callers own all selection state. They pass in the
 * current MatchDetailContentType or MatchDetailHeader and get clicks back through callbacks, which
 * they must turn into a new value for the highlight to move. MediaPlayer routes a stream URL
 * either to a caller-owned ExoPlayer or to a web view. StreamsBottomSheet feeds each
 * MatchItemUiModel through StreamHeader and StreamItem, which reads its scores through the two
 * private score helpers.
 */
package com.cydedor.commonui.ui.screens.livebet

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.screens.livebet.views.PlayByPlayWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles
import com.cydedor.commonui.ui.theme.getLiveSportColor
import com.cydedor.commonui.ui.utils.getScreenWidthInDp
import com.cydedor.dto.PerformStreamTokenResponse
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Centred placeholder with an icon, a title and a dimmed explanation. It only wraps its own
 * height, so the caller decides where it sits vertically.
 */
@Composable
fun BetStopMatchOffer() {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_betstop_v3),
            contentDescription = "",
            modifier = Modifier
                .size(50.dp),
            tint = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
        )
        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(StringResources.bet_stop),
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
        )

        Spacer(Modifier.height(4.dp))

        // The dimming comes from the modifier alpha over a full-strength colour, so the
        // explanation ends up at the same 0.6 opacity that the icon gets from its tint.
        Text(
            text = stringResource(StringResources.bet_stop_explained),
            modifier = Modifier
                .alpha(0.6f),
            style = TextStyle(
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Adds one item per MatchDetailContentType entry, in declaration order, so a new enum constant
 * adds a tab on its own. The label is the raw constant name, not a string resource. A click only
 * calls setContentType. The caller has to pass the new value back as matchDetailContentType before
 * the selected styling (alpha 1, SemiBold) moves to that tab.
 */
@Composable
fun BottomMatchBar(
    modifier: Modifier = Modifier,
    matchDetailContentType: MatchDetailContentType,
    setContentType: (MatchDetailContentType) -> Unit
) {
    BottomNavigation(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp),
        backgroundColor = MozzartAppTheme.colors.primaryText,
        contentColor = MozzartAppTheme.colors.primary,
    ) {
        MatchDetailContentType.entries.forEach {
            val isSelected = matchDetailContentType == it

            // The empty icon slot leaves only the text label. Unselected tabs are drawn at 0.8
            // alpha so the selected one stands out.
            BottomNavigationItem(
                selected = isSelected,
                onClick = {
                    setContentType(it)
                },
                icon = {
                },
                modifier = Modifier
                    .alpha(if (isSelected) 1f else 0.8f)
                    .align(Alignment.CenterVertically),
                label = {
                    Text(
                        text = it.name,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                    )
                },
                selectedContentColor = MozzartAppTheme.colors.secondaryText,
                unselectedContentColor = MozzartAppTheme.colors.primary,
            )
        }
    }
}

/**
 * Fills all the space it is given and centres the text group. The offer content type picks the
 * odds strings, and every other content type falls back to the statistics strings.
 */
@Composable
fun EmptyLiveMatchOffer(contentType: MatchDetailContentType) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer is part of the centred group, so the two text lines sit about 27 dp, half of
        // 54, below the true centre.
        Spacer(Modifier.height(54.dp))
        Text(
            text = stringResource(
                if(contentType == MatchDetailContentType.offer) StringResources.unavailbale_odds_livebet else StringResources.no_stats_live
            ),
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            color = MozzartAppTheme.colors.primaryText,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
        )

        Text(
            text = stringResource(if(contentType == MatchDetailContentType.offer) StringResources.no_odds_available_explained else StringResources.no_stats_explanation_live),
            fontSize = 12.sp,
            color = MozzartAppTheme.colors.primaryText.copy(alpha = 0.6f),
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
        )
    }
}

/**
 * Shows a caller-owned ExoPlayer in a PlayerView. It only attaches the player and loads media.
 * Releasing the player is left to whoever created it, since the same instance can outlive this
 * composable.
 */
@Composable
fun ExoPlayerStream(
    modifier: Modifier = Modifier,
    streamUrl: String?,
    exoPlayer: ExoPlayer
) {
    val context = LocalContext.current

    // React to streamUrl changes
    LaunchedEffect(streamUrl) {
        // The URI of the item already loaded lets the effect skip reloading. Without this check,
        // re-entering composition with the same URL would reset and restart a stream that is
        // already playing.
        val currentUrl =
            exoPlayer.currentMediaItem?.localConfiguration?.uri?.toString()
        // A null or empty URL leaves whatever is loaded untouched, so a missing URL does not stop
        // current playback.
        if (!streamUrl.isNullOrEmpty() && streamUrl != currentUrl) {
            val mediaItem =
                MediaItem.fromUri(streamUrl ?: "")
            exoPlayer.setMediaItem(mediaItem)
            // prepare must follow setMediaItem so the new item is buffered. playWhenReady then
            // starts playback as soon as buffering allows, with no user action.
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    // The factory runs once per view and there is no update block. A different exoPlayer passed on
    // a later recomposition is therefore not bound to the existing PlayerView. The aspect ratio is
    // about 16:9 and is resolved from width first: 360 dp wide gives about 202.6 dp tall.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = exoPlayer
                // With controls hidden, play, pause and seek are only possible through the player
                // object itself.
                useController =
                    false
            }
        },
        modifier = modifier.aspectRatio(
            ratio = 1.777f,
            matchHeightConstraintsFirst =
                false
        )
    )
}

/**
 * Picks the rendering path. In web-view mode the exoPlayer argument is still required but is not
 * touched, and the URL goes to the web view instead.
 */
@Composable
fun MediaPlayer(
    exoPlayer: ExoPlayer,
    isWebView: Boolean,
    streamUrl: String?,
    modifier: Modifier = Modifier,
) {
    if (isWebView) {
        ProviderStreamWebView(streamUrl, modifier)
    } else {
        ExoPlayerStream(modifier, streamUrl, exoPlayer)
    }
}

/**
 * Header bar: a back control on the left, then a weighted spacer that pushes the action icons to
 * the right edge. The favourite, stream and play-by-play icons appear only when hideActions is
 * false, and the last two also need their show flags. The results icon is always shown.
 * matchDetailHeader alone decides which icon is drawn as selected, and the click callbacks only
 * report taps.
 */
@Composable
fun NavHeaderMatch(
    matchId: Long,
    showStream: Boolean,
    showPbp: Boolean,
    hideActions: Boolean = false,
    listOfFavorites: List<Long>,
    matchDetailHeader: MatchDetailHeader,
    onPbPIconClicked: () -> Unit,
    onResultsIconClicked: () -> Unit,
    onStreamIconClicked: () -> Unit,
    toggleFavorite: (Long) -> Unit,
    onBack: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondary)
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clickable sits on the whole inner row, so both the arrow and the text trigger
        // onBack.
        Row(modifier = Modifier.clickable { onBack() }, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(DrawableResources.ic_arrow_left),
                contentDescription = null,
                modifier = Modifier.padding(12.dp),
                tint = MozzartAppTheme.colors.primaryText
            )

            Text(
                stringResource(StringResources.back),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color = MozzartAppTheme.colors.primaryText
            )
        }

        Spacer(Modifier.weight(1f))

        // When hideActions is true, only the back control and the results icon remain.
        if (!hideActions) {
            IconButton(onClick = { toggleFavorite(matchId) }) {
                // A non-null result means matchId is in listOfFavorites. It picks the "on"
                // drawable, and Unspecified keeps that drawable's own colours.
                val isClicked = listOfFavorites.firstOrNull { it == matchId }
                Icon(
                    painter = painterResource(
                        if (isClicked != null) DrawableResources.ic_favorite_live_on else DrawableResources.ic_favorite_live
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            if (showStream) {
                // A 48 dp box gives a full touch target around a 24 dp icon. The box's TopStart
                // alignment is overridden by each child's own align.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clickable { onStreamIconClicked() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        painter = painterResource(
                            if (matchDetailHeader == MatchDetailHeader.stream) DrawableResources.ic_stream_common_selected else DrawableResources.ic_stream
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        tint = Color.Unspecified
                    )

                    // A 2 dp, 24 dp wide underline at the bottom of the box marks the selected
                    // header. The same pattern is repeated for play-by-play and results.
                    if (matchDetailHeader == MatchDetailHeader.stream) {
                        HorizontalDivider(
                            modifier = Modifier
                                .width(24.dp)
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(1.dp)),
                            thickness = 2.dp,
                            color = MozzartAppTheme.colors.highlighted
                        )
                    }
                }
            }

            if (showPbp) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clickable { onPbPIconClicked() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Selection styling differs per icon. A selected play-by-play icon is tinted
                    // with primaryText, a selected results icon with highlighted, and a selected
                    // stream icon keeps its drawable colours.
                    Icon(
                        painter = painterResource(
                            if (matchDetailHeader == MatchDetailHeader.pbp) DrawableResources.ic_pbp_common_selected else DrawableResources.ic_pbp
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        tint = if (matchDetailHeader == MatchDetailHeader.pbp) MozzartAppTheme.colors.primaryText else
                            Color.Unspecified
                    )

                    if (matchDetailHeader == MatchDetailHeader.pbp) {
                        HorizontalDivider(
                            modifier = Modifier
                                .width(24.dp)
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(1.dp)),
                            thickness = 2.dp,
                            color = MozzartAppTheme.colors.highlighted
                        )
                    }
                }
            }
        }

        // This box is outside the hideActions check, so results can always be reached.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable { onResultsIconClicked() },
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(
                    if (matchDetailHeader == MatchDetailHeader.result) DrawableResources.ic_score_common_selected else DrawableResources.ic_score_common
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp),
                tint = if (matchDetailHeader == MatchDetailHeader.result) MozzartAppTheme.colors.highlighted else
                    Color.Unspecified
            )

            if (matchDetailHeader == MatchDetailHeader.result) {
                HorizontalDivider(
                    modifier = Modifier
                        .width(24.dp)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(1.dp)),
                    thickness = 2.dp,
                    color = MozzartAppTheme.colors.highlighted
                )
            }
        }
    }
}

/**
 * Row with a pin toggle and a one-line title. isSaved drives both the drawable and the tint. When
 * unsaved, Unspecified keeps the plain pin's own colours, and when saved, the active pin is tinted
 * highlighted.
 */
@Composable
fun OfferHeader(
    modifier: Modifier = Modifier,
    title: String,
    isSaved: Boolean,
    toggleSavedGame: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = toggleSavedGame) {
            Icon(
                painter = painterResource(
                    if (isSaved) {
                        DrawableResources.ic_pin_active
                    } else {
                        DrawableResources.ic_pin
                    }
                ),
                contentDescription = null,
                tint = if (isSaved) {
                    MozzartAppTheme.colors.highlighted
                } else {
                    Color.Unspecified
                }
            )
        }

        // A long title is cut to one line with an ellipsis instead of wrapping and growing the
        // row.
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = SportBetStyles.sportTitleText
        )
    }
}

@Composable
fun PbPWebView(matchId: Long, expanded: Boolean = true, localeSettings: LocaleSettings) {
    val context = LocalContext.current

    // Created again on every recomposition. It is used only to build the HTML, while the page
    // shown is the SimpleWebView.
    val view = PlayByPlayWebView(context)
    // Holds the generated HTML. While it is empty, nothing is composed below, so no web view
    // exists until the page data is ready.
    var data by remember { mutableStateOf("") }
    // Set once the page has finished loading. Recompositions use it to push the expanded state
    // into the already loaded page.
    var pageView by remember { mutableStateOf<WebView?>(null) }
    // The locale language is passed through unchanged, except that "sr" becomes "srl" before it
    // reaches the HTML builder.
    var languageCode = localeSettings.locale.language
    if (languageCode == "sr") {
        languageCode = "srl"
    }
    // Keyed on Unit, so the HTML is built once per entry into composition. A later change of
    // matchId or locale does not rebuild it.
    LaunchedEffect(Unit) {
        data = view.getSRHtmlData(matchId, "preview.html", languageCode)
    }

    // Runs on every recomposition after the page has loaded. Flipping expanded calls the page's
    // expand or collapse function without reloading. Before the load finishes, pageView is null
    // and the call is skipped, so the finished callback applies the initial state instead.
    pageView?.evaluateJavascript(
        if (expanded) "javascript:expand()" else "javascript:collapse()",
        null
    )

    if (data.isNotEmpty()) {
        // When expanded, the height is 0.78 of the screen width: a 400 dp wide screen gives a 312
        // dp tall view. When collapsed, the view wraps its content.
        SimpleWebView(modifierBuilder = {
            if (expanded) {
                it.height(context.getScreenWidthInDp().dp * 0.78f)
            } else {
                it.wrapContentHeight()
            }
        }, html = data, onPageFinishedCallback = {
            pageView = this
            evaluateJavascript(
                if (expanded) "javascript:expand()" else "javascript:collapse()",
                null
            )
        })
    }
}

/**
 * Builds stream-player HTML from the match, language, token response, user and screen width, then
 * shows it in a SimpleWebView at roughly 16:9.
 */
@Composable
fun PerformStreamWebView(
    matchId: String,
    langCode: String,
    response: PerformStreamTokenResponse?,
    userId: String
) {
    val context = LocalContext.current

    val view = PlayByPlayWebView(context)
    var data by remember { mutableStateOf("") }
    // "sr" and "bs" are sent as "en", and every other code is passed as given.
    val languageCode = langCode.let {
        if (listOf("sr", "bs").contains(it)) {
            "en"
        } else {
            it
        }
    }
    val screenDp = context.getScreenWidthInDp()

    // Keyed on response and matchId. A new token response or match rebuilds the HTML, while a
    // change in langCode or userId alone does not.
    LaunchedEffect(response, matchId) {
        data = view.getPerformStreamHtmlData(
            matchId,
            languageCode,
            response,
            userId,
            screenDp
        )
    }

    // Nothing is shown until the HTML exists. The web view uses a hardware layer and fills its
    // parent's width, with its height set by the 1.77 aspect ratio.
    if (data.isNotEmpty()) {
        SimpleWebView(
            modifierBuilder = { it.aspectRatio(1.77f) },
            onViewCreated = {
                setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
            },
            params = WebViewLayoutParams.MATCH_PARENT,
            html = data,
            baseUrl = "http://streams.example"
        )
    }
}

/**
 * Plays a provider stream page by URL, used by MediaPlayer in web-view mode. Its size follows the
 * caller's modifier with a width-first 16:9 ratio.
 */
@Composable
fun ProviderStreamWebView(
    url: String?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // remember keeps one WebView across recompositions, with JavaScript enabled and a transparent
    // background, so URL checks compare against its last load.
    val view =
        remember {
            WebView(context).apply {
                settings.javaScriptEnabled =
                    true
                setBackgroundColor(
                    android.graphics.Color.TRANSPARENT
                )
            }
        }

    // React to url changes
    LaunchedEffect(url) {
        // Skips null or empty URLs and a URL that is already loaded, so recomposing with the same
        // address does not restart the page.
        if (!url.isNullOrEmpty() && view.url != url) {
            view.loadUrl(url)
        }
    }

    // The view gets no extra layer and a transparent background, so whatever lies behind it shows
    // through until the page draws.
    SimpleWebView(
        // The caller's modifier is applied in place of the one handed in
        modifierBuilder = {
            modifier.aspectRatio(
                ratio = 1.777f,
                matchHeightConstraintsFirst = false
            )
        },
        onViewCreated = {
            setLayerType(WebView.LAYER_TYPE_NONE, null)
            setBackgroundColor(
                android.graphics.Color.TRANSPARENT
            )
        },
        url = url ?: ""
    )
}

/**
 * Dimmed title above a 1 dp divider. The divider colour comes from getLiveSportColor applied to
 * the colour id and the theme's sport palette.
 */
@Composable
fun StreamHeader(
    title: String,
    color: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .alpha(0.6f)
                .padding(vertical = 8.dp),
            fontSize = 13.sp,
            fontWeight = FontWeight(400),
            color = MozzartAppTheme.colors.primaryText,
        )

        HorizontalDivider(
            modifier = Modifier.padding(bottom = 4.dp),
            thickness = 1.dp,
            color = getLiveSportColor(color, MozzartAppTheme.colors.sports)
        )
    }
}

/**
 * Three columns weighted 4:2:1 hold the scores and names, the match time, and the stream and
 * play-by-play icons. With 328 dp of width after the 16 dp side padding, they get about 187, 94
 * and 47 dp. IntrinsicSize.Min gives the row the height of its tallest child, so the icon column
 * can fill that height and spread its icons evenly.
 */
@Composable
fun StreamItem(
    liveBetMatch: MatchItemUiModel,
    onClick: () -> Unit
) {
    // clickable comes after padding, so the 16 dp side margins do not react to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(IntrinsicSize.Min)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(4f),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A fixed 30×16 dp cell shows the home part of the first set score, so longer
                // scores are clipped rather than widening the row.
                Text(
                    text =
                        getHomePeriodScore(
                            liveBetMatch
                        ),
                    modifier = Modifier
                        .size(
                            30.dp,
                            16.dp
                        )
                        .background(
                            MozzartAppTheme.colors.primary
                        ),
                    fontSize = 14.sp,
                    fontWeight =
                        FontWeight.SemiBold,
                    color = MozzartAppTheme.colors.primaryText,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.width(16.dp))

                Text(
                    text = liveBetMatch.homeName,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    color = MozzartAppTheme.colors.primaryText,
                    maxLines = 1
                )
            }

            Spacer(modifier = Modifier.height(1.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = getVisitorPeriodScore(liveBetMatch),
                    modifier = Modifier
                        .size(30.dp, 16.dp)
                        .background(MozzartAppTheme.colors.primary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = MozzartAppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.width(16.dp))

                // A null visitor name shows as blank, while the home name is used directly.
                Text(
                    text = liveBetMatch.visitorName ?: "",
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    color = MozzartAppTheme.colors.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        Text(
            text = liveBetMatch.currentMatchTime,
            modifier = Modifier
                .weight(2f)
                .align(Alignment.CenterVertically),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            color = MozzartAppTheme.colors.lightText,
            textAlign = TextAlign.Center
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.End
        ) {
            // Each icon appears only when its flag is set. With both flags off, the column stays
            // empty but keeps its width.
            if (liveBetMatch.hasLiveStream) {
                Icon(
                    painter = painterResource(DrawableResources.ic_play),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
            }

            if (liveBetMatch.hasPbP) {
                Icon(
                    painter = painterResource(DrawableResources.ic_pbp),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}

/**
 * Modal sheet that lists matches grouped by sport, each row navigating by match id and then
 * closing the sheet. filteredList is seeded once from list. A new list passed on recomposition
 * only shows up after isBoth changes and the effect runs again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StreamsBottomSheet(
    modalSheetState: SheetState,
    onDismiss: () -> Unit,
    title: String,
    list: List<MatchItemUiModel>,
    navigate: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val isBoth = remember { mutableStateOf(true) }
    val filteredList = remember { mutableStateOf(list) }

    // When isBoth is true, every match is kept. When it is false, only matches with hasLiveStream
    // remain.
    LaunchedEffect(isBoth.value) {
        filteredList.value =
            if (isBoth.value) list else list.filter { it.hasLiveStream }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = modalSheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = MozzartAppTheme.colors.primaryBackground,
    ) {
        // The list is only composed while the sheet is visible, so a hidden or collapsing sheet
        // builds no rows.
        if (modalSheetState.isVisible) {
            // Sport of the previous row, so a header is added once per run of the same sport
            var prevId: Int? = null

            LazyColumn(
                modifier = Modifier
                    .background(
                        MozzartAppTheme.colors.secondary,
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
                    .clip(shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    .fillMaxSize()
                    .addBottomPadding()
            ) {
                item {
                    // The top header passes 0 as the colour id, unlike the per-sport headers
                    // below.
                    StreamHeader(title,0)
                }

                item {
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // A header is added whenever sportId differs from the previous row's. Sports
                // [1,1,2] give header 1, two rows, header 2, one row. Rows of one sport must be
                // adjacent. A sport that appears again later would emit a second "sport_header_"
                // key, and LazyColumn rejects duplicate keys. Duplicate match ids clash the same
                // way.
                filteredList.value.forEach { g ->
                    if (prevId == null || prevId != g.sportId) {
                        item(
                            key = "sport_header_${g.sportId}",
                            contentType = "sport_header"
                        ) {
                            StreamHeader(title, g.sportId)
                        }
                        prevId = g.sportId
                    }

                    item(
                        key = "stream_${g.id}",
                        contentType = "stream"
                    ) {
                        // navigate runs before onDismiss, so the destination is requested while
                        // the sheet is still open.
                        StreamItem(g) { navigate(g.id.toString()); onDismiss() }
                    }
                }
            }
        }
    }
}

/**
 * Takes the part before the first colon of the first set score: "2:1" gives "2". An empty list
 * gives "-". An entry with no colon returns the whole entry, the same as the visitor helper.
 */
private fun getHomePeriodScore(liveBetMatch: MatchItemUiModel): String {
    return liveBetMatch.score.setScores.firstOrNull()
        ?.split(":")
        ?.firstOrNull() ?: "-"
}

/**
 * Takes the part after the last colon of the first set score: "2:1" gives "1". An empty list gives
 * "-".
 */
private fun getVisitorPeriodScore(liveBetMatch: MatchItemUiModel): String {
    return liveBetMatch.score.setScores.firstOrNull()
        ?.split(":")
        ?.lastOrNull() ?: "-"
}

/**
 * Typed as a LazyItemScope content lambda so it can be passed straight to item. It takes 15 dp of
 * height: a 1 dp line plus 14 dp of bottom padding, with the background drawn only inside the
 * padding.
 */
internal val liveMatchDetailsDivider: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 14.dp)
            .height(1.dp)
            .background(MozzartAppTheme.colors.tertiary)
            .alpha(0.3f),
    )
}
