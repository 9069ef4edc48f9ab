/*
 * Shows a results screen for recent rounds. Its state comes from the view model, and results are
 * loaded once when the screen enters composition. Each result becomes a full-width subtitle row,
 * followed by one circular grid cell per number parsed from its comma-separated drawnBalls string.
 * The close action navigates to "greek_tombo_route" and sets showBottomBar on the view model.
 * Pending messages go through ShowSnackbarWhenNeeded, which is handed clearGenericMessage as its
 * callback.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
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
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsData
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun GreekTomboResultsScreen(
    greekTomboViewModel: GreekTomboViewModel,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val greekTomboState by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    // This scope is tied to the composition and is passed to the snackbar helper, so work launched
    // there is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        GreekTomboHeaderWithIcon(
            stringResource(StringResources.last_rounds_results_title),
            DrawableResources.ic_close_greek_tombo_white
        ) {
            // navigate is called without options, so the route is pushed onto the back stack
            // rather than popping this screen.
            navController.navigate("greek_tombo_route")
            greekTomboViewModel.showBottomBar = true
        }

        // Adaptive fits as many columns of at least 46dp as the width allows. For example, 360dp
        // minus 24dp of horizontal padding leaves 336dp, which gives 7 columns of 48dp each.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(46.dp),
            contentPadding = PaddingValues(
                12.dp,
                16.dp,
                12.dp,
                16.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Section headers take the whole row
            item(span = { GridItemSpan(maxLineSpan) }) {
                // This full-span spacer is always the first grid item, so it still shows when
                // results is empty.
                Spacer(
                    modifier = Modifier
                        .padding(top = 16.dp)
                )
            }
            // Items are added in list order, each subtitle directly before its own balls, so grid
            // order matches the order of results.
            for (result in greekTomboState.results) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    GreekTomboResultsSubtitle(result)
                }
                // For example, "3,17,40" gives three cells. Each piece must be a plain integer
                // without spaces, because toInt throws otherwise.
                val drawnBalls = result.drawnBalls.split(",")
                items(drawnBalls) { ball ->
                    val number: Int = ball.toInt()
                    // fillMaxWidth takes the column width, and aspectRatio(1f) makes the cell
                    // square before it is clipped to a circle.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            // Border colour depends on the ball's number
                            .border(
                                1.dp,
                                getBallColor(
                                    number - 1,
                                    MozzartAppTheme.colors.greekTombo,
                                    MozzartAppTheme.colors.primary
                                ),
                                CircleShape
                            )
                            .background(MozzartAppTheme.colors.primary),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = number.toString(),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(
                                Font(
                                    Font2.proximanova_regular
                                )
                            )
                        )
                    }
                }
            }
        }

        ShowSnackbarWhenNeeded(
            greekTomboState,
            scope,
            snackbarHostState
        ) {
            greekTomboViewModel.clearGenericMessage()
        }
    }

    // Because the key is a constant, this runs once per entry into composition and not on
    // recomposition. The first frame therefore shows whatever results the state already holds.
    LaunchedEffect(true) {
        greekTomboViewModel.loadResults()
    }
}

/**
 * Builds one result's header by formatting its time and passing it with extraRoundCode into a
 * string resource. The alpha of 0.6 dims it relative to the ball labels.
 */
@Composable
fun GreekTomboResultsSubtitle(result: GreekTomboResultsData) {
    Text(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 4.dp)
            .alpha(0.6f),
        text = stringResource(
            StringResources.last_rounds_results_subtitle,
            SimpleDateFormat("dd.MM. HH:mm:ss", Locale.getDefault()).format(Date(result.time)),
            result.extraRoundCode
        ),
        style = TextStyle(
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            )
        )
    )
}
