/*
 * Compose text toolbar that never shows anything. showMenu and hide do nothing, and status always
 * reports Hidden, so a text field using it gets no copy, paste, cut or select-all menu.
 */
package com.cydedor.commonui.ui.screens.account.activateClub

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

object HiddenTextToolbar : TextToolbar {
    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
    }

    override fun hide() {}
    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden
}
