/*
 * Builds a screen footer in Jetpack Compose. It always shows a divider with a go-to-top button.
 * Once the widget state is SUCCESS it adds localized section titles, social profile buttons, HTML
 * info text with in-app links, payment and security logos, a live clock, a betting partners image
 * and an 18+ badge. ScreenFooter picks each localized string from FooterData by currentLanguage,
 * loads remote images with Coil, and sends taps to goToTop, the NavController,
 * handleSocialMediaClick or openUrl. The info text goes through parseHtml, which turns HTML into a
 * Spanned whose links call back into the caller, and is shown in a TextView hosted by AndroidView.
 * TimeDisplayComponent keeps its own ticking state, and the two SocialButton overloads draw a
 * circular icon from either a drawable resource or an image URL.
 */
package com.cydedor.commonui.ui.base.footer

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daldario.cloud.core.utils.toDateFormat
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.cleanClick
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.sharing.handleSocialMediaClick
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl
import com.cydedor.dto.home.footer.FooterData
import kotlinx.coroutines.delay

/**
 * Unless widgetState is SUCCESS, only the divider and go-to-top button are shown. footerData may
 * be null, and every field read below is null-safe, so a missing section becomes an empty string
 * or no children. The OptIn covers FlowRow, which lays out the payment and security logo grids.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ScreenFooter(
    widgetState: WidgetState,
    navController: NavController,
    currentLanguage: String,
    footerData: FooterData?,
    loadData: () -> Unit,
    goToTop: () -> Unit
) {
    // HomeWidgetItem receives the reload callback, a flag that is true while footerData is still
    // null, and the state, and hands back the modifier applied to the root Column.
    HomeWidgetItem(loadData, footerData == null, widgetState) { modifier ->
        val context = LocalContext.current

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 1dp line is placed first and the go-to-top image second, so the image is drawn
            // over the middle of the line. Both are centered, so the line crosses the image at its
            // vertical midpoint.
            Box(modifier = Modifier.fillMaxWidth()) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(MozzartAppTheme.colors.primary)
                        .align(Alignment.Center)
                )

                // Clipping to a circle before clickable keeps the press feedback inside the round
                // icon.
                Image(
                    painter = painterResource(DrawableResources.ic_go_to_top),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .clickable {
                            goToTop()
                        }
                )
            }
            Spacer(Modifier.height(32.dp))
            // Only SUCCESS builds the content. LOADING shows the loader under the divider, and any
            // other state leaves just the divider and go-to-top button.
            when (widgetState) {
                WidgetState.SUCCESS -> {
                    // This language lookup is used for every localized field. 'sr', 'hr' and 'en'
                    // pick their own translation, and any other code falls back to 'sr'. A missing
                    // section or translation shows an empty string. For example, currentLanguage
                    // 'de' shows the sr name.
                    Text(
                        when (currentLanguage) {
                            "sr" -> footerData?.socialMedias?.name?.sr
                            "hr" -> footerData?.socialMedias?.name?.hr
                            "en" -> footerData?.socialMedias?.name?.en
                            else -> footerData?.socialMedias?.name?.sr
                        } ?: "",
                        style = TextStyle(
                            color = androidx.compose.ui.graphics.Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal, fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        ),
                    )
                    Spacer(Modifier.height(8.dp))
                    // Profiles sit in one row that does not wrap, top-aligned, with 16dp gaps.
                    Row(modifier = Modifier.padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        footerData?.socialMedias?.profiles?.forEach {
                            // Passing context by name selects the private URL-based SocialButton
                            // overload, since only it declares that parameter. On tap, the
                            // profile's type and url are handed to handleSocialMediaClick.
                            SocialButton(it.icon, context = context) {
                                context.handleSocialMediaClick(it.type, it.url)
                            }
                        }
                    }
                    Spacer(Modifier.height(26.dp))
                    // Read in the composable body and captured as a plain Color, because the
                    // AndroidView update lambda below is not composable.
                    val hyperLinkColor = MozzartAppTheme.colors.highlighted
                    val infoText = when (currentLanguage) {
                        "sr" -> footerData?.infoText?.sr
                        "hr" -> footerData?.infoText?.hr
                        "en" -> footerData?.infoText?.en
                        else -> footerData?.infoText?.sr
                    }
                    // A classic TextView is used because parseHtml returns Android spans. factory
                    // builds it once, and update reparses infoText, so a new language or text
                    // replaces the content. Each tapped link is opened with a hideNavigation=true
                    // query appended, so a link value L is opened as L?hideNavigation=true.
                    AndroidView(
                        factory = { ctx ->
                            TextView(ctx).apply {
                                // Without LinkMovementMethod the TextView would not pass taps to
                                // ClickableSpans, so the links would show in color but do nothing.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = 28.dp),
                        update = { textView ->
                            textView.text = parseHtml(
                                infoText, hyperLinkColor
                            ) { link ->
                                context.openUrl("$link?hideNavigation=true")
                            }
                        }
                    )
                    Spacer(Modifier.height(32.dp))
                    Text(
                        text = when (currentLanguage) {
                            "sr" -> footerData?.paymentMethods?.name?.sr
                            "hr" -> footerData?.paymentMethods?.name?.hr
                            "en" -> footerData?.paymentMethods?.name?.en
                            else -> footerData?.paymentMethods?.name?.sr
                        } ?: "",
                        style = TextStyle(
                            color = androidx.compose.ui.graphics.Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal, fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        ),
                    )
                    Spacer(Modifier.height(8.dp))
                    // Payment logos wrap onto as many lines as needed, centered, with 8dp gaps
                    // both ways.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
                    ) {
                        // Each list entry is itself the image data. The height is fixed at 50dp
                        // and ContentScale.Fit derives the width from the image's aspect ratio.
                        // The border comes before the padding, so the 1dp outline with 2dp-rounded
                        // corners surrounds the 8dp side padding rather than hugging the image.
                        footerData?.paymentMethods?.images?.forEach {
                            AsyncImage(
                                model = ImageRequest.Builder(context)
                                    .data(it)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = "Payment method",
                                modifier = Modifier
                                    .height(50.dp)
                                    .border(
                                        BorderStroke(1.dp, MozzartAppTheme.colors.primary),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .padding(horizontal = 8.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }

                    Spacer(Modifier.height(32.dp))

                    // heightIn(max = 40.dp) caps the whole flow at 40dp tall, which leaves room
                    // for a single line of icons capped at 32dp.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 40.dp)
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        footerData?.secureImages?.forEach {
                            // fillMaxHeight gives each cell the row's height, so the smaller icon
                            // is centered vertically within it.
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight(),
                                contentAlignment = Alignment.Center
                            ) {
                                AsyncImage(
                                    model = ImageRequest.Builder(context)
                                        .data(it.icon)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "Payment method",
                                    modifier = Modifier
                                        .heightIn(max = 32.dp)
                                        .widthIn(max = 78.dp)
                                        .cleanClick {
                                            // Icons with an empty url ignore taps.
                                            if (it.url.isNotEmpty()) {
                                                context.openUrl(it.url)
                                            }
                                        }
                                )
                            }
                        }
                    }

                    Spacer(Modifier.height(32.dp))
                    // Comes from string resources, not from footerData, so it is shown even when
                    // every footerData section is missing.
                    Text(
                        stringResource(StringResources.footer_all_rights),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.iconTint,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        )
                    )

                    Spacer(Modifier.height(12.dp))
                    // Updates itself every second, independently of footerData.
                    TimeDisplayComponent()
                    // Padding is applied before height and background, so the element is 65dp tall
                    // (32 + 1 + 32), with only the middle 1dp painted as the divider.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 32.dp)
                            .height(1.dp)
                            .background(MozzartAppTheme.colors.primary)
                    )
                    // Same language lookup as the other titles, applied to the betting partners
                    // section.
                    Text(
                        (when (currentLanguage) {
                            "sr" -> footerData?.bettingPartners?.name?.sr
                            "hr" -> footerData?.bettingPartners?.name?.hr
                            "en" -> footerData?.bettingPartners?.name?.en
                            else -> footerData?.bettingPartners?.name?.sr
                        } ?: "").toString(),
                        style = TextStyle(
                            color = androidx.compose.ui.graphics.Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal, fontFamily = FontFamily(
                                Font(Font2.proximanova_regular)
                            )
                        ),
                    )
                    Spacer(
                        Modifier.height(16.dp)
                    )
                    // The image data is null when footerData has no bettingPartners section. The
                    // image keeps 32dp of padding on each side.
                    AsyncImage(
                        ImageRequest.Builder(context)
                            .data(footerData?.bettingPartners?.image)
                            .crossfade(true)
                            .build(),
                        "Betting partners",
                        modifier = Modifier.padding(horizontal = 32.dp)
                    )

                    Spacer(
                        Modifier.height(32.dp)
                    )

                    // A 32dp circular 18+ badge that navigates by a literal route string to the
                    // responsible gambling screen.
                    Box(
                        modifier = Modifier
                            .cleanClick {
                                navController.navigate("OTHER_RESPONSIBLE_GAMBLING_ROUTE")
                            }
                            .size(32.dp)
                            .border(1.dp, MozzartAppTheme.colors.primary, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "18+",
                            style = TextStyle(
                                color = androidx.compose.ui.graphics.Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal, fontFamily = FontFamily(
                                    Font(Font2.proximanova_regular)
                                )
                            ),
                        )
                    }
                }

                WidgetState.LOADING -> {
                    // Replaces the whole content area while loading.
                    ProgressLoader()
                }

                else -> {

                }
            }
        }
    }
}

/**
 * Social button built from a drawable. With showLabel, the label sits to the right of the icon
 * after a 12dp gap and the column is left-aligned. A non-empty label with showLabel false is
 * stacked under the icon, centered.
 */
@Composable
fun SocialButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    label: String = "",
    showLabel: Boolean = false,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (showLabel) Alignment.Start else Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp circle gets a 1dp border in secondary when a label is given and in primary
            // otherwise, whatever showLabel is. The 2dp padding after the border insets the tinted
            // icon, and ContentScale.Inside only ever shrinks it.
            Image(
                painterResource(iconRes), "",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(40.dp)
                    .border(
                        1.dp, if (label.isNotEmpty())
                            MozzartAppTheme.colors.secondary
                        else
                            MozzartAppTheme.colors.primary,
                        CircleShape
                    )
                    .padding(2.dp),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(MozzartAppTheme.colors.iconTint)
            )
            if (showLabel) {
                Spacer(Modifier.width(12.dp))
                Text(
                    label,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 12.sp, fontWeight = FontWeight(400), fontFamily = FontFamily(
                            Font(Font2.proximanova_regular)
                        ), textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Stacked-label branch. It is skipped when showLabel already drew the label beside the
        // icon, so the label never appears twice.
        if (label.isNotEmpty() && !showLabel) {
            Spacer(Modifier.height(2.dp))
            Text(
                label,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp, fontWeight = FontWeight(400), fontFamily = FontFamily(
                        Font(Font2.proximanova_regular)
                    ), textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
fun TimeDisplayComponent() {
    // remember keeps the timestamp across recompositions, and the Long state avoids boxing on each
    // tick.
    var currentTime by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The constant key starts the loop once when the component enters composition. Leaving
    // composition cancels the coroutine at the suspending delay, which is the only way this
    // endless loop ends.
    LaunchedEffect(true) {
        while (true) {
            currentTime = System.currentTimeMillis()
            // Each pass waits 1000ms after assigning, so updates come about once a second. Each
            // assignment recomposes the Text below.
            delay(1000)
        }
    }
    Text(
        currentTime.toDateFormat("HH:mm:ss | dd.MM.yyyy"),
        style = TextStyle(
            color = androidx.compose.ui.graphics.Color.Gray,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        ),
    )
}

// Replaces URL spans with clickable, colored spans and paints styled (e.g. bold) text white.
private fun parseHtml(
    htmlContent: String?,
    hyperLinkColor: Color,
    onLinkClick: (String) -> Unit
): Spanned {
    // Null or empty input gives an empty Spanned, so the TextView is cleared rather than keeping
    // old text, and fromHtml never receives null.
    if (htmlContent.isNullOrEmpty()) {
        return SpannableString("")
    }
    // Legacy mode separates block-level elements with blank lines.
    val spanned = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The SpannableString copy carries the same text and spans. Offsets read from spanned below
    // are therefore valid on the copy, and spans can be replaced there.
    val spannableString = SpannableString(spanned)
    // Spans are listed from the unmodified spanned, so removing them from the copy does not
    // disturb this loop.
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
    for (span in urlSpans) {
        val spanStart = spanned.getSpanStart(span)
        val spanEnd = spanned.getSpanEnd(span)
        // Dropping the URLSpan stops it from opening the link itself on tap, which leaves the
        // ClickableSpan added next as the only handler.
        spannableString.removeSpan(span)
        // The original span's URL is passed to onLinkClick, so what happens on a tap is up to the
        // caller.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick(span.url)
            }
        }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colors the link range with the highlight color passed in from the theme.
        spannableString.setSpan(
            ForegroundColorSpan(hyperLinkColor.toArgb()),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    val styledTextColor = Color.White
    // StyleSpans come from tags such as b, strong, i and em. Each one, bold or italic, keeps its
    // style and also gets a white foreground over its range.
    val styleSpans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
    for (span in styleSpans) {
        val spanStart = spanned.getSpanStart(span)
        val spanEnd = spanned.getSpanEnd(span)
        spannableString.setSpan(
            ForegroundColorSpan(styledTextColor.toArgb()),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

/**
 * URL-based variant. The image is loaded with Coil and clipped to a 40dp circle, and clipping
 * before clickable keeps the tap feedback round.
 */
@Composable
private fun SocialButton(
    imageUrl: String,
    context: Context,
    onClick: () -> Unit
) {
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = "Social image",
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .size(40.dp)
    )
}
