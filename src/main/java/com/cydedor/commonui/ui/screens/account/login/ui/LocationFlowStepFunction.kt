/*
 * Adapts LogInViewModel to a (LocationFlowSteps) -> Unit callback, passing each step to
 * updateLocationFlowStep so callers need no view model reference.
 */
package com.cydedor.commonui.ui.screens.account.login.ui

import com.cydedor.commonui.ui.locationUtils.LocationFlowSteps
import com.cydedor.commonui.ui.screens.account.login.LogInViewModel

internal class LocationFlowStepFunction(private val receiver: LogInViewModel) :
    (LocationFlowSteps) -> Unit {
    override fun invoke(step: LocationFlowSteps) =
        receiver.updateLocationFlowStep(step)
}
