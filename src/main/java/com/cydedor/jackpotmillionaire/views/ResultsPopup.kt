/*
 * Shows a full-height modal bottom sheet listing jackpot results, with each entry drawn by
 * ResultItemView under a header and a close icon. The sheet state refuses the partially expanded
 * stop, so the sheet is either fully shown or hidden. A nested-scroll connection on the list
 * decides how downward drags are shared between the list and the sheet. The close icon and a tap
 * on a result both animate the sheet closed first, and only afterwards call onDismiss or
 * onResultClick.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import kotlinx.coroutines.launch

@Composable
fun ResultsPopUp(
    visible:Boolean,
    results: List<PredefinedTicketData>,
    onResultClick:(PredefinedTicketData)->Unit,
    onDismiss: () -> Unit
) {
    // These states are remembered outside the visible check, so they persist while ResultsPopUp
    // stays composed, even while the sheet is hidden.
    val listState = rememberLazyListState()
    // skipPartiallyExpanded removes the half-height stop. confirmValueChange rejects any change to
    // PartiallyExpanded, so a drag cannot settle there either.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = {
            it != SheetValue.PartiallyExpanded
        }
    )

    // The connection is remembered once and reads listState on each call, so it always sees the
    // list's current scroll position.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // A positive y is a downward drag. When the list is already at its top, a 30px
                // pull returns Offset(x, 30), which reports the whole delta as consumed here.
                if (available.y > 0 && !listState.canScrollBackward) {
                    // block bottomsheet from consuming the offset.
                    return available
                }
                // bottomsheet consumes the drag
                return Offset.Zero
            }

            /**
             * This runs after the list has scrolled. Any downward remainder is reported as
             * consumed. An upward or zero remainder returns Offset.Zero.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (available.y > 0) {
                    // block bottomsheet from consuming the offset.
                    return available
                }
                // bottomsheet consumes the drag
                return Offset.Zero
            }
        }
    }

    val composeScope = rememberCoroutineScope()
    // The hide animation runs in the composition's scope. invokeOnCompletion also fires if that
    // job is cancelled, so the isVisible check calls onDismiss only when the sheet really ended up
    // hidden.
    fun showSheetAndDismiss() {
        composeScope.launch { sheetState.hide() }
            .invokeOnCompletion {
                if (!sheetState.isVisible) {
                    // Call callback when the animation is done
                    onDismiss()
                }
            }
    }


    // This composable never changes visible. The sheet stays composed until the caller passes
    // false.
    if (visible) {
        // Dismiss requests raised by the sheet itself call onDismiss directly, not through
        // showSheetAndDismiss. The 40dp top padding keeps a gap above the full-size sheet.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            Modifier
                .fillMaxSize()
                .padding(top = 40.dp),
            sheetState = sheetState,
            containerColor = MozzartAppTheme.colors.secondary,
            contentColor = MozzartAppTheme.colors.secondary,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // weight(1f) gives the titles all the width the icon leaves free, which keeps the
                // close icon at the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,

                    ) {
                    Text(
                        text = stringResource(StringResources.jackpot_results),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primaryText,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        )
                    )
                    Text(
                        text = stringResource(StringResources.jackpot_results_explanation),
                        style = TextStyle(
                            color = MozzartAppTheme.colors.primaryText,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        )
                    )
                }

                // The click target is the same 12dp square as the icon, because clickable comes
                // after size.
                Image(
                    painter = painterResource(DrawableResources.ic_close_white),
                    contentDescription = "Close button",
                    modifier = Modifier
                        .size(12.dp)
                        .clickable {
                            showSheetAndDismiss()
                        }
                )
            }

            // The background is drawn inside the padding, which makes this a 1dp divider line with
            // 16dp of space above it and 24dp below it.
            Spacer(
                Modifier
                    .padding(top = 16.dp, bottom = 24.dp)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.primary)
            )

            // Attaching the connection here applies it only to drags that start on this list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .nestedScroll(nestedScrollConnection),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                // Each item is keyed by its position. A tap hides the sheet the same way the close
                // icon does, then passes the tapped entry to onResultClick only if the hide
                // animation finished with the sheet hidden.
                items(results) { data ->
                    ResultItemView(result = data) { result ->
                        composeScope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    // Call callback when the animation is done
                                    onResultClick(result)
                                }
                            }
                    }
                }
            }
        }
    }
}
