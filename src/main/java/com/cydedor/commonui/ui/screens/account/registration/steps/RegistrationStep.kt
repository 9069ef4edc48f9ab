package com.cydedor.commonui.ui.screens.account.registration.steps

/**
 * A registration step with an optional title resource; a null title means the step shows no label.
 */
interface RegistrationStep {
    val titleRes: Int?
}
