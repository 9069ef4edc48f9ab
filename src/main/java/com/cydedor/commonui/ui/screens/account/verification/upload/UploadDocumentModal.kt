/*
 * Shows a bottom sheet where the user picks the source of a document upload. UploadDocumentModal
 * holds the sheet state and a coroutine scope and passes them to SheetContent. SheetContent draws
 * a title row with a close button, then one clickable row per UploadSource entry. Picking a row
 * hands that entry straight to onOptionSelected and leaves the sheet open. The close button first
 * animates the sheet away inside the scope, then calls onDismiss from the completion handler. A
 * swipe or an outside tap reaches onDismiss directly through onDismissRequest instead.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.cydedor.commonui.ui.screens.account.verification.upload

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun UploadDocumentModal(
    onDismiss: () -> Unit,
    onOptionSelected: (UploadSource) -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full expansion, and hide
    // goes from expanded to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The scope is tied to this composition, so a hide launched from the close button is cancelled
    // if the modal leaves composition mid-animation.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(0.35f),
        sheetState = sheetState,
        containerColor = MozzartAppTheme.colors.primary,
        contentColor = MozzartAppTheme.colors.primary,
        content = {
            SheetContent(scope, sheetState, onDismiss, onOptionSelected)
        }
    )
}

@Composable
private fun ColumnScope.SheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (UploadSource) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringResources.document_upload),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                fontWeight = FontWeight.SemiBold
            )

            Image(
                painter = painterResource(DrawableResources.ic_close_white),
                contentDescription = "",
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MozzartAppTheme.colors.secondary)
                    .clickable {
                        // Runs the hide animation before dismissing, so onDismiss fires only after
                        // the sheet has slid out rather than removing it abruptly.
                        launchSheetHide(scope, sheetState, onDismiss)
                    },
                contentScale = ContentScale.Inside
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Builds one row per enum entry in declaration order, reading each entry's iconRes and
        // titleRes. A new UploadSource entry therefore shows up here without changes to this code.
        UploadSource.entries
            .forEachIndexed { index, uploadOption ->
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // This handler neither hides the sheet nor calls onDismiss; it only
                            // reports the chosen entry.
                            invokeOptionSelected(onOptionSelected, uploadOption)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(uploadOption.iconRes),
                        contentDescription = "",
                        modifier = Modifier.size(48.dp)
                    )

                    Spacer(modifier = Modifier.width(12.dp))
                    Text(
                        text = stringResource(uploadOption.titleRes),
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(FontResources.proximanova_regular))
                    )
                }

                // A 24 dp gap follows every row except the one at index 1. With entries at indexes
                // 0 and 1, only the first row gets the gap.
                if (index != 2 - 1)
                    Spacer(modifier = Modifier.height(24.dp))
            }
    }
}

private fun invokeOptionSelected(onOptionSelected: (UploadSource) -> Unit, uploadOption: UploadSource) {
    onOptionSelected(uploadOption)
}

private fun launchSheetHide(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    // The completion handler runs both when hide finishes normally and when the launched job is
    // cancelled, for example if the scope leaves composition mid-animation.
    scope.launch { sheetState.hide() }
        .invokeOnCompletion { onSheetHideComplete(sheetState, onDismiss, it) }
}

// Dismisses only once the sheet is no longer visible after the hide animation.
private fun onSheetHideComplete(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    e: Throwable?
) {
    // The Throwable passed in is never read; visibility alone decides. A cancelled hide that
    // leaves the sheet still showing therefore skips onDismiss.
    if (!sheetState.isVisible) {
        onDismiss()
    }
}
