package com.cydedor.commonui.ui.mybets.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.mybets.BetSlip
import com.cydedor.commonui.ui.mybets.LottoTicketType
import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.data.repository.mybets.TicketType
import com.cydedor.models.lucky.LuckyDraw

/**
 * The active bets of a game screen's tickets tab, as mini previews one under the other. The list
 * is the one the view model loaded for ticketType; lottoTicketType keeps only that kind of lotto
 * ticket (G2 stands for all Greek Tombo tickets G2..G5, as in myGreekTomboBetsCount), and
 * luckyDraw is handed to the Lucky 6 previews for the running draw.
 */
@Composable
fun MyActiveBetsPreview(
    viewModel: MyBetsViewModel,
    ticketType: TicketType,
    lottoTicketType: LottoTicketType? = null,
    luckyDraw: LuckyDraw? = null,
) {
    // Collection pauses while the lifecycle is below started and resumes after, so the list
    // reflects the latest state once visible.
    val state by viewModel.myBetsViewState.collectAsStateWithLifecycle()

    // Bets loaded for another ticket type are not shown here.
    if (state.filter?.ticketType != null && state.filter?.ticketType != ticketType) return

    // With no lottoTicketType every loaded bet is kept. A filter with no ticket type also passes
    // the check above, so whatever is loaded is shown.
    val bets = state.myBets.filter { matchesLottoTicketType(it, lottoTicketType) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A plain column, so every preview is composed at once rather than on scroll.
        bets.forEach { item ->
            MiniPreviewTicketStatusHolder(
                item = item,
                myBetsViewModel = viewModel,
                draw = luckyDraw
            )
        }
    }
}

/**
 * The Greek Tombo family that a G2 filter stands for.
 */
private val greekTomboTicketTypes = listOf(
    LottoTicketType.G2, LottoTicketType.G3, LottoTicketType.G4, LottoTicketType.G5
)

private fun matchesLottoTicketType(item: BetSlip, lottoTicketType: LottoTicketType?): Boolean =
    when (lottoTicketType) {
        null -> true
        // Only G2 selects the whole family. G3, G4 or G5 passed here match only their own type.
        LottoTicketType.G2 -> item.lottoTicketType() in greekTomboTicketTypes
        else -> item.lottoTicketType() == lottoTicketType
    }
