/*
 * Builds a sharing panel for a ticket: an optional bar that shows the share code with a copy
 * action, a row of social sharing buttons, a divider and a cancel text. TicketShareComponent and
 * TicketShareComponentV2 lay out the same panel and differ only in the sharing row they embed. The
 * first passes raw ticket fields to ShareOnSocialMedia, which hands them to createSharingIntent,
 * while V2 passes a ready sharingUrl to ShareOnSocialMediaV2. Both rows loop over
 * ticketSharingOptions and call createSharingIntent on the current context when a button is
 * tapped. Closing the panel is left to the caller through dismiss.
 */
package com.cydedor.commonui.ui.sharecode.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.base.footer.SocialButton
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.sharing.createSharingIntent
import com.cydedor.commonui.ui.sharing.ticketSharingOptions
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Shows a label above the share code, with a copy action on the right; SpaceBetween pushes the
 * copy text to the far edge.
 */
@Composable
fun ShareCodeTicketBar(shareCode: String?) {

    // Composition locals can only be read during composition, so the clipboard is captured here
    // for use inside the click lambda.
    val clipboardManager = LocalClipboardManager.current

    // Built on each recomposition and shared by all three texts in the bar.
    var prox = FontFamily(Font(Font2.proximanova_regular))

    Row(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .background(
                color = MozzartAppTheme.colors.secondary,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = StringResources.share_code),
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.60f),
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = prox
                )
            )

            Spacer(
                modifier = Modifier
                    .height(1.dp)
            )

            // A null or empty code shows a dash, so null gives "-", "" gives "-" and "AB12" gives
            // "AB12".
            Text(
                text = if (shareCode.isNullOrEmpty()) "-" else "$shareCode",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = prox
                ),
            )
        }

        // Copy text
        Text(
            text = stringResource(id = StringResources.copy),
            modifier = Modifier
                .clickable {
                    // Tapping copy with no code does nothing, so the dash placeholder never
                    // reaches the clipboard; inside the check, shareCode is smart cast to non-null
                    // for AnnotatedString.
                    if (!shareCode.isNullOrEmpty()) {
                        clipboardManager.setText(AnnotatedString(shareCode))
                    }
                },
            style = TextStyle(
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = prox,
                textAlign = TextAlign.Right
            ),
        )
    }
}


/**
 * Sharing row that hands individual ticket fields to createSharingIntent, which builds the shared
 * content from them.
 */
@Composable
@Deprecated("no concrete social sharing options fixed - show all available - instead use ShareOnSocialMediaV2")
fun ShareOnSocialMedia(
    ticketType: String,
    ticketId: String,
    ticketHash: String?,
    boost: String?,
    status: String?,
    showSharingMozzappLogo: Boolean,
    openMozzappSharingModal: () -> Unit
) {
    val context = LocalContext.current
    val sharingOptions = ticketSharingOptions
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Absolute.Left
    ) {

        // The outer if has no braces, so its body is the inner if alone. The logo button appears
        // only when the flag is true and ticketType equals TicketType.SPORT.value. For example, a
        // true flag with any other ticket type shows no logo button.
        if(showSharingMozzappLogo)
            if (ticketType == TicketType.SPORT.value) {
                SocialButton(
                    iconRes = DrawableResources.ic_mozzapp_logo,
                    label = stringResource(id = StringResources.mozzap),
                    onClick = openMozzappSharingModal
                )
            }


        // Adds one button per configured option, each carrying its own icon, title, target
        // packages and post URL.
        sharingOptions.forEach { ticketSharing ->
            SocialButton(
                iconRes = ticketSharing.iconRes,
                label = stringResource(id = ticketSharing.titleRes)
            ) {
                // The arguments are positional, and several are nullable Strings, so their order
                // must match createSharingIntent's parameter order. A swap such as boost and
                // status would still compile.
                context.createSharingIntent(
                    ticketType,
                    ticketId,
                    ticketSharing.packages,
                    ticketSharing.postUrl,
                    ticketHash,
                    boost,
                    status
                )
            }
        }
    }
}

/**
 * Sharing row that takes a prebuilt link instead of ticket fields.
 */
@Composable
fun ShareOnSocialMediaV2(
    sharingUrl: String,
    showSharingMozzappLogo: Boolean,
    openMozzappSharingModal: () -> Unit
) {
    val context = LocalContext.current
    val sharingOptions = ticketSharingOptions
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Absolute.Left
    ) {

        // Unlike the older row, there is no ticket-type check, so the flag alone decides whether
        // the logo button is shown.
        if(showSharingMozzappLogo) {
            SocialButton(
                iconRes = DrawableResources.ic_mozzapp_logo,
                label = stringResource(id = StringResources.mozzap),
                onClick = openMozzappSharingModal
            )
        }


        sharingOptions.forEach { ticketSharing ->
            SocialButton(
                iconRes = ticketSharing.iconRes,
                label = stringResource(id = ticketSharing.titleRes)
            ) {
                // Named arguments pass only the link, the option's packages and its post base
                // link.
                context.createSharingIntent(
                    ticketLink = sharingUrl,
                    appPackages = ticketSharing.packages,
                    postBaseLink = ticketSharing.postUrl,
                )
            }
        }
    }
}

/**
 * Panel that feeds raw ticket fields into the older sharing row.
 */
@Composable
@Deprecated("sharingUrl should be from server we should not construct it on the client side")
fun TicketShareComponent(
    dismiss: () -> Unit,
    shareCode: String?,
    ticketId: String,
    ticketType: String,
    boost: String?,
    status: String?,
    showSharingMozzappLogo: Boolean,
    openMozzappSharingModal: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Hides the whole bar when there is no code, so the bar's own dash placeholder is never
        // shown from here.
        if (!shareCode.isNullOrEmpty()) {
            ShareCodeTicketBar(shareCode)
        }
        // The share code is passed in the ticketHash position, so a null share code reaches the
        // intent as a null hash.
        ShareOnSocialMedia(ticketType, ticketId, shareCode, boost, status, showSharingMozzappLogo, openMozzappSharingModal)

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MozzartAppTheme.colors.secondary
        )
        // Because clickable is applied before padding, the 16dp vertical padding counts as part of
        // the tappable area.
        Text(
            text = stringResource(id = StringResources.cancel_share),
            modifier = Modifier
                .clickable {
                    dismiss()
                }
                .padding(vertical = 16.dp), style = TextStyle(
                color = MozzartAppTheme.colors.lightText,
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
        )
    }
}

/**
 * Same layout as TicketShareComponent, but sharing uses the supplied sharingUrl.
 */
@Composable
fun TicketShareComponentV2(
    dismiss: () -> Unit,
    shareCode: String?,
    sharingUrl: String,
    showSharingMozzappLogo: Boolean,
    openMozzappSharingModal: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        if (!shareCode.isNullOrEmpty()) {
            ShareCodeTicketBar(shareCode)
        }
        // Only the URL and the logo settings reach the row; shareCode is used just for the bar
        // above.
        ShareOnSocialMediaV2(sharingUrl, showSharingMozzappLogo, openMozzappSharingModal)

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MozzartAppTheme.colors.secondary
        )
        // Same cancel action as the older panel: tapping the text, including its padding, calls
        // dismiss.
        Text(
            text = stringResource(id = StringResources.cancel_share),
            modifier = Modifier
                .clickable {
                    dismiss()
                }
                .padding(vertical = 16.dp), style = TextStyle(
                color = MozzartAppTheme.colors.lightText,
                fontSize = 15.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
        )
    }
}
