/*
 * Draws a dialog's body from top to bottom: a rounded surface in the theme's secondary colour, a
 * 64 dp header with the white title at the start and a dismiss button at the end, a divider, and
 * then the caller's content. The three constructor values are captured once, and composeDialogBody
 * reads them on each composition.
 */
package com.cydedor.livebet.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.ui.theme.MozzartAppTheme

class BaseDialogContentLambda(
    private val content: @Composable () -> Unit,
    private val title: String,
    private val onDismiss: () -> Unit
) {

    @Composable
    fun composeDialogBody() {
        // With usePlatformDefaultWidth turned off in BaseDialog, filling the maximum size lets the
        // surface take the whole dialog window rather than a narrow default-width box.
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            shape = RoundedCornerShape(10.dp),
            color = MozzartAppTheme.colors.secondary
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // Title and button share one fixed-height Box and are placed by their own
                // alignments, so a long title can run under the button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 16.dp),
                        text = title,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                    // The button's content is empty, so it shows no icon, but a tap still calls
                    // onDismiss.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.CenterEnd)
                    ) {

                    }
                }
                Divider()
                // The content is called inside the Column, so any elements it emits stack below
                // the divider.
                content()
            }
        }
    }
}
