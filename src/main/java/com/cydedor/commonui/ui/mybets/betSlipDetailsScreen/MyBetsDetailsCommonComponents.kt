/*
 * Compose building blocks for the bet-slip details screen: a sharing sheet and two pill-shaped
 * status badges. The sharing sheet shows a title and a close icon, then one button for each entry
 * in myBetsSharingOptions. A tap on a button hands the given text and that option's packages and
 * post URL to createSharingIntent on the current Context. Each badge reads a single enum value
 * twice, once for the pill colour and once for the glyph inside it, so a new status needs a branch
 * in both when expressions. The sheet keeps no state of its own: closing it only calls hideModal,
 * and the caller decides whether the sheet stays on screen.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.cydedor.commonui.Font2
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.footer.SocialButton
import com.cydedor.commonui.ui.sharing.createSharingIntent
import com.cydedor.commonui.ui.sharing.myBetsSharingOptions
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.enums.OutcomeStatus
import com.cydedor.data.repository.mybets.models.enums.TicketStatus

@Composable
fun MyBetsSharingModal(
    text : String?,
    hideModal: () -> Unit
){
    // The Context is read here, during composition, because the onClick lambdas run later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    // The list order sets the button order from top to bottom.
    val socialMedia = myBetsSharingOptions
    // Only the top two corners are rounded, by 20.dp each; the bottom corners stay square.
    Surface(
        shape = RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp),
        color = MozzartAppTheme.colors.primary
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .zIndex(1f),
        ) {

            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The 40.sp line height, not the 14.sp font size, sets the text's height in the
                // header row, and the row is top-aligned.
                Text(
                    text = stringResource(id = StringResources.share_via),
                    style = TextStyle(
                        color = Color.White,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                        lineHeight = 40.sp
                    )
                )

                // The icon has no content description. Its tint is Color.Unspecified, so the
                // drawable keeps its own colours.
                Icon(
                    painter = painterResource(id = DrawableResources.ic_x_dark_circle), contentDescription = null,
                    modifier = Modifier
                        .clickable { hideModal() },
                    tint = Color.Unspecified
                )
            }
            socialMedia.forEach {
                // The text may be null and is passed through unchanged as ticketLink. Each option
                // supplies its own icon, label resource, packages and post URL.
                SocialButton(
                    Modifier.fillMaxWidth(),
                    iconRes = it.iconRes,
                    label = stringResource(it.titleRes),
                    true,
                    onClick = {
                        context.createSharingIntent(
                            ticketLink = text,
                            appPackages = it.packages,
                            postBaseLink = it.postUrl
                        )
                    }
                )

                // The spacer follows every button, including the last, so a 24.dp gap also sits
                // below the final option.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Draws a 34 by 20.dp pill for one outcome, coloured and labelled according to its status.
 */
@Composable
fun RowStatusIcon(
    outcomeStatus : OutcomeStatus,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes before background and size, so padding passed in lies outside
    // the coloured pill and does not shrink it.
    Box(
        modifier
            .background(
                color = when(outcomeStatus){
                    OutcomeStatus.ACTIVE -> MozzartAppTheme.colors.myBets.activeStatus
                    OutcomeStatus.WINNER -> MozzartAppTheme.colors.myBets.winnerStatus
                    OutcomeStatus.LOSER -> MozzartAppTheme.colors.myBets.loserStatus
                },
                shape = RoundedCornerShape(50)
            )
            .size(34.dp,20.dp),
        contentAlignment = Alignment.Center
    ){
        // ACTIVE shows a black "A". WINNER shows a checkmark and LOSER a close icon, both tinted
        // white, and the tint replaces the drawable's own colours.
        when(outcomeStatus){
            OutcomeStatus.ACTIVE ->
                Text(
                    text = "A",
                    style = TextStyle(
                        color = Color.Black,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp
                    )
                )
            OutcomeStatus.WINNER -> {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_checkmark),
                    contentDescription = "",
                    tint = Color.White
                )
            }
            OutcomeStatus.LOSER -> {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_close_red),
                    contentDescription = "",
                    tint = Color.White
                )
            }
            else ->
                Row(
                    Modifier
                        .size(10.dp,4.dp)
                        .background(MozzartAppTheme.colors.primary, shape = RoundedCornerShape(50)),
                    content = {}
                )
        }
    }
}

/**
 * Draws the same pill as RowStatusIcon, but for a whole ticket. It adds a STORNED case with its
 * own colour, and the pill size, shape and modifier order are the same.
 */
@Composable
fun TicketStatusIcon(
    ticketStatus : TicketStatus,
    modifier: Modifier = Modifier
){
    Box(
        modifier
            .background(
                color = when(ticketStatus){
                    TicketStatus.ACTIVE -> MozzartAppTheme.colors.myBets.activeStatus
                    TicketStatus.WINNER -> MozzartAppTheme.colors.myBets.winnerStatus
                    TicketStatus.LOSER -> MozzartAppTheme.colors.myBets.loserStatus
                    // As an expression this when must cover every TicketStatus value. A new enum
                    // value without a colour here stops the code from compiling.
                    TicketStatus.STORNED -> MozzartAppTheme.colors.myBets.stornedStatus
                },
                shape = RoundedCornerShape(50)
            )
            .size(34.dp,20.dp),
        contentAlignment = Alignment.Center
    ) {
        when (ticketStatus) {
            TicketStatus.ACTIVE ->
                Text(
                    text = "A",
                    style = TextStyle(
                        color = Color.Black,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp
                    )
                )

            TicketStatus.WINNER -> {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_checkmark),
                    contentDescription = "",
                    tint = Color.White
                )
            }

            TicketStatus.LOSER -> {
                Icon(
                    painter = painterResource(id = DrawableResources.ic_close_red),
                    contentDescription = "",
                    tint = Color.White
                )
            }
            // STORNED uses a letter, like ACTIVE, in the same black 12.sp semibold style.
            TicketStatus.STORNED ->
                Text(
                    text = "C",
                    style = TextStyle(
                        color = Color.Black,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 12.sp
                    )
                )

            else ->
                Row(
                    Modifier
                        .size(10.dp, 4.dp)
                        .background(MozzartAppTheme.colors.primary, shape = RoundedCornerShape(50)),
                    content = {}
                )
        }
    }
}
