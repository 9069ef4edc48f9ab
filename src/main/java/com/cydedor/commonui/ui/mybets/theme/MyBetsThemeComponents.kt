package com.cydedor.commonui.ui.mybets.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.TicketStatusIcon
import com.cydedor.commonui.ui.scaffold.ProgressLoader
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.enums.TicketStatus

/**
 * One filter chip of the my bets filter row. A selected chip gets the highlighted border, the boost
 * icon marks a filter with points to spend, and the arrow shows that tapping opens a list.
 */
@Composable
fun FilterTypes(
    filterText: String?,
    isSelected: Boolean,
    isBoostEnabled: Boolean = false,
    nextArrowVisible: Boolean = true,
    onClick: () -> Unit
) {
    // Clip comes first, so the ripple stays inside the pill. Clickable precedes padding, so the
    // padded area is tappable. The border is highlighted when selected and primary otherwise.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(100.dp))
            .background(MozzartAppTheme.colors.secondary)
            .border(
                width = 1.dp,
                color = if (isSelected) MozzartAppTheme.colors.highlighted else MozzartAppTheme.colors.primary,
                shape = RoundedCornerShape(100.dp)
            )
            .clickable { onClick() }
            .padding(horizontal = DefaultSpacers.large, vertical = DefaultSpacers.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The boost icon sits before the text, with a small gap.
        if (isBoostEnabled) {
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = DrawableResources.ic_odd_booster),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(DefaultSpacers.small))
        }
        // A null filterText gives a chip with an empty label.
        Text(
            text = filterText ?: "",
            color = if (isSelected) MozzartAppTheme.colors.highlighted else Color.White,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        // Shown by default; callers hide it with nextArrowVisible = false.
        if (nextArrowVisible) {
            Spacer(modifier = Modifier.width(DefaultSpacers.small))
            Icon(
                modifier = Modifier.size(10.dp),
                painter = painterResource(id = DrawableResources.ic_arrow_down_grey),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * One option row of a filter sheet. The active option is highlighted; a badge shows a count next to
 * the text and the arrow marks options that lead on to points to spend.
 */
@Composable
fun BasePickerItem(
    pickerText: String,
    isActive: Boolean,
    badge: Int? = null,
    showArrow: Boolean = false,
    onClick: () -> Unit
) {
    // The clickable precedes padding, so the full padded row responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = DefaultSpacers.reallyBig, vertical = DefaultSpacers.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f pushes the badge and arrow to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = pickerText,
            color = if (isActive) MozzartAppTheme.colors.highlighted else Color.White,
            fontSize = 15.sp,
            fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        // A badge of zero has nothing to count, so it is not drawn.
        if (badge != null && badge > 0) {
            Box(
                modifier = Modifier
                    .background(MozzartAppTheme.colors.highlighted, RoundedCornerShape(100.dp))
                    .padding(horizontal = DefaultSpacers.medium, vertical = DefaultSpacers.tiny),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "$badge",
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }
        // When set, the booster image and the right arrow are drawn together after a medium gap.
        if (showArrow) {
            Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(id = DrawableResources.ic_odd_booster),
                contentDescription = null
            )
            Icon(
                modifier = Modifier.size(12.dp),
                painter = painterResource(id = DrawableResources.ic_arrow_right),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

/**
 * A Lucky 6 ball of the ticket details: an outer ring in bgColor, borderWidth wide, around a centre
 * in bgCenterColor, with the number on top and the clover mark for clover bonus numbers.
 */
@Composable
fun LuckyTicketNumber(
    modifier: Modifier = Modifier,
    text: String,
    bgColor: Color,
    bgCenterColor: Color,
    borderWidth: Dp,
    hasClover: Boolean = false,
    onClick: () -> Unit
) {
    // The padding leaves a ring of bgColor borderWidth wide around the centre. For example, a 32dp
    // ball with a 3dp border has a 26dp centre. Clip precedes clickable, so the ripple is round.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(bgColor, CircleShape)
            .clickable { onClick() }
            .padding(borderWidth),
        contentAlignment = Alignment.Center
    ) {
        // Fills what the padding leaves, forming the centre disc.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(bgCenterColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
        // Drawn after the centre, so it sits above it, aligned to the top-end of the padded area.
        if (hasClover) {
            Image(
                modifier = Modifier
                    .size(14.dp)
                    .align(Alignment.TopEnd),
                painter = painterResource(id = DrawableResources.ic_mybets_clover_lucky),
                contentDescription = null
            )
        }
    }
}

/**
 * Status badge of a ticket from its status text; the text is read the same way as everywhere else
 * in my bets, so an unknown status shows as active.
 */
@Composable
fun StatusIcon(status: String?) {
    // A null status is read as an empty string.
    TicketStatusIcon(TicketStatus.getTicketStatus(status ?: ""))
}

/**
 * Shown in place of the ticket list when the selected filter finds no tickets.
 */
@Composable
fun EmptyResults() {
    // Fixed side and vertical padding keeps the message centred away from the list edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.no_tickets_to_show),
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.medium))
        Text(
            text = stringResource(StringResources.no_tickets_for_selected_filter),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * The QR code image of a ticket report, loaded from its URL. While the URL is not known yet a loader
 * is shown. A cancelable modal gets a close button that calls onClose.
 */
@Composable
fun QRCodeModal(
    qrCode: String?,
    cancelable: Boolean = false,
    onClose: () -> Unit = {}
) {
    // Top corners are rounded only for a cancelable modal; otherwise the corners are square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MozzartAppTheme.colors.primary,
                if (cancelable) RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp) else RoundedCornerShape(0.dp)
            )
            .padding(DefaultSpacers.reallyBig),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (cancelable) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                Icon(
                    modifier = Modifier.clickable { onClose() },
                    painter = painterResource(id = DrawableResources.ic_x_dark_circle),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
        // An empty URL counts as not known yet. The loader stays until a non-empty URL arrives.
        if (qrCode.isNullOrEmpty()) {
            ProgressLoader(modifier = Modifier.padding(DefaultSpacers.reallyBig))
        } else {
            // Fixed 200dp square on white.
            AsyncImage(
                model = qrCode,
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .background(Color.White)
            )
        }
    }
}
