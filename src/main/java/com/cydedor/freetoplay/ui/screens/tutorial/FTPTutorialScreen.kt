package com.cydedor.freetoplay.ui.screens.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.freetoplay.ui.models.FTPTutorialTeam
import com.cydedor.freetoplay.ui.screens.tutorial.steps.TutorialFirstStep
import com.cydedor.freetoplay.ui.screens.tutorial.steps.TutorialThirdStep

import kotlinx.coroutines.launch

/**
 * Shows the tutorial as a dialog with one pager page per tutorial step and Previous/Next buttons
 * under it. The pager state lives here and survives while the dialog is hidden, which is why it is
 * reset when the dialog opens. Closing and finishing go through two different callbacks: the close
 * icon calls toggleTutorial(false), while the last-page button and the skip text call
 * setFirstTimeTutorial.
 */
@Composable
fun FTPTutorialScreen(
    visible: Boolean,
    biggestPrize: String,
    tutorialTeams: Map<String, FTPTutorialTeam>,
    toggleTutorial: (Boolean) -> Unit,
    setFirstTimeTutorial: () -> Unit
) {
    // The page count comes from a lambda, so the pager always has as many pages as there are
    // TutorialStep entries.
    val pagerState = rememberPagerState(pageCount = { TutorialStep.entries.size })
    val coroutineScope = rememberCoroutineScope()
    // This reads snapshot state, so the button layout below recomposes whenever the settled page
    // changes.
    val currentPage = pagerState.currentPage

    // Reset to the first page whenever the tutorial is shown
    LaunchedEffect(visible) {
        // The effect restarts each time visible changes and does nothing when the dialog hides.
        // The jump to page 0 is instant (scrollToPage, not animated), so the tutorial opens on the
        // first step with no visible scroll.
        if (visible) {
            pagerState.scrollToPage(0)
        }
    }

    AnimatedDialog(visible) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Padding comes before clip, border and background, so the rounded border is drawn 12
            // dp in from the screen sides. animateContentSize animates height changes when pages
            // of different heights settle or when the skip text collapses.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .padding(horizontal = 12.dp, vertical = 32.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .border(
                        1.dp,
                        MozzartAppTheme.colors.primary,
                        RoundedCornerShape(20.dp)
                    )
                    .background(MozzartAppTheme.colors.secondary)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.how_game_works),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f)
                    )

                    // clickable sits before padding, so the touch area is the 12 dp icon plus 4 dp
                    // on each side, 20 dp in total.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_white),
                        contentDescription = "Close button",
                        modifier = Modifier
                            .clickable { toggleTutorial(false) }
                            .padding(4.dp)
                            .size(12.dp))
                }

                // Because padding comes before height and background, only a 1 dp line is drawn,
                // with 40 dp of empty space below it, for 41 dp in all.
                Spacer(
                    modifier = Modifier
                        .padding(bottom = 40.dp)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(MozzartAppTheme.colors.primary)
                )

                HorizontalPager(
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState
                ) { page ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Each page index maps to one step composable; an index outside 0 to 2
                        // leaves the column empty.
                        when (page) {
                            0 -> TutorialFirstStep(tutorialTeams)

                            1 -> FtpTutorial(biggestPrize)
                            2 -> TutorialThirdStep()
                        }
                    }
                }

                // This is recomputed on every recomposition. It drives both the Next/Play label
                // and whether the skip text is shown.
                val isLastPage = pagerState.currentPage == pagerState.pageCount - 1

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    val buttonShape = RoundedCornerShape(38.dp)

                    // On the first page the Previous button gets a fixed 0 dp width. The later
                    // fillMaxWidth cannot widen it because the first size constraint wins, so the
                    // button takes no space. The 8 dp spacedBy gap still sits beside it.
                    val previousWeight = if (currentPage == 0) {
                        Modifier.width(0.dp)
                    } else {
                        Modifier.weight(1f)
                    }

                    // On the first page Next fills the row alone. On every other page both buttons
                    // take weight 1f and split the width equally.
                    val nextWeight = if (currentPage == 0) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.weight(1f)
                    }

                    BaseButton(
                        text = stringResource(R.string.previous_step),
                        modifier = Modifier
                            .then(previousWeight)
                            .fillMaxWidth()
                            .height(40.dp),
                        shape = buttonShape
                    ) {
                        // This guard stops a scroll to page -1 if the zero-width button is somehow
                        // triggered on page 0.
                        if (pagerState.currentPage > 0) {
                            // animateScrollToPage suspends, so it runs in the composition's
                            // coroutine scope. It is cancelled if the dialog leaves composition.
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage - 1)
                            }
                        }
                    }

                    BaseButton(
                        text = stringResource(
                            id = if (isLastPage) R.string.play_now else R.string.next_step
                        ),
                        modifier = Modifier
                            .then(nextWeight)
                            .fillMaxWidth()
                            .height(40.dp),
                        shape = buttonShape
                    ) {
                        // On the last page the button calls setFirstTimeTutorial and does not
                        // scroll. For example, with a page count of 3 and current page 2, the
                        // check 2 + 1 < 3 fails and no scroll is launched.
                        if (isLastPage) setFirstTimeTutorial()

                        // On earlier pages the button only advances. The bound check keeps the
                        // target index below pageCount.
                        if (pagerState.currentPage + 1 < pagerState.pageCount) {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    }
                }

                // The skip text fades and folds away over 300 ms on the last page, where the Play
                // button takes its role. The animateContentSize on the card smooths the height
                // change.
                AnimatedVisibility(
                    visible = !isLastPage,
                    enter = fadeIn(animationSpec = tween(300)) +
                        expandVertically(animationSpec = tween(300)),
                    exit = fadeOut(animationSpec = tween(300)) +
                        shrinkVertically(animationSpec = tween(300)),
                ) {
                    // lineHeight of 40 sp gives the single-line link a tall tap target without
                    // extra padding. Tapping it calls the same setFirstTimeTutorial as the
                    // last-page button.
                    Text(
                        text = stringResource(R.string.skip_and_close_tutorial),
                        color = MozzartAppTheme.colors.lightText,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                        fontWeight = FontWeight.Normal,
                        lineHeight = 40.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable { setFirstTimeTutorial() })
                }

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
