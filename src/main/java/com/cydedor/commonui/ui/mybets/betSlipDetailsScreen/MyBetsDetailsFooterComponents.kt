package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.mybets.getIconRes
import com.cydedor.commonui.ui.mybets.getStringRes
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalAction
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsAdditionalActionType
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetailsFooterFastTicketData
import com.cydedor.data.repository.mybets.models.enums.BetSlipSummaryInfoType
import com.cydedor.data.repository.mybets.models.enums.MybetsPaymentType

/**
 * Payment summary of a ticket: the general items always, the further details behind a toggle.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BetSlipPaymentInfoV2(data: BetSlipDetailsFooterData) {
    // Plain remember: the details start collapsed again whenever this leaves composition or the
    // activity is recreated.
    var showMoreDetails by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.reallyBig)
    ) {
        // Each holder takes half the width, so general items lie two to a row.
        FlowRow(modifier = Modifier.fillMaxWidth()) {
            data.generalList.forEach {
                MyBetsPaymentInfoHolder(type = it.type, value = it.value, paymentType = data.paymentType)
            }
        }

        // With no further details there is no toggle at all.
        if (data.moreDetails.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .clickable { showMoreDetails = !showMoreDetails }
                    .padding(vertical = DefaultSpacers.medium),
                text = stringResource(if (showMoreDetails) StringResources.less_details else StringResources.more_details),
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 12.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            AnimatedVisibility(visible = showMoreDetails) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    content = MyBetsDetailsFooterItemsRenderer(data)
                )
            }
        }
    }
}

/**
 * One label and value of the payment summary, half the row wide. The pay-in of a ticket paid with
 * bonus money or a voucher carries the payment kind next to its label.
 */
@Composable
fun MyBetsPaymentInfoHolder(
    type: BetSlipSummaryInfoType,
    value: String,
    paymentType: MybetsPaymentType
) {
    // Null when the payment kind has no label; then nothing is appended.
    val paymentLabel = paymentType.getStringRes()
    Column(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .padding(vertical = DefaultSpacers.small)
    ) {
        // Only the pay-in gets the suffix. A "Pay-in" label with payment label "Bonus" reads
        // "Pay-in (Bonus)".
        Text(
            text = stringResource(type.getStringRes()) +
                    if (type == BetSlipSummaryInfoType.PAY_IN && paymentLabel != null) " (${stringResource(paymentLabel)})" else "",
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Text(
            text = value,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
    }
}

/**
 * The actions offered for a ticket, each a button with its label and, where it has one, its icon.
 * Full-width actions take the whole row, the others share it two by two. A received share code is
 * shown on the share code button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BetSlipAdditionalActionsV2(
    data: List<BetSlipDetailsAdditionalAction>,
    shareCode: String?,
    tid: String,
    onShareViaSocialNetwork: () -> Unit,
    onDownloadTicket: (String) -> Unit,
    onEdit: () -> Unit,
    onRepeat: () -> Unit,
    onRepeatBetting: () -> Unit,
    onPrint: () -> Unit,
    onFullTicket: () -> Unit,
    onFastCode: () -> Unit,
    onCancelTicket: (String) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.medium)
    ) {
        // This table alone ties each action type to its callback, and several callbacks are named
        // after other actions: REPEAT_BET calls onEdit, PLAY_PREDIFINED_TICKET calls onPrint.
        // Check here before renaming or rewiring a callback.
        data.forEach { action ->
            val onClick = {
                when (action.type) {
                    // The when is the lambda's value, so it must cover every type; a new action
                    // type needs a branch here.
                    BetSlipDetailsAdditionalActionType.QR_CODE -> onFullTicket()
                    BetSlipDetailsAdditionalActionType.MOZZ_APP_SHARE -> onDownloadTicket(tid)
                    BetSlipDetailsAdditionalActionType.SOCIAL_MEDIA_SHARE -> onShareViaSocialNetwork()
                    BetSlipDetailsAdditionalActionType.SHARE_CODE -> onFastCode()
                    BetSlipDetailsAdditionalActionType.REPEAT_BET -> onEdit()
                    BetSlipDetailsAdditionalActionType.PLAY_PREDIFINED_TICKET -> onPrint()
                    BetSlipDetailsAdditionalActionType.SIMULATE_WITH_REPEAT_BET -> onRepeat()
                    BetSlipDetailsAdditionalActionType.SIMULATE_PREDEFINED_TICKET -> onRepeatBetting()
                    BetSlipDetailsAdditionalActionType.CANCEL_BET -> onCancelTicket(tid)
                }
            }
            // A null or empty share code falls back to the button's own label.
            val label = if (action.type == BetSlipDetailsAdditionalActionType.SHARE_CODE && !shareCode.isNullOrEmpty()) {
                shareCode
            } else {
                stringResource(action.type.getStringRes())
            }
            // The outer padding sits outside the pill background and leaves gaps between buttons.
            // The inner padding comes after clickable, so the whole pill is tappable. Full width
            // takes 1f, others 0.5f, two to a row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(if (action.isFullWidth) 1f else 0.5f)
                    .padding(DefaultSpacers.small)
                    .background(MozzartAppTheme.colors.primary, RoundedCornerShape(100.dp))
                    .clickable { onClick() }
                    .padding(horizontal = DefaultSpacers.reallyBig, vertical = DefaultSpacers.large),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Without an icon there is no spacer either, so the label stays centred.
                action.type.getIconRes()?.let {
                    Icon(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(it),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(DefaultSpacers.medium))
                }
                // One line only: a long label, such as a share code, is cut rather than growing
                // the button.
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
                // The badge follows the label inside the same centred row.
                if (action.isNew) {
                    Spacer(modifier = Modifier.width(DefaultSpacers.small))
                    Text(
                        modifier = Modifier
                            .background(MozzartAppTheme.colors.highlighted, RoundedCornerShape(100.dp))
                            .padding(horizontal = DefaultSpacers.small),
                        text = stringResource(StringResources.new_label),
                        color = Color.Black,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular))
                    )
                }
            }
        }
    }
}

/**
 * The fast ticket code of a ticket that has one, with its system print below; nothing otherwise.
 */
@Composable
fun BetSlipFastTicketCodeComponent(data: BetSlipDetailsFooterFastTicketData?) {
    // Without data nothing is emitted, not even the padding.
    if (data == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(DefaultSpacers.reallyBig),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.fast_ticket_code),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )
        Spacer(modifier = Modifier.height(DefaultSpacers.small))
        Text(
            text = data.code,
            color = MozzartAppTheme.colors.highlighted,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
        )
        // The system print is optional; its spacer is added only with it.
        data.systemPrint?.let {
            Spacer(modifier = Modifier.height(DefaultSpacers.small))
            Text(
                text = it,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }
    }
}
