/*
 * Shares composable lambdas for modals: a default BaseTopModal, an empty slot, and an "Ok" label.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsModalComponents {
    @JvmField
    val baseTopModal: @Composable () -> Unit = {
        BaseTopModal()
    }

    @JvmField
    val emptyContent: @Composable () -> Unit = {}

    /**
     * Needs a RowScope receiver, so it can be passed where row content is expected; the label is a
     * fixed literal, not a string resource.
     */
    @JvmField
    val okLabel: @Composable RowScope.() -> Unit = {
        Text("Ok")
    }
}
