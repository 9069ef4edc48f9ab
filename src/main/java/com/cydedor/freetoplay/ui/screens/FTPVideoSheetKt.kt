/*
 * Shows a modal bottom sheet with a title row, a close icon and a web view loading the given url,
 * but only while isVisible is true. The caller owns both the SheetState and the visibility flag,
 * and onDismiss is how the sheet asks the caller to clear that flag. A swipe down or a tap outside
 * calls onDismiss straight away. The close icon instead goes through hideSheetAnimated, which
 * first animates the sheet down and then calls onDismiss.
 */
package com.cydedor.freetoplay.ui.screens

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.scaffold.WebViewLayoutParams
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(markerClass = [ExperimentalMaterial3Api::class])
@Composable
fun FTPVideoSheet(
    modalSheetState: SheetState,
    isVisible: Boolean,
    url: String,
    onDismiss: () -> Unit
){
    // Remembered outside the visibility check, so the same scope persists while this composable
    // stays in composition; jobs launched from the close click are cancelled when it leaves.
    val scope = rememberCoroutineScope()
    // When false nothing is composed, so the sheet disappears at once with no exit animation.
    if (isVisible) {
        val sheetColor = MozzartAppTheme.colors.primaryBackground
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = modalSheetState,
            shape = RoundedCornerShape(
                topStart = 12.0.dp,
                topEnd = 12.0.dp
            ),
            containerColor = sheetColor,
            content = {
                if(modalSheetState.isVisible) {
                    // The enclosing isVisible check on the sheet state means this row and the web
                    // view are composed only while the sheet reports itself as shown.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween) {
                        // A weight of 1f gives the title all width left over by the icon, so long
                        // titles wrap and the close icon stays at the right edge.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = StringResources.f2p_rules_title),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamily(Font(Font2.proximanova_regular))
                        )
                        Image(
                            painter = painterResource(DrawableResources.ic_close_x),
                            contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                                .clickable {
                                    hideSheetAnimated(
                                        scope = scope,
                                        sheetState = modalSheetState,
                                        onDismiss = onDismiss
                                    )
                                }
                        )
                    }
                    // Fills the sheet; onViewCreated runs with the new view as receiver and
                    // switches it to a hardware layer.
                    SimpleWebView(
                        url = url,
                        params = WebViewLayoutParams.MATCH_PARENT,
                        onViewCreated = {
                            setLayerType(
                                View.LAYER_TYPE_HARDWARE,
                                null
                            )
                        })
                }
            }
        )
    }
}

private fun hideSheetAnimated(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // The completion handler also runs if the hide job is cancelled, so onDismiss is still called
    // when the animation is interrupted, and the caller's flag is cleared only after the sheet has
    // finished moving.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        onDismiss()
    }
}
