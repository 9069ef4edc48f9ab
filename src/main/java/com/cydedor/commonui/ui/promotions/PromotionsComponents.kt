package com.cydedor.commonui.ui.promotions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.promotions.models.PromotionTimeCountDownData
import com.cydedor.commonui.ui.sharing.ShareOption
import com.cydedor.commonui.ui.sharing.handlePromotionsSocialMediaClick
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.commonui.ui.utils.help.callNumber
import com.cydedor.commonui.ui.utils.help.sendEmail
import com.cydedor.commonui.ui.utils.help.startChatActivity
import com.cydedor.data.repository.promotions.data.PromotionData
import kotlinx.coroutines.flow.Flow

/**
 * One promotion of the list: category, title, image, text and, for timed promotions, the running
 * countdown. Tapping it opens the promotion by id. The share button asks for the promotion's link
 * and opens the share menu with it.
 */
@Composable
fun PromotionsItem(
    promotion: PromotionData,
    category: Int,
    onPromotionClick: (String) -> Unit,
    getPromotionUrl: (String, String) -> Unit,
    url: String,
    createCountDownFlow: (
        PromotionData?,
        (PromotionData) -> Boolean,
        (PromotionData) -> String?,
        (PromotionData) -> String?
    ) -> Flow<PromotionTimeCountDownData>
) {
    val context = LocalContext.current
    // Local to this item, so each promotion opens and closes its own share menu.
    var showShareMenu by remember { mutableStateOf(false) }
    // Keyed on promotion, so the flow is built again only when the item gets a different
    // promotion. Without the key, every recomposition would make a new flow and restart the
    // countdown.
    val countDownFlow = remember(promotion) {
        createCountDownFlow(promotion, { it.isTimer }, { it.timerFrom }, { it.timerTo })
    }
    // Holds an empty PromotionTimeCountDownData until the first emission. Collection pauses while
    // the lifecycle is below STARTED.
    val timeCountDown by countDownFlow.collectAsStateWithLifecycle(initialValue = PromotionTimeCountDownData())

    // A promotion without an id ignores taps. The share icon has its own clickable that takes its
    // taps, so sharing does not also open the promotion.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { promotion.id?.let(onPromotionClick) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = category),
                color = MozzartAppTheme.colors.highlightedText,
                fontSize = 13.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = null,
                tint = MozzartAppTheme.colors.promotions.primaryText,
                modifier = Modifier
                    .size(20.dp)
                    .clickable {
                        // A missing url or id is sent as an empty string. The link is not returned
                        // here; the menu shares whatever url the caller passes in.
                        getPromotionUrl(promotion.url ?: "", promotion.id ?: "")
                        // Every tap asks for the link again, including the tap that closes the
                        // menu.
                        showShareMenu = !showShareMenu
                    }
            )
        }

        // The menu sits between the header row and the title and pushes the rest down while it is
        // open.
        if (showShareMenu) {
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                SocialMediaMenu(url = url)
            }
        }

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = promotion.title ?: "",
            color = MozzartAppTheme.colors.promotions.secondaryText,
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(12.dp))

        // FillWidth scales the image to the padded width and keeps its aspect ratio, so the height
        // follows the image.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(promotion.mainImage)
                .crossfade(true)
                .build(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentDescription = "",
            contentScale = ContentScale.FillWidth
        )

        // The text is HTML, shown as its plain characters (as the home widget shows it).
        Text(
            modifier = Modifier.padding(16.dp),
            text = promotion.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() } ?: "",
            color = MozzartAppTheme.colors.promotions.secondaryText,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        // Composed for every promotion; only what the flow emits decides what it shows.
        CountdownItem(timeCountDown)

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = MozzartAppTheme.colors.promotions.primaryBackground,
        )
    }
}

/**
 * Share buttons for a promotion link, one per share option. Each option opens its app (or the web
 * share page) with the link, or copies it.
 */
@Composable
fun SocialMediaMenu(url: String) {
    val context = LocalContext.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // One button per ShareOption entry, in declaration order, so a new entry shows up here
        // without other changes.
        ShareOption.entries.forEach { option ->
            Image(
                painter = painterResource(id = option.iconRes),
                contentDescription = option.platformCode,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(28.dp)
                    .clickable {
                        // The option supplies its platform code and post address; url is the
                        // promotion link being shared.
                        context.handlePromotionsSocialMediaClick(option.platformCode, option.postUrl, url)
                    }
            )
        }
    }
}

/**
 * Shown in place of the list when the selected category has no promotions.
 */
@Composable
fun EmptyPromotions() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp, horizontal = 16.dp),
        text = stringResource(id = StringResources.no_promotions),
        color = MozzartAppTheme.colors.promotions.secondaryText,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}

/**
 * Help contacts below the promotions: the help desk phone and email, its working hours and, when
 * the chat is enabled, the live chat.
 */
@Composable
fun PromotionsFooter(
    helpPhoneNumber: String,
    helpEmail: String,
    displayName: String,
    hdWorkTime: String,
    daldarioChatIsActive: DaldarioChatState?
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.promotions.primaryBackground)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = StringResources.do_you_need_help),
            color = MozzartAppTheme.colors.promotions.secondaryText,
            fontSize = 18.sp,
            fontWeight = FontWeight(700),
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each contact line appears only when its text is non-empty. With all three empty, only
        // the title and the spacer remain.
        if (helpPhoneNumber.isNotEmpty()) {
            PromotionsFooterLink(helpPhoneNumber) { callNumber(context, helpPhoneNumber) }
        }
        if (helpEmail.isNotEmpty()) {
            PromotionsFooterLink(helpEmail) { sendEmail(context, helpEmail) }
        }
        if (hdWorkTime.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(vertical = 4.dp),
                text = hdWorkTime,
                color = MozzartAppTheme.colors.promotions.secondaryText,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
        // Any non-null chat state shows the link; its value is not checked.
        if (daldarioChatIsActive != null) {
            PromotionsFooterLink(stringResource(id = StringResources.live_chat)) {
                startChatActivity(context, null, displayName)
            }
        }
    }
}

/**
 * Clickable text for one help contact. Padding comes before clickable, so the 4 dp above and below
 * lie outside the tap area.
 */
@Composable
private fun PromotionsFooterLink(text: String, onClick: () -> Unit) {
    Text(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .clickable { onClick() },
        text = text,
        color = MozzartAppTheme.colors.highlightedText,
        fontSize = 14.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(Font2.proximanova_regular))
    )
}
