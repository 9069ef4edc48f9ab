package com.cydedor.livecasino.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.ui.scaffold.AppTheme
import com.cydedor.livecasino.LiveCasinoGameWebViewActivity
import com.cydedor.livecasino.LiveCasinoViewModel

/**
 * The live casino for the Germania market: the Germania title above the games, two to a row, with
 * no banners. A game named by a deep link (gameId and platform) opens right away, as in
 * LiveCasinoContent.
 */
@Composable
fun LiveCasinoContentGermania(
    liveCasinoViewModel: LiveCasinoViewModel,
    gameId: String?,
    platform: String?,
) {
    val viewState = liveCasinoViewModel.liveCasinoViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    AppTheme {
        // The effect runs again only when the game id or the platform changes.
        LaunchedEffect(key1 = gameId, key2 = platform) {
            // The literal "{gameId}" is treated the same as having no id.
            if (gameId == null || gameId == "{gameId}") return@LaunchedEffect
            if (platform == null || platform == "{platform}") return@LaunchedEffect
            // A deep-linked game opens with an empty game name.
            LiveCasinoGameWebViewActivity.launch(context, gameId, platform, "")
        }

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { LiveCasinoContentGermaniaItem() }
            // The games go two to a row. For example, 5 games give rows of 2, 2 and 1.
            items(viewState.value.selectedGames.chunked(2)) { rowGames ->
                Row(modifier = Modifier.fillMaxWidth()) {
                    rowGames.forEach { data ->
                        Box(modifier = Modifier.weight(1f)) {
                            LiveCasinoGameComposable(
                                isNew = data.isNew,
                                img = data.img,
                                tableDisplayName = data.tableDisplayName,
                                minBet = data.minBet,
                                maxBet = data.maxBet
                            ) {
                                LiveCasinoGameWebViewActivity.launch(
                                    activity = context,
                                    mobileId = data.parameters?.gameId,
                                    platform = data.parameters?.platform,
                                    gameName = data.tableDisplayName
                                )
                            }
                        }
                    }
                    // An odd last game keeps half the row width.
                    if (rowGames.size == 1) Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
