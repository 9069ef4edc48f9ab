/*
 * Adapts LogInViewModel to a (Boolean) -> Unit callback, forwarding each denied flag to
 * updateBackendLocationDenied.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import com.cydedor.commonui.ui.screens.account.login.LogInViewModel

internal class BackendLocationDeniedFunction(private val receiver: LogInViewModel) :
    (Boolean) -> Unit {
    override fun invoke(denied: Boolean) =
        receiver.updateBackendLocationDenied(denied)
}
