/*
 * Renders a menu of upcoming Greek Tombo rounds from the view model's state, each row showing its
 * start time and a per-second countdown to betting close. The screen collects the view model's
 * state flow, loads the offer when it enters composition, and reloads it when a row's countdown
 * reaches zero. Tapping a row makes it the current game and navigates to "greek_tombo_route". The
 * header's close action navigates to the same route and turns the bottom bar back on. Generic
 * messages in the state are shown as snackbars and then cleared through the view model.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun GreekTomboMenuScreen(
    greekTomboViewModel: GreekTomboViewModel,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val uiState by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()


        Column(modifier = Modifier.fillMaxSize()) {
            // In contra mode the header shows only the type name; otherwise it shows the localized
            // title, a space, then the type name.
            val name =
                if (uiState.isContra)
                    "" else stringResource(StringResources.home_greek_tombo) + " "
            GreekTomboHeaderWithIcon(
                name + greekTomboViewModel.greekTomboType.name,
                DrawableResources.ic_close_greek_tombo_white,
                false,
            ) {

                // Navigation happens before the bottom bar is re-enabled; both run on every tap of
                // the close icon.
                navController.navigate("greek_tombo_route")
                greekTomboViewModel.setShowBottomBar(true)
            }
            // The colored strip appears only outside contra mode, matching the header that drops
            // its title prefix there.
            if(!uiState.isContra)
            ColoredDivider()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MozzartAppTheme.colors.primary)
                    .padding(vertical = 12.dp)
            ) {
                // Rows are added one item per offer without keys, so a row's countdown state is
                // matched by position and reset whenever a different offer time lands in that
                // position.
                uiState.lottoOffers.forEach {
                    item {
                        // On a tap, the offer is passed to setCurrentGame before navigation, so
                        // the selection is stored before the next route is shown.
                        RoundItem(
                            it,
                            uiState.currentGame,
                            onSelect = {
                                greekTomboViewModel.setCurrentGame(it)
                            },
                            onClick = {
                                navController.navigate("greek_tombo_route")
                            },
                            onTimeout = {
                                greekTomboViewModel.loadGreekTomboOffer()
                            }
                        )
                    }
                }
            }

            // clearGenericMessage is handed over as the callback, so a shown message is cleared
            // instead of being shown again on recomposition.
            ShowSnackbarWhenNeeded(
                greekTomboState = uiState,
                scope = scope,
                snackbarHostState = snackbarHostState,
                onShowMessage = greekTomboViewModel::clearGenericMessage,
            )
        }


    // The constant key means the offer loads once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = true) { greekTomboViewModel.loadGreekTomboOffer() }
}

@Composable
private fun ColoredDivider() {
    Row(Modifier.fillMaxWidth()) {
        // Colors are taken for the values 0, 10 and so on up to 70, one for each of the eight
        // segments.
        val colors = listOf(
            getBallColor(0, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(10, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(20, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(30, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(40, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(50, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(60, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary),
            getBallColor(70, MozzartAppTheme.colors.greekTombo, MozzartAppTheme.colors.primary)
        )
        // Every segment has the same weight, so the Row splits the full width equally. Each
        // segment gets one eighth, even though the weights add up to 8/9.
        for (i in 0..7) {
            HorizontalDivider(
                modifier = Modifier
                    .weight(1f / 9f)
                    .fillMaxWidth()
                    .height(2.dp),
                color = colors[i]
            )
        }
    }
}

/**
 * Draws one round row and its divider, keeping a live countdown. The row is highlighted when it
 * equals the passed current game by equals; a null current game highlights nothing.
 */
@Composable
fun RoundItem(
    lottoOffer: GreekTomboOfferData,
    data: GreekTomboOfferData?,
    onSelect: (GreekTomboOfferData) -> Unit = {},
    onClick: () -> Unit = {},
    onTimeout: () -> Unit = {},
) {

    // Seconds left until betting on this round closes
    var countdown by remember(lottoOffer.time) {
        // The start time is in milliseconds and allowBetTimeBefore is in seconds. For example, a
        // round starting 300000 ms from now with allowBetTimeBefore 30 gives (300000 - 30000) /
        // 1000 = 270 seconds. Integer division truncates toward zero, so -500 ms becomes 0.
        mutableIntStateOf(((lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000 - System.currentTimeMillis()) / 1000).toInt())
    }

    // Each pass recomputes the value from the clock instead of decrementing it, so delay drift
    // does not build up. The loop ends once the value is zero or below, and it restarts if the
    // round's time changes.
    LaunchedEffect(key1 = lottoOffer.time) {
        while (countdown > 0) {
            countdown = (
                    (lottoOffer.time - lottoOffer.allowBetTimeBefore * 1000
                            - System.currentTimeMillis()
                    ) / 1000
                    ).toInt()
            // The update comes before the wait, so the first refresh is immediate and later ones
            // follow about once a second.
            delay(1000L)
        }
    }

    // Reached only when the integer countdown lands exactly on zero; a negative value, such as a
    // round already closed when first shown, never triggers a reload. The call runs in an
    // effect, so it happens once per round while countdown stays at zero.
    if(countdown == 0){
        LaunchedEffect(key1 = lottoOffer.time) { onTimeout() }
    }

    Row(
        modifier = Modifier
            .clickable {
                // Selection runs before the click callback, so the current game is already set
                // when navigation starts.
                onSelect(lottoOffer)
                onClick()
            }
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        val isSelected = lottoOffer == data
        // The pattern gives 24-hour time in the device's default locale and time zone. The start
        // time is read as epoch milliseconds.
        val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

        Text(
            text = stringResource(
                StringResources.round_details,
                lottoOffer.extraRoundCode,
                formatter.format(Date(lottoOffer.time))
            ),
            modifier = Modifier
                .weight(1f)
                .alpha(.6f),
            style = TextStyle(
                color = if (isSelected) MozzartAppTheme.colors.highlighted else Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(FontResources.proximanova_regular)
                ),
                fontWeight = FontWeight(600),
                letterSpacing = 0.26.sp,
            ),
        )
        // The countdown may be negative for a round that is already closed, and that value is
        // passed on unchanged.
        Text(
            text = formatMinutes(countdown),
            modifier = Modifier
                .wrapContentSize()
                .alpha(.6f)
                .clip(RoundedCornerShape(32.dp))
                .background(
                    if (isSelected) MozzartAppTheme.colors.highlighted
                    else MozzartAppTheme.colors.secondary
                )
                .align(Alignment.CenterVertically)
                .padding(horizontal = 12.dp, vertical = 2.dp),
            style = TextStyle(
                color = if (isSelected) Color.Black else Color.White,
                fontSize = 13.sp,
                fontFamily = FontFamily(
                    Font(FontResources.proximanova_regular)
                ),
                fontWeight = FontWeight(600),
                letterSpacing = 0.26.sp,
            ),
        )
    }

    // The divider is drawn under every row, including the last one in the list.
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .alpha(.6f),
        color = MozzartAppTheme.colors.secondary
    )
}
