package com.cydedor.commonui.ui.mybets.mainScreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.cashout.CashoutSectionV2
import com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.TicketStatusIcon
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.overview.MyBetsItemInfo
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction

/**
 * One ticket of the my bets list: status, time and game, the ticket description, stake, odd and
 * payout, then the repeat bet button when the ticket can be repeated and the cashout section when
 * it has cashout data. In cashout mode tickets without cashout data are dimmed.
 */
@Composable
fun MyBetItemComponent(
    myBetInfo: MyBetsItemInfo,
    cashout: CashoutData?,
    isCashoutProcess: Boolean,
    repeatBet: () -> Unit,
    onClicked: () -> Unit,
    onCashoutAction: (CashoutTicketAction) -> Unit
) {
    // Modifier order matters here. Alpha wraps everything, so a dimmed ticket fades as a whole,
    // background included. Background and clickable come before padding, so the padded area is
    // also coloured and tappable. Dimming happens only in cashout mode and only for tickets
    // without cashout data.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (isCashoutProcess && cashout == null) 0.5f else 1f)
            .background(MozzartAppTheme.colors.tertiary)
            .clickable { onClicked() }
            .padding(DefaultSpacers.reallyBig)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TicketStatusIcon(myBetInfo.status)
            Spacer(modifier = Modifier.width(DefaultSpacers.medium))
            // Null parts are dropped before joining, so no empty separators appear. For example,
            // time "12:00", no game name and round "15" give "12:00 | 15". numbersGameName wins
            // over additionalGameName when both are set. Weight 1f lets this text take the spare
            // width, leaving systemPrint its natural width at the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = listOfNotNull(
                    myBetInfo.timeFormatted,
                    myBetInfo.numbersGameName ?: myBetInfo.additionalGameName,
                    myBetInfo.roundNumber
                ).joinToString(" | "),
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            // Drawn only when the ticket has a system print.
            myBetInfo.systemPrint?.let {
                Text(
                    text = it,
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }

        Spacer(modifier = Modifier.height(DefaultSpacers.medium))

        // Descriptions longer than two lines are cut after the second line.
        Text(
            text = myBetInfo.ticketDescription,
            color = Color.White,
            fontSize = 14.sp,
            maxLines = 2,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(DefaultSpacers.large))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween puts the first value at the start, the last at the end and the middle
            // one between them.
            MyBetItemValue(stringResource(StringResources.payment), myBetInfo.amount)
            MyBetItemValue(stringResource(StringResources.total_odd), myBetInfo.totalOdd)
            // A ticket still in play shows what it can win, a settled one what it paid out.
            if (myBetInfo.status == TicketStatus.ACTIVE) {
                MyBetItemValue(stringResource(StringResources.possible_payout), myBetInfo.potentialPayoutFormatted)
            } else {
                MyBetItemValue(stringResource(StringResources.payout), myBetInfo.payoutFormatted)
            }
        }

        // The button has its own clickable inside the ticket's clickable. A tap on the button goes
        // to repeatBet rather than onClicked.
        if (myBetInfo.hasRepeatBet) {
            Spacer(modifier = Modifier.height(DefaultSpacers.large))
            // Padding comes after clickable, so the whole pill is tappable, not only the text.
            Text(
                modifier = Modifier
                    .background(MozzartAppTheme.colors.secondary, RoundedCornerShape(100.dp))
                    .clickable { repeatBet() }
                    .padding(horizontal = DefaultSpacers.reallyBig, vertical = DefaultSpacers.medium),
                text = stringResource(StringResources.repeat_bet),
                color = MozzartAppTheme.colors.highlighted,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
        }

        // Drawn only when cashout data exists. Actions from the section are passed straight to
        // onCashoutAction.
        cashout?.let {
            Spacer(modifier = Modifier.height(DefaultSpacers.large))
            CashoutSectionV2(
                state = it.state,
                currency = it.currency,
                payout = it.cashoutPayout,
                payoutChanged = it.hasPayoutChange,
                triggerAction = onCashoutAction
            )
        }
    }
}

/**
 * Label above its value, the label smaller and dimmed.
 */
@Composable
private fun MyBetItemValue(label: String, value: String) {
    Column {
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 11.sp,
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
