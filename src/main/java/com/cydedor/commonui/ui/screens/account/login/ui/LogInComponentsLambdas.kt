/*
 * Holds two composable lambdas that draw password-visibility icons from shared drawable resources.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.cydedor.commonui.DrawableResources

internal object LogInComponentsLambdas {
    /**
     * Declared var, so any code in the module can replace this icon for every caller that reads it
     * afterwards.
     */
    var passwordHiddenIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_password_hidden),
            contentDescription = "hide_password",
        )
    }

    var passwordHideIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_password_hide),
            contentDescription = "hide_password",
        )
    }
}
