/*
 * Renders a full-screen, scrollable panel that explains Greek Tombo odds, driven entirely by
 * GreekTomboViewModel. The entry composable collects the view state in a lifecycle-aware way and
 * asks the view model to load statistics once. It then stacks three parts: a header with a close
 * action, a title and description section, and a bordered table of quotas. Tapping a type icon
 * goes back to the view model through selectGreekTomboType. The selected type and quota list are
 * read straight from the view model on each recomposition. When state.isContra is true, the rules
 * title switches and every type icon is hidden, both in the selector row and in the table header
 * badge.
 */
package com.cydedor.greektombo.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.greektombo.GreekTomboDrawables
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import com.cydedor.greektombo.viewModel.GreekTomboType

/**
 * Entry point of the info screen. Closing it only flips greekTomboViewModel.showGameInfo to false,
 * so whatever observes that flag decides what happens next. Messages surface through the snackbar
 * host passed in by the caller.
 */
@Composable
fun GreekTomboGameInfoScreen(
    greekTomboViewModel: GreekTomboViewModel,
    snackbarHostState: SnackbarHostState
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The
    // delegated state therefore reflects the latest emission only while the screen is visible.
    val state by greekTomboViewModel.greekTomboViewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // The key is the constant true, so loadStatistics runs once when this composable enters
    // composition and is not repeated on recomposition. It runs again only if the screen leaves
    // composition and comes back.
    LaunchedEffect(true) {
        greekTomboViewModel.loadStatistics()
    }

    // The whole screen scrolls as one column. That is why the quota list further down needs a
    // bounded maximum height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = MozzartAppTheme.colors.secondary)
            .clickable(onClick = {
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =  Alignment.Start,
    ) {

        // Closing works only through the view model flag. This composable keeps no visibility
        // state of its own.
        GreekTomboHeaderWithIcon(
            header = stringResource(StringResources.odd_values_explained),
            icon = DrawableResources.ic_close_greek_tombo_white,
            false,
            onClose = {
                greekTomboViewModel.showGameInfo = false
            }
        )

        HorizontalDivider(
            modifier= Modifier.fillMaxWidth(),
            color = MozzartAppTheme.colors.secondary
        )

        // The title depends on isContra, while the description always comes from the currently
        // selected type's getDescriptionRes. The icon row is shown only outside contra mode, and a
        // tap calls selectGreekTomboType with the tapped type.
        QuotasHeader(
            selectedType = greekTomboViewModel.greekTomboType,
            stringResource(if (state.isContra) StringResources.kontra_rules
                                else StringResources.greek_tombo_rules),
            stringResource(greekTomboViewModel.greekTomboType.getDescriptionRes()),
            showGameIcons = !state.isContra,
            onIconClick = greekTomboViewModel::selectGreekTomboType
        )

        // Quotas are fetched from getCurrentQuotasForPrint during composition, as display strings
        // in ordinal order. The same isContra check decides whether the table header shows the
        // type badge.
        QuotasTable(
            greekTomboViewModel.getCurrentQuotasForPrint(),
            greekTomboViewModel.greekTomboType,
            showGameIcons = !state.isContra
        )



        // The current state and this screen's coroutine scope are handed over. clearGenericMessage
        // is passed as the callback, so the view model can be told to clear a message once it has
        // been handled.
        ShowSnackbarWhenNeeded(state, scope, snackbarHostState, greekTomboViewModel::clearGenericMessage)
    }
}

/**
 * Emits the title, then the optional icon row, then the description directly into the caller's
 * Column. It is not wrapped in a layout of its own, so spacing comes from each child's padding.
 * The description is drawn at 70 percent alpha.
 */
@Composable
private fun QuotasHeader(selectedType: GreekTomboType, title:String, description: String, showGameIcons: Boolean = true, onIconClick : (GreekTomboType)-> Unit) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 32.dp,
                end = 32.dp,
                top = 20.dp,
                bottom = 16.dp
            ),
        text = title,
        letterSpacing = 0.36.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight(600),
            color = Color.White,
            textAlign = TextAlign.Center,
            letterSpacing = 0.36.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )
    )

    // Without icons, the description follows the title directly with no selector in between.
    if(showGameIcons) GameIconsRowItem(selectedType = selectedType, onIconClick)

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 32.dp,
                end = 32.dp,
            )
            .alpha(0.7f),
        text = description,
        style = TextStyle(
            fontSize = 12.sp,
            lineHeight = 16.8.sp,
            fontWeight = FontWeight(400),
            color = Color.White,
            textAlign = TextAlign.Center,
            letterSpacing = 0.24.sp,
            fontFamily = FontFamily(Font(FontResources.proximanova_regular))
        )
    )

}

/**
 * One clickable circle per game type, spread evenly across the row. The selected type gets the
 * active circle drawable and full opacity. Every other type gets the inactive drawable and 0.7
 * alpha. The label is the enum constant's name, not a string resource.
 */
@Composable
private fun GameIconsRowItem(selectedType: GreekTomboType, onClick: (type: GreekTomboType)->Unit){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // KONTRA is filtered out, so it can never be chosen from this row. The remaining entries
        // appear in enum declaration order.
        GreekTomboType.entries.forEach { type ->
            if(type != GreekTomboType.KONTRA) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(16.dp)
                        .clickable {
                            // Only reports the tapped type to the caller. The visual highlight
                            // changes once the new selectedType comes back in on recomposition.
                            onClick(type)
                        },
                ) {

                    Icon(
                        modifier = Modifier
                            .align(Alignment.Center),
                        painter = painterResource(
                            id =
                                if(selectedType == type) GreekTomboDrawables.tombo_circle_active
                                else GreekTomboDrawables.tombo_circle_inactive
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )

                    Text(
                        text = type.name,
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                        fontWeight = FontWeight.SemiBold,
                        color = Color.White,
                        letterSpacing = 0.3.sp,
                        modifier = Modifier
                            .padding(4.dp)
                            .alpha(if (selectedType == type) 1f else 0.7f))

                }
            }
        }

    }
}


/**
 * Bordered, rounded table with a fixed header, a divider, and one row per quota string. The row at
 * list index i is labelled with ordinal i + 1. For example, the list ["1.5", "-"] yields rows "1"
 * and "2". An empty list leaves just the header and divider.
 */
@Composable
private fun QuotasTable(greekTomboQuotas: List<String>, selectedType: GreekTomboType, showGameIcons: Boolean) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                start = 32.dp,
                end = 32.dp,
                bottom = 16.dp
            )
            .border(
                1.dp,
                MozzartAppTheme.colors.secondary,
                shape = RoundedCornerShape(17.dp)
            )
            .background(color = Color.Unspecified),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        //header
        QuotasTableHeaderItem(
            stringResource(StringResources.ordinal_number),
            stringResource(StringResources.quota_tombo),
            type = selectedType,
            showGameIcons = showGameIcons
        )

        HorizontalDivider(
            modifier= Modifier.fillMaxWidth(),
            color = MozzartAppTheme.colors.secondary
        )

        // The LazyColumn sits inside the screen's verticalScroll column. Compose rejects a
        // same-direction lazy list measured with infinite height, so heightIn(max = 2000.dp) gives
        // it a finite bound.
        LazyColumn(
            modifier = Modifier
                .heightIn(max = 2000.dp)
        ) {
            // items(count) passes the index, which is used both for the ordinal label and to look
            // up the quota.
            items(greekTomboQuotas.size){
                QuotasTableRowItem(
                    leftString = (it+1).toString(),
                    rightString = greekTomboQuotas[it]
                )
            }
        }

    }
}

/**
 * A Box layers two things in the same 38dp area: the two-column label row underneath, and, when
 * icons are shown, a centred badge for the selected type on top of it.
 */
@Composable
private fun QuotasTableHeaderItem(leftString:String, rightString:String, type: GreekTomboType, showGameIcons: Boolean) {
    Box(
        modifier = Modifier
            .height(38.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
        ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .height(38.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Only the left label is dimmed to 0.6 alpha. The right label stays fully opaque in
            // its own colour.
            Text(
                text = leftString,
                modifier = Modifier
                    .weight(1f)
                    .alpha(0.6f)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    color = Color.White,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
            )

            Text(
                text = rightString,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight(600),
                    color = Color(0xFFFDB913),
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                )
            )

        }

        // The badge is skipped in contra mode, leaving a plain two-label header.
        if(showGameIcons) {
            // wrapContentSize(unbounded = true) lets the badge measure at its natural size rather
            // than the Box's 38dp height. The 52dp circle therefore extends above and below the
            // header row instead of being squeezed.
            Box(
                modifier = Modifier
                    .wrapContentSize(unbounded = true)
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier
                        .size(52.dp)
                        .align(Alignment.Center),
                    painter = painterResource(
                        id = GreekTomboDrawables.tombo_circle_active
                    ),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                // The type name is drawn over the active circle at 24sp, larger than the 16sp used
                // in the selector row.
                Text(
                    text = type.name,
                    textAlign = TextAlign.Center,
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                    fontWeight = FontWeight.SemiBold,
                    color = Color.White,
                    letterSpacing = 0.3.sp,
                    modifier = Modifier.padding(4.dp)
                )
            }
        }
    }



}

/**
 * Internal rather than private, so other code in the module can reuse this row layout. Both
 * columns take equal weight, which keeps them aligned with the header's two equally weighted
 * labels.
 */
@Composable
internal fun QuotasTableRowItem(leftString:String, rightString:String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(38.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = leftString,
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            style = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight(600),
                color = Color.White,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        )

        Text(
            text = if (rightString == "-") rightString else rightString.toDouble().formatQuota(),
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            style = TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight(600),
                color = MozzartAppTheme.colors.highlighted,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )
        )

    }
}
