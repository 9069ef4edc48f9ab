/*
 * Produces a semantics block for a given Measurer that sets the measurer as the node's
 * designInfoProvider, which exposes it through the semantics tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

internal val SemanticsTagBlock = {measurer: Measurer ->
    {semanticsPropertyReceiver: SemanticsPropertyReceiver -> semanticsPropertyReceiver.designInfoProvider = measurer }
}
