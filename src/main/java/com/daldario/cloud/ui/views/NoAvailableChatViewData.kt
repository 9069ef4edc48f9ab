package com.daldario.cloud.ui.views

import android.view.View

/**
 * What the no-available-chat screen shows: a label, and a button with its action.
 */
@Deprecated("This view construct will be removed soon.")
data class NoAvailableChatViewData(
    var labelText: String,
    var buttonText: String,
    var onButtonClicked: (View) -> Unit
)
