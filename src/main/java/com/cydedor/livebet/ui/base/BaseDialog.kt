/*
 * Shows a titled dialog that is not held to the platform's default width. BaseDialogContentLambda
 * draws its frame, header and body.
 */
package com.cydedor.livebet.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun BaseDialog(
    title: String,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // Default dismiss behaviour, but not limited to the platform's default dialog width
    val defaultProperties = DialogProperties()
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            defaultProperties.dismissOnBackPress,
            defaultProperties.dismissOnClickOutside,
            defaultProperties.securePolicy,
            usePlatformDefaultWidth = false
        ),
    ) {
        // The same onDismissRequest handles the back press, taps outside and the header button.
        BaseDialogContentLambda(content, title, onDismissRequest).composeDialogBody()
    }
}
