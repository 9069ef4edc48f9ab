/*
 * Builds the header row of the streams bottom sheet as a lazy-list item, with the title and a
 * toggle link on the left and a close icon on the right. The toggle flips a MutableState that the
 * caller owns, so any list that reads the same state recomposes along with the link's own label.
 * Closing the sheet launches its hide animation in the supplied coroutine scope and then calls
 * onDismiss straight away.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StreamsBottomSheetHeader(
    private val title: String,
    private val isBoth: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val modalSheetState: SheetState
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.secondary)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                Text(
                    text = title,
                    color = MozzartAppTheme.colors.primaryText,
                    style = SportBetStyles.topHeaderTitleText
                )
                Spacer(modifier = Modifier.height(4.dp))

                // Reading isBoth.value here subscribes this item to the state, so the label is
                // recomposed after each toggle.
                Text(
                    text = stringResource(
                        if (isBoth.value) StringResources.show_stream_only
                        else StringResources.show_all
                    ),
                    color = MozzartAppTheme.colors.highlighted,
                    style = SportBetStyles.sportTitleText,
                    modifier = Modifier.clickable {
                        // For example, a tap while the value is true sets it to false, and the
                        // label switches from show_stream_only to show_all.
                        isBoth.value = !isBoth.value
                    }
                )
            }

            // Modifiers apply in order, so after size(28dp) and padding(8dp) the icon and its
            // clickable area both occupy only the inner 12dp square.
            Icon(
                painter = painterResource(DrawableResources.ic_close_x),
                contentDescription = "Close button",
                modifier = Modifier
                    .size(28.dp)
                    .padding(8.dp)
                    .clickable {
                        // launch returns at once, so onDismiss runs while the hide animation may
                        // still be playing.
                        coroutineScope.launch { modalSheetState.hide() }
                        onDismiss()
                    },
                tint = MozzartAppTheme.colors.primaryText
            )
        }
    }
}
