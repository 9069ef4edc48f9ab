package com.cydedor.freetoplay.ui.screens.claimPrize

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.freetoplay.ui.FTPViewModel
import com.cydedor.freetoplay.ui.models.PrizeDayType
import com.cydedor.freetoplay.ui.models.StreakAction

/**
 * Shown while the offer state asks for an action: the prize won so far and the choice between
 * the actions the offer allows. Skipping is offered as a plain label under the choices. On the
 * last prize day the only way on is to take the final prize.
 */
@Composable
fun FTPClaimPrizeScreen(currentOfferViewState: CurrentFTPStateData?, viewModel: FTPViewModel) {
    // Collected with the lifecycle, so no updates are taken while the screen is below STARTED.
    val claimPrizeState by viewModel.claimPrizeUiState.collectAsStateWithLifecycle()
    // The reward id of the first available prize goes with every choice; 0 when none is offered.
    val rewardId = currentOfferViewState?.prizes?.availablePrizes?.firstOrNull()?.id ?: 0L
    // SKIP is kept out of the cards because it is shown as a separate label below them, so it is
    // not offered twice.
    val choices = claimPrizeState.claimPrizeActions.filter { it != StreakAction.SKIP }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.ftp.claimPrizeBackground)
            .padding(horizontal = 16.dp)
    ) {
        item {
            Text(
                text = stringResource(StringResources.prize),
                modifier = Modifier.padding(top = 24.dp),
                color = MozzartAppTheme.colors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The explanation of the choice sits between the title and the options.
        item(content = ClaimPrizeChoiceItem)
        // On the last prize day the action list is ignored. The only card shown is CLAIM_PRIZE,
        // and it calls claimFinalPrize without a reward id.
        if (claimPrizeState.claimPrizeDay == PrizeDayType.LAST_PRIZE_DAY) {
            item {
                ClaimPrizeOption(StreakAction.CLAIM_PRIZE) { viewModel.claimFinalPrize() }
            }
        } else {
            // Each card and its spacer share one item, so a spacer also follows the last card.
            items(choices) { action ->
                ClaimPrizeOption(action) { viewModel.changeUserStatus(action, rewardId) }
                ClaimPrizeSpacer()
            }
            // Checks the unfiltered list, because choices no longer contains SKIP.
            if (claimPrizeState.claimPrizeActions.contains(StreakAction.SKIP)) {
                item {
                    // clickable comes before padding, so the padded area of the whole row reacts
                    // to a tap.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.changeUserStatus(StreakAction.SKIP, rewardId) }
                            .padding(vertical = 16.dp),
                        content = SkipDayLabel
                    )
                }
            }
        }
    }
}

/**
 * One choice: its title over the explanation, in a bordered card that reacts to a tap.
 */
@Composable
private fun ClaimPrizeOption(action: StreakAction, onClick: () -> Unit) {
    // clickable comes before padding, so a tap anywhere inside the border, padding included, runs
    // onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, MozzartAppTheme.colors.ftp.claimPrizeSecondaryBorder, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(action.titleRes),
            color = MozzartAppTheme.colors.primaryText,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = stringResource(action.descriptionRes),
            color = MozzartAppTheme.colors.ftp.secondaryText,
            fontSize = 13.sp
        )
    }
}
