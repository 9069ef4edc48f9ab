/*
 * Renders one promotion's detail page in Compose from PromotionsViewModel state.
 * SinglePromotionScreen starts the load for the given id, then reads the view model's
 * promotionsViewState and countDownFlow. The category chooser always shows; the header, title,
 * image, intro, countdown, buttons and HTML body appear only once singlePromotion is set.
 * CountdownItem, TimeItem and SeparatorItem lay out the remaining time and a two-part progress
 * bar. parseHtml turns the promotion's HTML into a Spanned for a classic TextView and sends link
 * taps back to the screen, which tries deepLinkInterceptor before falling back to openUrl.
 */
package com.cydedor.commonui.ui.promotions

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.commonui.ui.promotions.models.PromotionTimeCountDownData

@Composable
fun SinglePromotionScreen(
    promotionsViewModel: PromotionsViewModel,
    promotionId: String,
    navigateToCategory: () -> Unit,
    navigateToRegister: () -> Unit,
    navigateBack: () -> Unit,
    navigateToRoute: (String) -> Unit,
    deepLinkInterceptor: (String, Boolean) -> Boolean
) {
    // Lifecycle-aware collection, so state updates are only gathered while the screen's lifecycle
    // is at least started; every read of uiState below recomposes when the state changes.
    val uiState by promotionsViewModel.promotionsViewState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Keyed on promotionId, so the effect runs once when the screen is first composed and again
    // whenever a different id is passed. It does not rerun on ordinary recompositions. The search
    // field is hidden before the load starts.
    LaunchedEffect(promotionId) {
        promotionsViewModel.hideSearchField()
        promotionsViewModel.loadSinglePromotion(promotionId)
    }

    // The with scope lets countDownFlow and mapCategoryKeyToName below be called on the view model
    // without qualifying them.
    with(promotionsViewModel) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
        ) {

            // Sits outside the singlePromotion check, so the category chooser stays visible while
            // the promotion is still null or loading. Its callbacks are bound directly to view
            // model methods.
            PromotionCategoriesChooser(
                selected = uiState.selectedCategory,
                categories = uiState.categories,
                showSearch = uiState.isSearchFieldVisible,
                selectCategory = promotionsViewModel::selectCategory,
                navigateToCategory = navigateToCategory,
                loadCategory = promotionsViewModel::loadPromotions,
                showSearchField = promotionsViewModel::showSearchField,
                hideSearchField = promotionsViewModel::hideSearchField,
                onSearchTextChange = promotionsViewModel::searchPromotions,
                mapCategoryKeyToName = promotionsViewModel::mapCategoryKeyToName,
                getSiteNameResource = promotionsViewModel::getSiteNameResource
            )

            // Everything from here down appears only when the state holds a promotion. While
            // singlePromotion is null, the page shows just the chooser.
            uiState.singlePromotion?.let { singlePromotion ->

                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val modifier = Modifier.size(24.dp)
                        Icon(
                            painter = painterResource(id = DrawableResources.ic_arrow_left),
                            contentDescription = null,
                            modifier = modifier
                                .clickable {
                                    // Only the 24dp icon is clickable; the category label next to
                                    // it does not navigate back.
                                    navigateBack()
                                },
                            tint = MozzartAppTheme.colors.promotions.primaryText
                        )
                        // mapCategoryKeyToName returns a string resource id rather than text, so
                        // it goes through stringResource for the current locale.
                        Text(
                            text = stringResource(
                                id = mapCategoryKeyToName(
                                    singlePromotion.categoryKey
                                )
                            ),
                            color = MozzartAppTheme.colors.highlightedText,
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = 6.dp),
                            fontSize = 13.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            letterSpacing = 0.13.sp,
                            lineHeight = 16.sp
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The share menu takes the URL from uiState.currentPromotionUrl, not from
                        // the promotion object itself.
                        SocialMediaMenu(url = uiState.currentPromotionUrl)
                    }
                }

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = MozzartAppTheme.colors.promotions.primaryBackground,
                )

                // A null title, intro or buttonText is shown as an empty string rather than hiding
                // the Text.
                Text(
                    modifier = Modifier
                        .padding(16.dp),
                    text = singlePromotion.title ?: "",
                    color = MozzartAppTheme.colors.promotions.secondaryText,
                    fontSize = 27.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    letterSpacing = 0.27.sp,
                    lineHeight = 32.sp
                )

                // FillWidth scales the loaded image to the padded width and derives the height
                // from its aspect ratio. Crossfade animates the image in once it arrives.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(singlePromotion.mainImage)
                        .crossfade(true)
                        .build(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    text = singlePromotion.intro ?: "",
                    color = MozzartAppTheme.colors.promotions.secondaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    letterSpacing = 0.2.sp,
                    lineHeight = 24.sp
                )

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                    thickness = 1.dp,
                    color = MozzartAppTheme.colors.promotions.primaryBackground
                )

                // Collected inside the singlePromotion block, so the countdown flow is observed
                // only while a promotion is shown. The default PromotionTimeCountDownData is used
                // until the flow emits.
                val timeCountDown by countDownFlow.collectAsStateWithLifecycle(
                    initialValue = PromotionTimeCountDownData()
                )

                CountdownItem(timeCountDown)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {

                    // With weight(1f) on both buttons, logged-out users see two equal halves. When
                    // the register button is absent, this button takes the whole row.
                    Text(
                        text = singlePromotion.buttonText ?: "",
                        modifier = Modifier
                            .weight(1f)
                            .background(Color.White, RoundedCornerShape(2.dp))
                            .border(
                                width = 1.dp,
                                color = MozzartAppTheme.colors.highlightedText,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .padding(vertical = 8.dp)
                            .clickable {
                                // Both promotion buttons, here and at the bottom of the page,
                                // navigate to the route mapped from the promotion's categoryKey,
                                // not to anything specific to the promotion.
                                navigateToRoute(promotionsViewModel.mapCategoryKeyToRoute(singlePromotion.categoryKey))
                            },
                        color = MozzartAppTheme.colors.highlightedText,
                        textAlign = TextAlign.Center,
                        fontSize = 18.sp,
                        lineHeight = 21.6.sp,
                        fontWeight = FontWeight(600),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        letterSpacing = 0.18.sp
                    )

                    // The register button appears only for users who are not logged in.
                    if (!uiState.isUserLoggedIn) {

                        Text(
                            text = stringResource(id = StringResources.register_yourself),
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp)
                                .background(
                                    MozzartAppTheme.colors.highlightedText,
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(vertical = 8.dp)
                                .clickable {
                                    navigateToRegister.invoke()
                                },
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            fontSize = 18.sp,
                            lineHeight = 21.6.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            letterSpacing = 0.18.sp
                        )
                    }
                }

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    thickness = 1.dp,
                    color = MozzartAppTheme.colors.promotions.primaryBackground,
                )

                // Theme colors are read here in composable scope and passed to parseHtml as plain
                // values, because the AndroidView update lambda below is not a composable.
                val hyperlinkColor = MozzartAppTheme.colors.highlightedText
                val strongTextColor = MozzartAppTheme.colors.promotions.secondaryText
                // The factory builds the TextView once. The update block runs again on
                // recomposition and rebuilds the spans from singlePromotion.text each time.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    factory = { context ->
                        TextView(context).apply {
                            // Without LinkMovementMethod, taps on the ClickableSpans that
                            // parseHtml creates would not reach their onClick.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                ) { textView ->
                    textView.text = parseHtml(singlePromotion.text, hyperlinkColor, strongTextColor) { link ->
                        val result = deepLinkInterceptor(link, false)

                        if (!result)
                            context.openUrl("${link}?hideNavigation=true")
                    }
                }

                // The bottom button repeats the action of the top one but is drawn filled. It is
                // shown to every user, whatever their login state.
                Text(
                    text = singlePromotion.buttonText ?: "",
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .background(
                            MozzartAppTheme.colors.highlightedText,
                            RoundedCornerShape(2.dp)
                        )
                        .padding(vertical = 8.dp)
                        .clickable {
                            navigateToRoute(promotionsViewModel.mapCategoryKeyToRoute(singlePromotion.categoryKey))
                        },
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    fontSize = 18.sp,
                    lineHeight = 21.6.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    letterSpacing = 0.18.sp
                )
            }
        }
    }

}

@Composable
fun SeparatorItem() {
    // A colon placed between the time units of the countdown, with 12dp padding on each side.
    Text(
        modifier = Modifier
            .padding(horizontal = 12.dp),
        text = ":",
        color = Color(0x4D010912),
        fontSize = 32.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = TextAlign.Center
    )
}

@Composable
fun TimeItem(timeValue: Long?, @StringRes labelRes:Int) {
    // IntrinsicSize.Min gives the column the height of its two texts, so each time unit in the row
    // is sized to its own content.
    Column(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null value falls back to "0". Values are shown without zero padding; for example, 5
        // minutes renders as "5", not "05".
        Text(
            text = (timeValue ?: "0").toString(),
            color = MozzartAppTheme.colors.highlightedText,
            fontSize = 32.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )

        val stringLabel = stringResource(id = labelRes)
        Text(
            text = stringLabel,
            color = MozzartAppTheme.colors.darkBackgroundText,
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun CountdownItem(
    promotionTimeCountDownData: PromotionTimeCountDownData
) {

    // The whole countdown, including its label, digits and progress bar, is skipped unless timer
    // is above zero. An expired promotion or an unstarted timer shows nothing.
    if (promotionTimeCountDownData.timer > 0 ) {
        Text(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 12.dp
                ),
            text = stringResource(id = StringResources.promotion_lasts_for),
            color = MozzartAppTheme.colors.darkBackgroundText,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {

            // Days, hours, minutes and seconds are shown in fixed order, with a separator between
            // each pair. All four are shown even when the larger units are zero.
            TimeItem(promotionTimeCountDownData.days, StringResources.day)

            SeparatorItem()

            TimeItem(promotionTimeCountDownData.hours, StringResources.hour)

            SeparatorItem()

            TimeItem(promotionTimeCountDownData.minutes, StringResources.min)

            SeparatorItem()

            TimeItem(promotionTimeCountDownData.seconds, StringResources.sec)
        }

        // Progress bar: gradient part for the remaining time, plain part for the elapsed time
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The remaining-time bar is aligned to the end and sized as the ratio timer /
            // timerStart. The elapsed bar below uses the complement of that ratio from the start,
            // so the two together cover the full width. As time passes, the plain part grows from
            // the left.
            Box(
                modifier = Modifier
                    .fillMaxWidth(
                        fraction = (promotionTimeCountDownData.timer
                                / promotionTimeCountDownData.timerStart).toFloat()
                    )
                    .height(3.dp)
                    .clip(RoundedCornerShape(1.5.dp))
                    .align(Alignment.BottomEnd)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MozzartAppTheme.colors.secondaryHighlightedText,
                                MozzartAppTheme.colors.positiveBackground,
                                MozzartAppTheme.colors.negativeBackground
                            )
                        )
                    )
            )

            // The rounded corners differ, 3dp here against 1.5dp on the gradient bar, though both
            // bars are 3dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth(
                        fraction = (1 - promotionTimeCountDownData.timer
                                / promotionTimeCountDownData.timerStart).toFloat()
                    )
                    .height(3.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .align(Alignment.BottomStart)
                    .background(MozzartAppTheme.colors.promotions.primaryBackground)
            )
        }
    }
}


// Colors bold spans and replaces URL spans with clickable spans that report the link to [onLinkClick].
private fun parseHtml(htmlContent: String?, hyperlinkColor: Color, strongTextColor: Color, onLinkClick: (String) -> Unit): Spanned {
    // Null or empty content returns an empty SpannableString, so the TextView is cleared rather
    // than keeping old text.
    if (htmlContent.isNullOrEmpty()) {
        return SpannableString("")
    }
    
    // Legacy mode separates block elements such as paragraphs with blank lines.
    val spannedFromHtml = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The Spanned from fromHtml is copied into a SpannableString because spans have to be added
    // and removed on the copy. Offsets stay the same, so positions read from the original apply
    // directly to the copy.
    val spannableString = SpannableString(spannedFromHtml)

    // Every StyleSpan is recolored, which covers italic as well as bold tags. The style itself is
    // kept and the foreground color is layered over it.
    spannedFromHtml.getSpans(0, spannedFromHtml.length, StyleSpan::class.java).forEach { span ->
        val start = spannedFromHtml.getSpanStart(span)
        val end = spannedFromHtml.getSpanEnd(span)
        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at the edges later would not pick up the
        // color.
        spannableString.setSpan(ForegroundColorSpan(strongTextColor.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Links are read from the original Spanned, so removing spans from the copy below does not
    // affect this iteration.
    spannedFromHtml.getSpans(0, spannedFromHtml.length, URLSpan::class.java).forEach { span ->
        val start = spannedFromHtml.getSpanStart(span)
        val end = spannedFromHtml.getSpanEnd(span)

        // The original URLSpan is removed so that it cannot open the link itself on tap. Taps then
        // go only through the replacement ClickableSpan.
        spannableString.removeSpan(span)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The captured span's url is passed unchanged to onLinkClick. Any relative-link
                // handling or query suffix is left to the caller.
                onLinkClick(span.url)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The color span overrides the default link color for the same range, so links appear in
        // hyperlinkColor.
        spannableString.setSpan(ForegroundColorSpan(hyperlinkColor.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableString
}
