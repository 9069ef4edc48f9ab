/*
 * Shows the saved Greek Tombo combinations. It stacks a closable header, an explanation row, and
 * then a caption plus a row of numbered balls for each saved combination. Data comes from the view
 * model's greekTomboViewState. Taps on the favourite and delete icons are passed back as view
 * model method references, so the list changes only when new state is emitted. A snackbar helper
 * reads the same state and gets clearGenericMessage as its callback.
 */
package com.cydedor.greektombo.views

import com.cydedor.commonui.ui.base.NumbersExplanationText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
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
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.greektombo.GreekTomboDrawables
import com.cydedor.greektombo.viewModel.GreekTomboViewModel

/**
 * The opt-in is required because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CombinationItem(
    numbers: List<Int>?,
    savedCombination: NumbersCombinationData,
    setFavoriteCombination: (NumbersCombinationData) -> Unit,
    deleteCombination: (NumbersCombinationData) -> Unit
) {
    // The balls sit at the start of this Box and both icons are aligned to its end. The end
    // padding of 42dp versus 8dp places the favourite toggle to the left of the delete icon.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MozzartAppTheme.colors.primary)
    ) {
        // The row takes 70% of the width, so balls wrap onto new lines before they reach the icons
        // in the remaining 30%.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .align(Alignment.CenterStart)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // A null list draws no balls. Each ball is 46dp tall and, with aspectRatio 1, just as
            // wide. Its border colour comes from getBallColor using a zero-based index, so number
            // 1 is passed as 0.
            numbers?.forEach { number ->
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .wrapContentWidth()
                        .height(46.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape)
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
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )
                    )
                }
            }
        }

        // The drawable is picked from isFavoriteCombination. A tap hands the whole saved entry to
        // the callback, which decides what changes, and the new state is shown once it is emitted.
        Icon(
            painter = painterResource(
                if (savedCombination.isFavoriteCombination) GreekTomboDrawables.ic_selected
                else GreekTomboDrawables.ic_not_selected
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 42.dp)
                .clickable { setFavoriteCombination(savedCombination) },
            tint = Color.Unspecified
        )

        // A tap passes the same saved entry to the delete callback. Removal only appears after the
        // view model emits updated state.
        Icon(
            painter = painterResource(GreekTomboDrawables.ic_cancel_alt),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .clickable { deleteCombination(savedCombination) },
            tint = Color.Unspecified
        )
    }
}

@Composable
fun GreekTomboSavedScreen(
    greekTomboViewModel: GreekTomboViewModel,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // value recomposes the whole screen.
    val state by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    // This scope is tied to the composition, so work the snackbar helper launches in it is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing navigates to "greek_tombo_route" and turns the bottom bar back on through the
        // view model.
        GreekTomboHeaderWithIcon(
            header = stringResource(StringResources.my_favorites),
            icon = DrawableResources.ic_close_greek_tombo_white,
            showDivider = true,
            onClose = {
                navController.navigate("greek_tombo_route")
                greekTomboViewModel.setShowBottomBar(true)
            }
        )

        LazyColumn {
            // The fixed key keeps the explanation row's identity across recompositions.
            item("explanation") { NumbersExplanationText() }

            // If savedCombinations or its combinations is null, only the explanation row appears.
            // Each combination adds two unkeyed items, a caption and its ball row, which are
            // tracked by position. Its elements are converted with toInt before drawing.
            state.savedCombinations?.combinations?.forEachIndexed { index, data ->
                val list = data.combination.map { it.toInt() }

                item {
                    // The caption number is one-based: the entry at index 0 is labelled 1, the
                    // next 2.
                    Text(
                        text = stringResource(StringResources.saved_combination_n, index + 1),
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(0.6f)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                        )
                    )
                }
                item {
                    // The callbacks are view model method references, so the row itself keeps no
                    // selection or deletion state.
                    CombinationItem(
                        list,
                        data,
                        greekTomboViewModel::setFavoriteCombination,
                        greekTomboViewModel::deleteCombination
                    )
                }
            }
        }

        // The helper sits after the LazyColumn in the same Column. It receives the current state,
        // the composition scope and the host it shows messages in.
        ShowSnackbarWhenNeeded(
            greekTomboState = state,
            scope = scope,
            snackbarHostState = snackbarHostState,
            onShowMessage = greekTomboViewModel::clearGenericMessage
        )
    }
}
