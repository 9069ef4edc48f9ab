/*
 * Builds the Compose pieces of a live match details screen: HTML web views fetched per match and
 * file, a login prompt shown in place of a stream, a header row of view toggles, a result header
 * with teams, time and scores, and a video player. Both web view composables fetch HTML through
 * PlayByPlayWebView in a LaunchedEffect keyed on the file, keep it in remembered state and render
 * only once it is non-empty. NavHeaderMatch reads and changes the selected view only through
 * LiveHeaderActions, so each highlight follows what currentHeaderView returns at recomposition.
 * ResultHeaderGeneral draws its score chips through ResultScoreItem, which picks an icon through
 * the private ScoreItemIcon.
 */
package com.cydedor.commonui.ui.screens.livebet

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.ScrollAwareWebView
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.screens.livebet.views.PlayByPlayWebView
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.models.livebet.ScorePart
import com.cydedor.models.livebet.Statistics
import androidx.compose.ui.draw.rotate

/**
 * Renders fetched HTML in one remembered WebView with a loader on top until the first page
 * finishes. The box either takes full width with height set by aspectRatio, or fills all space
 * when aspectRatio is null.
 */
@Composable
fun BottomContentWebView(
    matchId: Long,
    file: String,
    modifier: Modifier = Modifier,
    aspectRatio: Float? = 1.777f,
    backgroundColor: Color = Color.Black,
    url: String = "https://sportsbook.example",
    localeSettings: LocaleSettings,
) {
    // Empty means the HTML has not arrived yet; the AndroidView update skips loading while it is
    // empty.
    var data by remember { mutableStateOf("") }
    // Starts true and is cleared only in onPageFinished; nothing sets it back, so the loader shows
    // only before the first finished page.
    var isLoading by remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Only "sr" and "hr" get their own codes; any other language, e.g. "de", falls back to "en".
    // SRWebView maps "hr" to "en" instead.
    val languageCode = when (localeSettings.getLocale().language) {
        "sr" -> "srl"
        "hr" -> "hr"
        else -> "en"
    }

    // Keyed on file only: a new file cancels the running fetch and starts another, but a changed
    // matchId or language with the same file does not refetch.
    LaunchedEffect(file) {
        data = PlayByPlayWebView(context).getSRHtmlData(matchId, file, languageCode)
    }

    // Remembered without keys, so one WebView lives for the whole composition; backgroundColor is
    // read once here and later changes to it are not applied.
    val webView = remember {
        ScrollAwareWebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.databaseEnabled = true
            setBackgroundColor(backgroundColor.toArgb())
            // The client closure writes the isLoading state, so finishing any page load hides the
            // ProgressLoader on the next recomposition.
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    isLoading = false
                }
            }
        }
    }

    // With the default 1.777 ratio, a 360dp wide box gets a height of about 202.6dp (360 / 1.777).
    Box(
        modifier = modifier
            .then(
                if (aspectRatio != null) {
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio)
                } else {
                    Modifier.fillMaxSize()
                }
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        // factory hands back the remembered instance, and update reruns whenever data changes,
        // loading the HTML with url as its base so relative references resolve against it.
        AndroidView(
            factory = { webView },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                if (data.isNotEmpty()) {
                    view.loadDataWithBaseURL(url, data, "text/html", "UTF-8", null)
                }
            }
        )

        // Declared after the AndroidView, so the Box draws the loader above the web content.
        if (isLoading) {
            ProgressLoader(
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}


/**
 * Shows a panel with a faint radial white glow, two centred lines of login text and a pill-shaped
 * button that calls onLoginClick when tapped.
 */
@Composable
fun LoginStreamView(onLoginClick: () -> Unit) {
    val brush = Brush.radialGradient(
        colors = listOf(
            Color.White.copy(alpha = .15f),
            Color.Transparent,
        ),
        radius = 1000f,
    )
        // Uses the same 1.777 ratio as VideoStream and the web views, so it takes the same height
        // as the content it replaces.
        Column(
            modifier = Modifier
                .aspectRatio(1.777f)
                .background(brush),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(StringResources.login_to_view),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(
                        Font2.proximanova_regular,
                    ),
                ),
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                modifier = Modifier,
                text = stringResource(StringResources.you_cant_view_streams_not_logged_in),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(
                        Font2.proximanova_regular,
                    ),
                ),
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // clip comes before clickable so the press ripple is bounded by the pill shape;
            // padding comes last so the space sits inside the border.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(100.dp))
                    .clickable {
                        onLoginClick()
                    }
                    .border(
                        1.dp,
                        MozzartAppTheme.colors.primaryBorder,
                        RoundedCornerShape(100.dp)
                    )
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(DrawableResources.ic_play_green_common),
                    contentDescription = ""
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    modifier = Modifier,
                    text = stringResource(StringResources.log_in),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(
                            Font2.proximanova_regular,
                        ),
                    ),
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                )
        }
    }
}


/**
 * Fetches the HTML for matchId and file and shows it through SimpleWebView at a 1.777 ratio; until
 * data is non-empty nothing is drawn and there is no loader.
 */
@Composable
fun SRWebView(matchId: Long, file: String, localeSettings: LocaleSettings) {
    val context = LocalContext.current
    // Created anew on every recomposition; the LaunchedEffect uses the instance from the
    // composition in which it started.
    val view = PlayByPlayWebView(context)
    var data by remember { mutableStateOf("") }
    // Only "sr" becomes "srl"; every other language, "hr" included, becomes "en".
    val languageCode = if (localeSettings.getLocale().language == "sr") "srl" else "en"
    LaunchedEffect(file) {
        data = view.getSRHtmlData(matchId, file, languageCode)
    }
    if(data.isNotEmpty()) {
        SimpleWebView(
            modifierBuilder = {it.aspectRatio(1.777f)}, html = data
        )
    }
}


/**
 * Draws a 48dp header: back button and label at the start, then favourite and view toggles pushed
 * to the end. Each toggle calls displayHeaderView with its HeaderView and, when currentHeaderView
 * returns that value, swaps to the selected drawable and draws a 24dp wide, 2dp thick underline at
 * the bottom centre.
 */
@Composable
fun NavHeaderMatch(
    actions: LiveHeaderActions,
    model: SportOfferUiLiveModel?,
    onBack: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack,  modifier = Modifier){
        }
        Text(stringResource(StringResources.back), style = LocalTextStyle.current.copy(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold))
        // Weighted spacer takes all leftover width, pushing the remaining buttons to the end of
        // the row.
        Spacer(Modifier.weight(1f))
        IconButton({ actions.toggleFavourite() }) {
        }
        // Comparing with true hides the stream toggle both when the model is null and when
        // hasStream is false; the hasPbp check below works the same way.
        if(model?.hasStream == true) {
            IconButton({ actions.displayHeaderView(HeaderView.STREAM) }) {
                Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                        // The stream icon always uses Unspecified tint, so its drawable colours
                        // show as-is, while the PBP and results icons switch to white tint when
                        // selected.
                        Icon(painterResource(if(actions.currentHeaderView()
                                == HeaderView.STREAM) DrawableResources.ic_stream_common_selected else
                            DrawableResources.ic_stream_common
                        ), contentDescription = null, modifier = Modifier.align(Alignment.Center).size(24.dp), tint = Color.Unspecified)
                        if (actions.currentHeaderView() == HeaderView.STREAM) HorizontalDivider(
                            Modifier
                                .width(24.dp)
                                .align(Alignment.BottomCenter)
                                .clip(RoundedCornerShape(1.dp)),
                            thickness = 2.dp,
                            color = MozzartAppTheme.colors.highlighted
                        )
                }
            }
        }

        if(model?.hasPbp == true) {
            IconButton({ actions.displayHeaderView(HeaderView.PBP) }) {
                Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                    Icon(painterResource(if(actions.currentHeaderView() == HeaderView.PBP) DrawableResources.ic_pbp_common_selected
                        else DrawableResources.ic_pbp_common
                    ), contentDescription = null, modifier = Modifier.align(Alignment.Center).size(24.dp), tint = if (actions.currentHeaderView() == HeaderView.PBP) Color.White else Color.Unspecified)
                    if (actions.currentHeaderView() == HeaderView.PBP) HorizontalDivider(
                        Modifier
                            .width(24.dp)
                            .align(Alignment.BottomCenter)
                            .clip(RoundedCornerShape(1.dp)),
                        thickness = 2.dp,
                        color = MozzartAppTheme.colors.highlighted
                    )
                }
            }

        }

        // The results toggle has no model check, so it shows even when model is null.
        IconButton({ actions.displayHeaderView(HeaderView.RESULTS) }) {
            Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                    Icon(painterResource(if(actions.currentHeaderView() == HeaderView.RESULTS) DrawableResources.ic_score_common_selected
                        else DrawableResources.ic_score_common), contentDescription = null, modifier = Modifier.align(Alignment.Center).size(24.dp), tint = if (actions.currentHeaderView() == HeaderView.RESULTS) Color.White else Color.Unspecified)
                    if (actions.currentHeaderView() == HeaderView.RESULTS) HorizontalDivider(
                        Modifier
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
 * Stacks two layers in an 80dp box: a column with a 16dp competition strip over a blurred sport
 * image carrying team names and score chips, then a centred time and score block drawn on top.
 */
@Composable
fun ResultHeaderGeneral(modifier: Modifier = Modifier, actions: ResultHeaderActions, model: SportOfferUiLiveModel?,
                        onClose: () -> Unit) {
    Box(modifier.fillMaxWidth().height(80.dp) , contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start
            ) {
                // --- Upper competition row ---
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(MozzartAppTheme.colors.secondary)
                        .padding(horizontal = 8.dp),
                ) {
                    // Shows an empty string when the model or its competition is null.
                    Text(
                        text = model?.competition?:"", modifier = Modifier.alpha(0.6f).align(Alignment.CenterStart), style = LocalTextStyle.current.copy(
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }

                HorizontalDivider(color = Color.Transparent)

                // --- Sport background with team names and period scores ---
                Box(Modifier.fillMaxSize()) {
                    // The image address is built from sportId; with a null model the string
                    // conversion puts "null" into the path.
                    AsyncImage(
                        model = "https://beta.sportsbook.example/img2021/live/sport" + model?.sportId.toString() + ".webp "
                        ,
                        contentDescription = "sport background",
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.Center)
                            .blur(4.dp),
                        contentScale = ContentScale.Crop,
                    )
                    IconButton({}, modifier = Modifier.align(Alignment.CenterStart).size(32.dp)) {
                    }
                    // The end button closes the header through onClose.
                    IconButton(
                        modifier = Modifier.align(Alignment.CenterEnd).size(32.dp),
                        onClick = onClose) {
                    }

                    // The alpha byte 0x66 makes this background partly transparent, so the blurred
                    // image shows through behind the names.
                    Row(
                        Modifier.background(Color(0x661E2128)).fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each name takes half the row through weight(1f); the 38dp side padding
                        // keeps text clear of the 32dp edge buttons, and the bottom padding lifts
                        // it above the chip row.
                        Text(
                            text = model?.home?:"",
                            modifier = Modifier.weight(1f).padding(horizontal = 38.dp).padding(bottom = 20.dp),
                            style = LocalTextStyle.current.copy(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.End,
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Text(
                            text = model?.visitor?:"",
                            modifier = Modifier.weight(1f).padding(horizontal = 38.dp).padding(bottom = 20.dp),
                            style = LocalTextStyle.current.copy(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Start
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // Statistics chips come first, then period scores, each followed by a divider,
                    // so a divider also trails the last chip; a null list adds nothing.
                    Row(
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 7.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        actions.statistics()?.forEach {
                            ResultScoreItem(part = null, statistics = it)
                            VerticalDivider(Modifier.height(6.dp).padding(horizontal = 4.dp), color = MozzartAppTheme.colors.nonHighlightedText, thickness = 0.5.dp)
                        }

                        actions.scoreByPeriod()?.forEach {
                            ResultScoreItem(part = it)
                            VerticalDivider(Modifier.height(6.dp).padding(horizontal = 4.dp), color = MozzartAppTheme.colors.nonHighlightedText, thickness = 0.5.dp)
                        }
                    }
                }
            }

            // --- Match time above the current score of both sides ---
            Column(
                modifier = Modifier.padding(top = 10.dp, bottom = 18.dp).width(IntrinsicSize.Min).align(Alignment.Center)
            ) {
                // This column is declared after the first one, so it is drawn over it at the box
                // centre; IntrinsicSize.Min sizes the column to its content, and fillMaxWidth then
                // gives the time strip and score row that shared width. Missing values show "-".
                Text(
                    text = model?.matchTime ?: "-",
                    modifier = Modifier.background(MozzartAppTheme.colors.primary).fillMaxWidth()
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    style = LocalTextStyle.current.copy(
                        color = Color.White,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                )

                HorizontalDivider(color = Color.Transparent)

                // Equal weights split the width evenly between the home and visitor scores.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = model?.currentScoreHome ?: "-",
                        modifier = Modifier.weight(1f).fillMaxWidth().background(MozzartAppTheme.colors.primary)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        style = LocalTextStyle.current.copy(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                    VerticalDivider(color = Color.Transparent)
                    Text(
                        text = model?.currenScoreVisitor ?: "-",
                        modifier = Modifier.weight(1f).fillMaxWidth().background(MozzartAppTheme.colors.primary)
                            .padding(horizontal = 4.dp, vertical = 2.dp),
                        style = LocalTextStyle.current.copy(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
}


/**
 * Emits an event icon and a "home:visitor" label as two sibling nodes with no layout of their own,
 * so the caller's Row arranges them. Each value prefers the score part and falls back per field to
 * the statistics: part null and a "CORNER" statistic with counter 3 and 1 gives the corner icon
 * and "3:1"; both null gives no icon and "-:-".
 */
@Composable
fun ResultScoreItem(
    modifier: Modifier = Modifier,
    part: ScorePart?,
    statistics: Statistics? = null
) {
    val periodName = part?.periodName ?: statistics?.eventType
    ScoreItemIcon(periodName)
    val home = part?.score?.home ?: statistics?.counter?.home ?: "-"
    val visitor = part?.score?.visitor ?: statistics?.counter?.visitor ?: "-"

    Text(
        text = "$home:$visitor",
        modifier = modifier.alpha(0.6f),
        style = LocalTextStyle.current.copy(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    )
}


/**
 * Maps four event type strings to 8dp icons with a 4dp trailing gap, drawn in their own colours;
 * any other value, or null, draws nothing.
 */
@Composable
private fun ScoreItemIcon(eventType: String?) {
    when(eventType) {
        "RED_CARD" -> Icon(painterResource(DrawableResources.ic_live_red_card), null, modifier =Modifier.padding(end = 4.dp).size(8.dp), tint = Color.Unspecified)
        "SHOOT" -> Icon(painterResource(DrawableResources.ic_stats_shoot_common), null, modifier =Modifier.padding(end = 4.dp).size(8.dp), tint = Color.Unspecified)
        "YELLOW_CARD" -> Icon(painterResource(DrawableResources.ic_live_yellow_card), null, modifier =Modifier.padding(end = 4.dp).size(8.dp), tint = Color.Unspecified)
        "CORNER" -> Icon(painterResource(DrawableResources.ic_live_corner), null, modifier =Modifier.padding(end = 4.dp).size(8.dp), tint = Color.Unspecified)
        else -> {}
    }

}


/**
 * Plays url in a VideoView at a 1.777 ratio, starting playback as soon as the view is created.
 */
@Composable
fun VideoStream(modifier: Modifier = Modifier, url: String) {
    val factory = remember(url) {
        { context: Context ->
            VideoView(context).apply {
                setVideoURI(Uri.parse(url))
                start()
            }
        }
    }

    // AndroidView runs its factory only once, so keying on url discards the old view and builds a
    // new one when the url changes; the url-keyed remember hands it a factory holding the new
    // address.
    key(url) {
        AndroidView(
            factory = factory,
            modifier = modifier.aspectRatio(1.777f),
            onRelease = {}
        )
    }
}

/**
 * Back arrow slot, tinted white, with no content description.
 */
internal val matchDetailsV2BackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * Favourite slot; Unspecified tint keeps the drawable's own colours.
 */
internal val matchDetailsV2FavoriteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_favorite_live),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

/**
 * Expand slot: the white arrow drawable rotated 90 degrees counterclockwise and tinted white.
 */
internal val matchDetailsV2ExpandIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_arrow_left_white),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.rotate(-90f)
    )
}

/**
 * Close slot, tinted white, with no content description.
 */
internal val matchDetailsV2CloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_close_x),
        contentDescription = null,
        tint = Color.White,
    )
}
