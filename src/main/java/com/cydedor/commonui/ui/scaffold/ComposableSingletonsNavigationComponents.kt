/*
 * Keeps single shared composable lambdas: one draws DefaultTopAppBar with its default arguments,
 * four draw nothing, and one draws the filled back-arrow icon.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object ComposableSingletonsNavigationComponents {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        DefaultTopAppBar()
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {}

    @JvmField
    val lambda3: @Composable () -> Unit = {}

    @JvmField
    val lambda4: @Composable () -> Unit = {}

    @JvmField
    val lambda5: @Composable () -> Unit = {}

    /**
     * With contentDescription set to null, accessibility services get no label for this arrow.
     */
    @JvmField
    val lambda6: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = null)
    }
}
